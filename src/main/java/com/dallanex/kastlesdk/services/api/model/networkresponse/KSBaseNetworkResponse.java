/*
 * Carries the status fields shared by the response wrappers that extend it: error code, success
 * flag, message and token status, each read by Gson from the key in its SerializedName.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSBaseNetworkResponse {

    /**
     * Boxed, so it stays null when the key is absent.
     */
    @SerializedName("ErrorCode")
    public Integer mErrorCode;

    /**
     * Primitive boolean, so a response without IsSuccess parses as false rather than null; the
     * getter is named isSuccess while the field keeps the capitalized name.
     */
    @SerializedName("IsSuccess")
    public boolean IsSuccess;

    @SerializedName("Message")
    public String mMessage;

    @SerializedName("TokenStatus")
    public String mTokenStatus;

    public Integer getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTokenStatus() {
        return mTokenStatus;
    }

    public boolean isSuccess() { return IsSuccess;}

    public void setErrorCode(Integer errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setSuccess(boolean success) {
        IsSuccess = success;
    }

    public void setTokenStatus(String tokenStatus) {
        this.mTokenStatus = tokenStatus;
    }
}
