/*
 * Body for saving the user's preferences: Gson writes the raw ArrayList under "UserPreferences",
 * serializing each element by its runtime type.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

/**
 * The user's preferences to store on the server.
 */
public class KSSaveAppPreferencesRequest {

    @SerializedName("UserPreferences")
    public ArrayList UserPreferences;

    public void setUserPreferences(ArrayList userPreferences) {
        this.UserPreferences = userPreferences;
    }
}
