// Stand-in for Adyen Checkout 4 (a billing service): card brands the form can recognise.
package com.adyen.checkout.card.data;

public enum CardType {
    VISA,
    MASTERCARD,
    AMERICAN_EXPRESS,
    DISCOVER,
    DINERS,
    JCB,
    UNIONPAY
}
