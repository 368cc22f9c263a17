/*
 * Ktor timeout block that limits a request to 1000 ms, so a slower request fails with a timeout
 * exception.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

object ShortTimeoutConfig: (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(install: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        install.requestTimeoutMillis= 1000L   //requestTimeout of 1 second
    }
}
