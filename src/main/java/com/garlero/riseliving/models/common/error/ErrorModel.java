/*
 * Holds a server error as Gson reads it: a message under one of several keys, codes, an action, a
 * numeric response code and a store link. Each value sits behind a plain getter and setter with no
 * checks.
 */
package com.garlero.riseliving.models.common.error;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorModel {
    @SerializedName("code")
    private String code;

    @SerializedName("action")
    private String action;

    /**
     * Gson takes msg from whichever listed key the JSON holds. Names are matched literally at the
     * top level, so the dotted one needs a key named exactly that, not a nested data object.
     */
    @SerializedName(
        value = "msg",
        alternate = {
            "message",
            "error",
            "err",
            "data.event_repeat_data",
        }
    )
    @Expose
    private String msg;

    /**
     * A primitive int, so it stays 0 when the key is absent.
     */
    @SerializedName("responseCode")
    @Expose
    private int responseCode;

    @SerializedName("play_store_url")
    @Expose
    private String playStoreUrl;

    private String errorResponse;

    @SerializedName("error_code")
    @Expose
    private String errorCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getPlayStoreUrl() {
        return playStoreUrl;
    }

    public void setPlayStoreUrl(String playStoreUrl) {
        this.playStoreUrl = playStoreUrl;
    }

    public String getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(String errorResponse) {
        this.errorResponse = errorResponse;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
