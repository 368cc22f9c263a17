/*
 * Ktor timeout block that gives a request 180000 ms, the same value as the second datalogger
 * block.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.HttpTimeout

object SubmitDataloggerTimeoutFirst: (HttpTimeout.HttpTimeoutCapabilityConfiguration) -> Unit {
    override fun invoke(timeout: HttpTimeout.HttpTimeoutCapabilityConfiguration) {
        timeout.requestTimeoutMillis= 180000L  //180 seconds request timeout
    }

}
