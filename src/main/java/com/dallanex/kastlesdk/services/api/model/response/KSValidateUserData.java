/*
 * Payload of a user validation result: a success message and a dual PIN subscription flag.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSValidateUserData {

    public String mSuccessMessage;

    /**
     * Boxed Boolean, so it is null when unset; check before unboxing into a boolean.
     */
    public Boolean IsDualPinSubscribed;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String success_message) {
        mSuccessMessage = success_message;
    }

    public Boolean getDualPinSubscribed() {
        return IsDualPinSubscribed;
    }

    public void setDualPinSubscribed(Boolean dualPinSubscribed) {
        IsDualPinSubscribed = dualPinSubscribed;
    }
}
