/*
 * Gson fills code, message and errorMessage separately from the delete-bank-account reply, so any
 * of them is null when the server leaves its key out.
 */
package com.garlero.riseliving.models.resident.payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to deleting a bank account: code 200 on success, else errorMessage. */
public class DeleteBankAccountResponse {
    /**
     * Boxed Integer: a missing code stays null, and comparing getCode() == 200 then throws on
     * unboxing, so check for null or use equals.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The JSON key is error, not errorMessage; only the annotation links them.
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
