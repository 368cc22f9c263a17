/*
 * As a per-request HttpTimeout configuration block, this raises the request timeout to 180000 ms,
 * three minutes.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

internal object SubmitDataloggerApiTimeout : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {

    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 180000
    }
}
