package com.garlero.riseliving.models.resident.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The answer to deleting a group chat; errorMessage is set when it failed. */
public class DeleteGroupResponse {
    @SerializedName("error")
    @Expose
    private String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
