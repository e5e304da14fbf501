// Stand-in for Stripe Android (a billing service): the bank account to make a token for.
package com.stripe.android.model

class BankAccountTokenParams(
    val country: String,
    val currency: String,
    val accountNumber: String,
    val accountHolderType: Type? = null,
    val accountHolderName: String? = null,
    val routingNumber: String? = null
) {
    enum class Type {
        Individual,
        Company
    }
}
