/*
 * Gson reads code, error text and a data value that is a single string, the key itself, not an
 * object.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The payment provider's public key (data). */
public class GetPublicKeyResponse {
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Declared as String, so a reply that sent an object under data would make Gson fail to parse
     * the whole reply.
     */
    @SerializedName("data")
    @Expose
    private String data;

    @SerializedName("error")
    @Expose
    private String errorMessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
