// Stand-in for Auth0 Android (a sign-in service): the answer to a request: a result or an error.
package com.auth0.android.callback

interface Callback<T, U : Exception> {
    fun onSuccess(result: T)

    fun onFailure(error: U)
}
