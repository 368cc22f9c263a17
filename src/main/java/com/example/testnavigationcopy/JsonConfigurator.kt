/*
 * Ktor ContentNegotiation setup block that registers kotlinx.serialization JSON with its default
 * settings.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

object JsonConfigurator: (ContentNegotiation.Config) -> Unit {
    override fun invoke(install: ContentNegotiation.Config) {
        install.json() //configure json
    }
}
