/*
 * Raises the request timeout to 180000 ms, three minutes, covering the whole call from sending
 * until the response completes.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

/** Per-request HttpTimeout settings. */
private object DataloggerTimeoutConfigurator : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeouts: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeouts.requestTimeoutMillis = 180000
    }
}
