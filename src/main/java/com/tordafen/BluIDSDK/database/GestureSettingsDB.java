package com.tordafen.BluIDSDK.database;

import android.content.Context;

import com.tordafen.BluIDSDK.models.UserPreferences;

/** The user's gesture and access preferences. */
public class GestureSettingsDB extends DBManager<UserPreferences> {

    public GestureSettingsDB(Context context) {
        super(context, "BluIDSDK_gestureSettings");
    }

    /** The stored preferences, or the defaults when none were saved. */
    public UserPreferences getSettings() {
        UserPreferences settings = read(UserPreferences.class);
        return settings != null ? settings : new UserPreferences();
    }

    public void addSettings(UserPreferences settings) {
        write(settings);
    }
}
