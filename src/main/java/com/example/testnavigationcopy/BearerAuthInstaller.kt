/*
 * Configures the Ktor Auth plugin with bearer tokens taken from a fragment's accessToken. The
 * lambda reads the token only when tokens are loaded, not at construction, and toString turns a
 * null token into the text "null".
 */
package com.example.testnavigationcopy

import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.bearer

internal class BearerAuthInstaller private constructor(private val accessToken: () -> String?) : Function1<Auth,Unit> {

    constructor(fragment: AddDataloggerFragment) : this({ fragment.accessToken })

    constructor(contorDetailDigitalFragment: ContorDetailDigitalFragment) : this({ contorDetailDigitalFragment.accessToken })

    override fun invoke(install: Auth) {
        install.bearer{
            loadTokens{
                BearerTokens(accessToken().toString(), accessToken().toString())
            }
        }
    }
}
