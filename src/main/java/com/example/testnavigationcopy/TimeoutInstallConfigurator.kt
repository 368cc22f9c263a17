package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

/** HttpTimeout plugin settings for the mechanical meter screen. */
internal object TimeoutInstallConfigurator : (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeouts: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        // Client-wide default: each request may take 180000 ms, three minutes, end to end.
        timeouts.requestTimeoutMillis = 180000
    }
}
