// Stand-in for Stripe Android (a billing service): the card entered in the card widget, with its holder and address.
package com.stripe.android.model

class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String?,
    var name: String? = null,
    var address: Address? = null
)
