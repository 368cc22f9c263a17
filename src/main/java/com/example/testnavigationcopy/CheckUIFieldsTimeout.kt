/*
 * Sets a 180000 ms (three-minute) request timeout when used as a per-request HttpTimeout
 * configuration block.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

internal object CheckUIFieldsTimeout : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {

    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 180000
    }
}
