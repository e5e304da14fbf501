/*
 * Gson reads code and a nested Data with the auto-pay date, an on/off status, the payment type, a
 * card id, a bank id and the amount. There is no error key, so a failed reply shows only through
 * code or a missing data.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The resident's auto-payment settings. */
public class GetRecurringPaymentsInfoResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("data")
    @Expose
    private Data data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Has both a cardId and a bankId; nothing in this class ties either to paymentType, so callers
     * must null-check each one.
     */
    public static class Data {
        @SerializedName("date")
        @Expose
        private String date;

        /**
         * Boxed Boolean with three states: true, false, and null when the key is missing; writing
         * if (getStatus()) throws on the null case.
         */
        @SerializedName("status")
        @Expose
        private Boolean status;

        @SerializedName("payment_type")
        @Expose
        private String paymentType;

        @SerializedName("card_id")
        @Expose
        private String cardId;

        @SerializedName("bank_id")
        @Expose
        private String bankId;

        /**
         * Like date, the amount stays the string the server sent; parse it before any arithmetic
         * or comparison.
         */
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Boolean getStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
