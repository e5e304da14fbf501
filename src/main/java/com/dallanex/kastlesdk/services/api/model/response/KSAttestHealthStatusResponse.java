/*
 * Adds a success flag and a message to KSServiceResponse. The flag stays false and the message
 * stays null until their setters are called.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

public class KSAttestHealthStatusResponse extends KSServiceResponse {
    /**
     * The boolean field and the isSuccess() method share a name, which Java allows.
     */
    public boolean isSuccess;
    public String successMessage;

    public KSAttestHealthStatusResponse() {
    }

    public String getSuccessMessage() {
        return successMessage;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }
}
