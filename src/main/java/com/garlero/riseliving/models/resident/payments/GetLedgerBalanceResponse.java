/*
 * Gson reads code, error text and a nested Data holding the balance; callers reach the number
 * through getData().getLedgerBalance(), so both steps need a null check.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The resident's ledger balance; errorMessage is set when it could not be had. */
public class GetLedgerBalanceResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when the reply has no data key, and then only code and errorMessage can say what
     * happened.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("error")
    @Expose
    private String errorMessage;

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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static class Data {
        /**
         * Boxed Double: null when the key is missing, so an absent balance stays distinct from a
         * real balance of 0.0.
         */
        @SerializedName("ledgerBalance")
        @Expose
        private Double ledgerBalance;

        public Double getLedgerBalance() {
            return ledgerBalance;
        }

        public void setLedgerBalance(Double ledgerBalance) {
            this.ledgerBalance = ledgerBalance;
        }
    }
}
