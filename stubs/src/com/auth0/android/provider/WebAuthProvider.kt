// Stand-in for Auth0 Android (a sign-in service): sign-in and sign-out in the browser. With no tenant here, a
// sign-in answers with an error; a sign-out has no browser session to clear and succeeds.
package com.auth0.android.provider

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.auth0.android.Auth0
import com.auth0.android.answerUnavailable
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

object WebAuthProvider {
    @JvmStatic
    fun login(account: Auth0) = Builder(account)

    @JvmStatic
    fun logout(account: Auth0) = LogoutBuilder(account)

    class Builder internal constructor(private val account: Auth0) {
        private var scheme = "https"
        private var audience: String? = null
        private var scope = "openid profile email"
        private val parameters = HashMap<String, String>()

        fun withScheme(scheme: String) = apply { this.scheme = scheme }
        fun withAudience(audience: String) = apply { this.audience = audience }
        fun withScope(scope: String) = apply { this.scope = scope }
        fun withParameters(parameters: Map<String, String>) = apply { this.parameters.putAll(parameters) }

        fun start(context: Context, callback: Callback<Credentials, AuthenticationException>) = answerUnavailable(callback)
    }

    class LogoutBuilder internal constructor(private val account: Auth0) {
        private var scheme = "https"

        fun withScheme(scheme: String) = apply { this.scheme = scheme }

        fun start(context: Context, callback: Callback<Void?, AuthenticationException>) {
            Handler(Looper.getMainLooper()).post { callback.onSuccess(null) }
        }
    }
}
