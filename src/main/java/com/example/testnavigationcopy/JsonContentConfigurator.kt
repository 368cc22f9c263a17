/*
 * Registers kotlinx.serialization JSON with ContentNegotiation, so bodies are encoded and decoded
 * as JSON.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

/** ContentNegotiation plugin settings. */
private object JsonContentConfigurator : (ContentNegotiation.Config) -> Unit {
    override fun invoke(contentNegotiation: ContentNegotiation.Config) {
        // With no arguments, json() uses the default Json settings for the application/json
        // content type.
        contentNegotiation.json()
    }
}
