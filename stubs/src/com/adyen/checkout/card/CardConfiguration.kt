// Stand-in for Adyen Checkout 4 (a billing service): what the card form is set up with: the client key and the
// environment.
package com.adyen.checkout.card

import android.content.Context
import com.adyen.checkout.core.api.Environment

class CardConfiguration private constructor(val clientKey: String, val environment: Environment) {
    class Builder(context: Context, private val clientKey: String) {
        private var environment: Environment = Environment.TEST

        fun setEnvironment(environment: Environment) = apply { this.environment = environment }

        fun build() = CardConfiguration(clientKey, environment)
    }
}
