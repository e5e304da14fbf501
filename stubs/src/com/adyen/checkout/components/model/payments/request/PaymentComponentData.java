// Stand-in for Adyen Checkout 4 (a billing service): the payment data a component produces.
package com.adyen.checkout.components.model.payments.request;

public class PaymentComponentData<T> {
    private final T paymentMethod;

    public PaymentComponentData(T paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public T getPaymentMethod() {
        return paymentMethod;
    }
}
