package com.tordafen.BluIDSDK.CommonUtils

import android.util.Log

/**
 * Logcat logging of the firmware-update code.
 */
object Logger {
    private const val TAG = "BluIDSDK"

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
