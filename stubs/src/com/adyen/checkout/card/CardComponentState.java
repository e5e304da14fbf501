// Stand-in for Adyen Checkout 4 (a billing service): the state of the card form: the payment data, whether it is
// complete and valid, and the card's brand. With no Adyen service here, no card form ever reaches a valid state.
package com.adyen.checkout.card;

import com.adyen.checkout.card.data.CardType;
import com.adyen.checkout.components.model.payments.request.CardPaymentMethod;
import com.adyen.checkout.components.model.payments.request.PaymentComponentData;

public class CardComponentState {
    private final PaymentComponentData<CardPaymentMethod> data;
    private final boolean valid;
    private final CardType cardType;

    public CardComponentState(PaymentComponentData<CardPaymentMethod> data, boolean valid, CardType cardType) {
        this.data = data;
        this.valid = valid;
        this.cardType = cardType;
    }

    public PaymentComponentData<CardPaymentMethod> getData() {
        return data;
    }

    public boolean isValid() {
        return valid;
    }

    public CardType getCardType() {
        return cardType;
    }
}
