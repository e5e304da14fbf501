package com.norvevik.mobileaccesscore

import android.content.Context
import org.json.JSONObject

/**
 * Reads what the service stores per user in its shared preferences.
 */
object UserStore {
    /**
     * True when the user's saved scopes allow live or recorded video, so cameras may be shown.
     */
    @JvmStatic
    fun getUserPhoneId(context: Context, prefsName: String?, userOpal: String?): Boolean {
        val scopes = context.getSharedPreferences("$prefsName-$userOpal", Context.MODE_PRIVATE)
            .getStringSet("userScopes", null) ?: return false
        return scopes.any { it.contains("videoProviderLive") || it.contains("videoProviderPlayback") }
    }

    /**
     * The user settings saved for the user, or null when none were saved.
     */
    @JvmStatic
    fun loadSettingsJson(context: Context, prefsName: String?, userOpal: String?): JSONObject? {
        val saved = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getString("op-user-settings$userOpal", null) ?: return null
        return JSONObject(saved)
    }
}
