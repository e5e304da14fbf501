package com.norvevik.mobileaccesscore

import android.content.Context

/**
 * Values the sync keeps in the SDK's shared preferences.
 */
object SharedPrefsHelper {
    /**
     * The push token the app handed over with setDeviceToken, or "".
     */
    @JvmStatic
    fun getDeviceToken(context: Context, prefsName: String?): String {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("sdk-device-token", "")!!
    }

    @JvmStatic
    fun clearTelmetiaEnrollment(context: Context, prefsName: String?, userOpal: String?) {
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().remove("telmetia-enrolled-$userOpal").apply()
    }

    @JvmStatic
    fun saveUserScopes(context: Context, prefsName: String?, userOpal: String?, scopes: Set<String>) {
        context.getSharedPreferences("$prefsName-$userOpal", Context.MODE_PRIVATE).edit().putStringSet("userScopes", scopes).apply()
    }
}
