/*
 * Sets a three-minute request timeout, 180000 ms, on the HttpTimeout configuration it is handed.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

object GetIndexTimeoutConfigurator : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(requestTimeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        requestTimeout.requestTimeoutMillis = 180000
    }
}
