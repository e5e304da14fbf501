/*
 * Writes action outcomes to the Android log under the AlAnalytics tag: successes and events at
 * info level, failures at warning level.
 */
package com.telmetia.accesssdk.actions;

import android.util.Log;
import android.util.Pair;

/**
 * Records the SDK's action results in the log.
 */
public class AlAnalyticsService implements IAlAnalyticsService {

    public static final String TAG = "AlAnalytics";

    @Override
    public void trackSuccess(String actionName, String source, Pair<String, String> additionalSubscription) {
        // actionName and source are joined with no space, so callers end actionName with one;
        // trackSuccess("Enrollment ", "Enrolled", new Pair<>("Result", "X")) logs "Success:
        // Enrollment Enrolled Pair{Result X}".
        Log.i(TAG, "Success: " + actionName + source + " " + additionalSubscription);
    }

    @Override
    public void trackFail(String actionName, String source, Pair<String, String> additionalSubscription) {
        Log.w(TAG, "Fail: " + actionName + source + " " + additionalSubscription);
    }

    @Override
    public void trackEvent(String eventName, String source, Pair<String, String> keyAndValue) {
        Log.i(TAG, "Event: " + eventName + source + " " + keyAndValue);
    }
}
