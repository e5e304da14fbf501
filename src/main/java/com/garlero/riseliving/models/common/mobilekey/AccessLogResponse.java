/*
 * Reads the access-log reply and keeps only its message.
 */
package com.garlero.riseliving.models.common.mobilekey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The access log's answer: its message. */
public class AccessLogResponse {
    /**
     * Filled from msg, or from message when the reply uses that key instead.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
