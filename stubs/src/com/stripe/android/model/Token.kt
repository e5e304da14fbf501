// Stand-in for Stripe Android (a billing service): a token that stands for a card or bank account.
package com.stripe.android.model

class Token(val id: String)
