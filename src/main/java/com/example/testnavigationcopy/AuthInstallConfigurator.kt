/*
 * Sets up Ktor bearer authentication from the fragment's access token.
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

/** Auth plugin settings for the mechanical meter screen. */
private class AuthInstallConfigurator(
    private val fragment: ContorDetailMechanicalFragment
) : (Auth) -> Unit {
    override fun invoke(auth: Auth) {
        auth.bearer {
            // accessToken is read when Ktor loads tokens, not when this configurator is built, and
            // its text serves as both the access and the refresh token.
            loadTokens { BearerTokens(
                fragment.accessToken.toString(),
                fragment.accessToken.toString()
            )}
        }
    }
}
