/*
 * Installs kotlinx.serialization JSON with its default settings into Ktor's ContentNegotiation
 * plugin when passed as that plugin's configuration block.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

internal object JsonContentNegotiationInstaller : Function1<ContentNegotiation.Config,Unit> {

    override fun invoke(install: ContentNegotiation.Config) {
        install.json()
    }
}
