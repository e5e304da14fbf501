/*
 * Holds the auth PIN and the temporary PIN for registration with a PIN; with default Gson naming
 * their keys are AuthPin and mTemporaryPin exactly as written.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSRegisterUserWithPin {

    public String AuthPin;
    public String mTemporaryPin;

    public String getAuthPin() {
        return AuthPin;
    }

    public String getTemporaryPin() {
        return mTemporaryPin;
    }

    public void setAuthPin(String authPin) {
        this.AuthPin = authPin;
    }

    public void setTemporaryPin(String temporaryPin) {
        this.mTemporaryPin = temporaryPin;
    }

}
