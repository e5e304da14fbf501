// Stand-in for Adyen Checkout 4 (a billing service): a card as payment method: its encrypted fields and holder.
package com.adyen.checkout.components.model.payments.request;

public class CardPaymentMethod {
    private final String encryptedCardNumber;
    private final String encryptedExpiryMonth;
    private final String encryptedExpiryYear;
    private final String encryptedSecurityCode;
    private final String holderName;

    /**
     * Built from all five values through this constructor; the Checkout library's class is filled
     * through setters instead.
     */
    public CardPaymentMethod(String encryptedCardNumber, String encryptedExpiryMonth, String encryptedExpiryYear,
                             String encryptedSecurityCode, String holderName) {
        this.encryptedCardNumber = encryptedCardNumber;
        this.encryptedExpiryMonth = encryptedExpiryMonth;
        this.encryptedExpiryYear = encryptedExpiryYear;
        this.encryptedSecurityCode = encryptedSecurityCode;
        this.holderName = holderName;
    }

    public String getEncryptedCardNumber() {
        return encryptedCardNumber;
    }

    public String getEncryptedExpiryMonth() {
        return encryptedExpiryMonth;
    }

    public String getEncryptedExpiryYear() {
        return encryptedExpiryYear;
    }

    public String getEncryptedSecurityCode() {
        return encryptedSecurityCode;
    }

    public String getHolderName() {
        return holderName;
    }
}
