/*
 * Ktor timeout block that sets a request limit of 180000 ms, which is three minutes.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

object GetIndexTimeoutConfig: (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis = 180000L //get Index timeout request
    }
}
