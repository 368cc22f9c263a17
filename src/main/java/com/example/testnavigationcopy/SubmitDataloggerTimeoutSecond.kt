/*
 * Ktor timeout block that sets the request limit to 180000 ms, three minutes, matching
 * SubmitDataloggerTimeoutFirst.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

object SubmitDataloggerTimeoutSecond: (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis= 180000L   //180 seconds request timeout
    }
}
