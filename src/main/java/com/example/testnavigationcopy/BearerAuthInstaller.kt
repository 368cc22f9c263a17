package com.example.testnavigationcopy

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

internal class BearerAuthInstaller(val fragment: AddDataloggerFragment) : Function1<Auth,Unit> {

    override fun invoke(install: Auth) {
        install.bearer{
            loadTokens{
                // The same token string serves as both the access and the refresh token.
                BearerTokens(fragment.accessToken.toString(), fragment.accessToken.toString())
            }
        }
    }
}
