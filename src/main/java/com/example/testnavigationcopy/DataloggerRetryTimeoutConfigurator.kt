/*
 * Sets a request timeout of 180000 ms, that is three minutes, through Ktor's HttpTimeout
 * capability.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

private object DataloggerRetryTimeoutConfigurator : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 180000
    }
}
