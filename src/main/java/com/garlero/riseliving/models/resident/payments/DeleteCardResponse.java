/*
 * Gson's reading of the delete-card reply: code, message and failure text, with any missing key
 * left null.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to deleting a saved card: code 200 on success, else err. */
public class DeleteCardResponse {
    /**
     * Boxed so an absent code reads as null, not 0; unboxing it without a null check throws.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Read from the key err, unlike the error key in DeleteBankAccountResponse, so the two replies
     * need separate error handling.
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
