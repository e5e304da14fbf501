/*
 * Gson reads code, a list of TransactionHistoryItem under data and failure text under err.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** One page of the resident's payment history; err is set when it could not be had. */
public class GetTransactionsResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when data is absent, while an empty JSON array gives an empty list, so the two cases
     * can be told apart.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<TransactionHistoryItem> data;

    /**
     * Key err, as in DeleteCardResponse, unlike the error key of the ledger replies.
     */
    @SerializedName("err")
    @Expose
    private String err;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ArrayList<TransactionHistoryItem> getData() {
        return data;
    }

    public void setData(ArrayList<TransactionHistoryItem> data) {
        this.data = data;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
