// Stand-in for Stripe Android (a billing service): the answer to a Stripe request.
package com.stripe.android

interface ApiResultCallback<in ResultType> {
    fun onSuccess(result: ResultType)

    fun onError(e: Exception)
}
