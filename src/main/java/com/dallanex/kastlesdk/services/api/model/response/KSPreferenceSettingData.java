/*
 * Holds a single success message string for a preference-setting result; it is null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSPreferenceSettingData {

    public String mSuccessMessage;

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public void setSuccessMessage(String success_message) {
        mSuccessMessage = success_message;
    }
}
