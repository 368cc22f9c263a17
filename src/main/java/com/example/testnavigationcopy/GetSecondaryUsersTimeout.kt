/*
 * Serves as a per-request HttpTimeout block that allows a request up to 180000 ms, which is three
 * minutes.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

internal object GetSecondaryUsersTimeout : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration, Unit> {

    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 180000
    }
}
