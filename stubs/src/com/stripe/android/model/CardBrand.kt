// Stand-in for Stripe Android (a billing service): card brands with their display names; renderingOrder is the
// order in which the brands are listed (here their declaration order).
package com.stripe.android.model

enum class CardBrand(val displayName: String) {
    AmericanExpress("American Express"),
    Discover("Discover"),
    JCB("JCB"),
    DinersClub("Diners Club"),
    Visa("Visa"),
    MasterCard("Mastercard"),
    UnionPay("UnionPay");

    val renderingOrder: Int get() = ordinal
}
