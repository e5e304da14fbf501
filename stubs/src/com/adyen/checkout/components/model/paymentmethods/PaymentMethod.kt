// Stand-in for Adyen Checkout 4 (a billing service): a payment method offered by Adyen (for cards, type "scheme").
package com.adyen.checkout.components.model.paymentmethods

class PaymentMethod {
    var type: String? = null
}
