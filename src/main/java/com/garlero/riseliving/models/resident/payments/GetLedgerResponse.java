/*
 * Gson reads a list of LedgersItem under data, with code and error text beside it.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/** One page of the resident's ledger entries. */
public class GetLedgerResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null, not empty, when the data key is missing, so iterate only after a null check; the order
     * is that of the JSON array.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<LedgersItem> data;

    /**
     * Read from the key error; null on replies that carry no failure.
     */
    @SerializedName("error")
    @Expose
    private String errorMessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ArrayList<LedgersItem> getData() {
        return data;
    }

    public void setData(ArrayList<LedgersItem> data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
