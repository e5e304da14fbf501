// Stand-in for Auth0 Android (a sign-in service): there is no Auth0 tenant here, so every request that needs it
// answers, on the main thread, with this error.
package com.auth0.android

import android.os.Handler
import android.os.Looper
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback

internal fun <T> answerUnavailable(callback: Callback<T, AuthenticationException>) {
    Handler(Looper.getMainLooper()).post {
        callback.onFailure(AuthenticationException("a0.service_unavailable", "Auth0 sign-in is not available."))
    }
}
