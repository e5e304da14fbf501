// Stand-in for Adyen Checkout 4 (a billing service): the Adyen environments a client key belongs to.
package com.adyen.checkout.core.api

class Environment private constructor(val name: String) {
    companion object {
        @JvmField val TEST = Environment("test")
        @JvmField val EUROPE = Environment("live")
        @JvmField val UNITED_STATES = Environment("live-us")
        @JvmField val AUSTRALIA = Environment("live-au")
    }
}
