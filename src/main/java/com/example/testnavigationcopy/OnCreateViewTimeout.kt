/*
 * Configures an HttpTimeout capability block with a request timeout of 180000 ms, which is three
 * minutes.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

internal object OnCreateViewTimeout : Function1<HttpTimeout.HttpTimeoutCapabilityConfiguration,Unit>{

    override fun invoke(install: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        install.requestTimeoutMillis = 180000
    }
}
