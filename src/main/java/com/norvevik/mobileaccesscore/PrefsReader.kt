package com.norvevik.mobileaccesscore

import android.content.Context

/**
 * Reads the provisioning values saved for a user by saveUserInfo.
 */
object PrefsReader {
    /** The environment (account id) of the user. */
    @JvmStatic
    fun readString(context: Context, prefsName: String?, userOpal: String): String? {
        return context.getSharedPreferences("$prefsName-$userOpal", Context.MODE_PRIVATE).getString("env", null)
    }

    /** The credential id of the user. */
    @JvmStatic
    fun readInt(context: Context, prefsName: String?, userOpal: String): Int {
        return context.getSharedPreferences("$prefsName-$userOpal", Context.MODE_PRIVATE).getInt("credentialId", -1)
    }

    /** The mobile id of the user. */
    @JvmStatic
    fun readCount(context: Context, prefsName: String?, userOpal: String): Int {
        return context.getSharedPreferences("$prefsName-$userOpal", Context.MODE_PRIVATE).getInt("mobileId", -1)
    }
}
