// Stand-in for Stripe Android (a billing service): creating tokens for a card or a bank account. There is no
// payment service here, so no token is ever made: each request answers, on the main thread, with an error.
package com.stripe.android

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.stripe.android.model.BankAccountTokenParams
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token

class Stripe(context: Context, private val publishableKey: String) {
    private val handler = Handler(Looper.getMainLooper())

    fun createCardToken(cardParams: CardParams, callback: ApiResultCallback<Token>) = unpaid(callback)

    fun createBankAccountToken(bankAccountTokenParams: BankAccountTokenParams, callback: ApiResultCallback<Token>) =
        unpaid(callback)

    private fun unpaid(callback: ApiResultCallback<Token>) {
        handler.post { callback.onError(IllegalStateException("Payments are not available: no token was created.")) }
    }
}
