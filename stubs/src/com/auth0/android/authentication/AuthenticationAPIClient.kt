// Stand-in for Auth0 Android (a sign-in service): the client of the Authentication API. With no tenant here,
// userInfo answers with an error.
package com.auth0.android.authentication

import com.auth0.android.Auth0
import com.auth0.android.answerUnavailable
import com.auth0.android.callback.Callback
import com.auth0.android.result.UserProfile

class AuthenticationAPIClient(private val auth0: Auth0) {
    fun userInfo(accessToken: String): Request<UserProfile> = Request()

    class Request<T> internal constructor() {
        fun start(callback: Callback<T, AuthenticationException>) = answerUnavailable(callback)
    }
}
