package com.norvevik.mobileaccesscore

import android.content.Context

/**
 * Removes what the shared preferences hold for one user.
 */
object UserPrefsCleaner {
    @JvmStatic
    fun remove(context: Context, prefsName: String?, userOpal: String) {
        val prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        prefs.edit().remove("op-user-settings$userOpal").remove("telmetia-enrolled-$userOpal").apply()
    }
}
