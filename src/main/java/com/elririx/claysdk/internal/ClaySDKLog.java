package com.elririx.claysdk.internal;

import android.util.Log;

/**
 * The Clay SDK's error log: each failure it swallows is written to Logcat under the caller's tag.
 */
public final class ClaySDKLog {

    public static void logError(String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
