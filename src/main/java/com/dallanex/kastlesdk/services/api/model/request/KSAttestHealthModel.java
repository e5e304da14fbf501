/*
 * Carries the single consent flag sent under QuestionnaireResponseFlag; as a primitive it defaults
 * to false and is written even when never set.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import com.google.gson.annotations.SerializedName;

public class KSAttestHealthModel {

    @SerializedName("QuestionnaireResponseFlag")
    public boolean mIsUserAgreeConsent;

    public boolean isUserAgreeConsent() {
        return mIsUserAgreeConsent;
    }

    public void setUserAgreeConsent(boolean userAgreeConsent) {
        mIsUserAgreeConsent = userAgreeConsent;
    }
}
