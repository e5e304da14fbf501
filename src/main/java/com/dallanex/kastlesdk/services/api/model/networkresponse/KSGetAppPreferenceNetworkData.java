/*
 * Holds the user preferences that Gson reads from the "UserPreferences" array into a list of the
 * request-side KSUserPreferences type, or null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;

import java.util.List;

public class KSGetAppPreferenceNetworkData {
    @SerializedName("UserPreferences")
    public List<KSUserPreferences> UserPreferences;

    public List<KSUserPreferences> getUserPreferences() {
        return UserPreferences;
    }

    public void setUserPreferences(List<KSUserPreferences> userPreferences) {
        UserPreferences = userPreferences;
    }
}
