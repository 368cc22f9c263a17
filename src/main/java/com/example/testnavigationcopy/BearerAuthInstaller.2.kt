package com.example.testnavigationcopy

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

/**
 * Reads the token from the fragment when the tokens are loaded and passes the same value as both
 * the access token and the refresh token.
 */
class BearerAuthInstaller(private val contorDetailDigitalFragment: ContorDetailDigitalFragment): (Auth)->Unit{
    override fun invoke(install: Auth) {
        // Set Bearer token
        install.bearer {
            loadTokens {
                BearerTokens("${contorDetailDigitalFragment.accessToken}", "${contorDetailDigitalFragment.accessToken}")
            }
        }
    }
}
