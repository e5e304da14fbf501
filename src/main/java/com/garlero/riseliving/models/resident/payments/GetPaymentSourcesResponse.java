/*
 * Gson reads error text and a nested Data with two integer source codes, one for bank (ACH) and
 * one for card payments. There is no code field, so whether the call worked shows only in which of
 * data and errorMessage is set.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Which payment source the property uses for bank (ACH) and card payments. */
public class GetPaymentSourcesResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("error")
    @Expose
    private String errorMessage;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Keeps the two codes side by side, so bank and card payments can each carry their own source.
     */
    public static class Data {
        /**
         * Boxed Integer: null when its key is absent, so check before comparing it with a source
         * code.
         */
        @SerializedName("ach_payment_source")
        @Expose
        private Integer achPaymentSource;

        @SerializedName("card_payment_source")
        @Expose
        private Integer cardPaymentSource;

        public Integer getAchPaymentSource() {
            return achPaymentSource;
        }

        public void setAchPaymentSource(Integer achPaymentSource) {
            this.achPaymentSource = achPaymentSource;
        }

        public Integer getCardPaymentSource() {
            return cardPaymentSource;
        }

        public void setCardPaymentSource(Integer cardPaymentSource) {
            this.cardPaymentSource = cardPaymentSource;
        }
    }
}
