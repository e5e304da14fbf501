// Stand-in for Datadog Android 1.x (not served): the SDK entry point. Nothing is sent anywhere; it keeps what it is
// given, and the app's Logger writes to Logcat.
package com.datadog.android;

import android.content.Context;

import com.datadog.android.core.configuration.Configuration;
import com.datadog.android.core.configuration.Credentials;
import com.datadog.android.privacy.TrackingConsent;

public final class Datadog {
    private static Credentials credentials;
    private static Configuration configuration;
    private static TrackingConsent consent;
    private static int verbosity = Integer.MAX_VALUE;
    private static String userId;
    private static String userName;
    private static String userEmail;

    private Datadog() {
    }

    public static synchronized void initialize(Context context, Credentials credentials, Configuration configuration,
                                               TrackingConsent trackingConsent) {
        Datadog.credentials = credentials;
        Datadog.configuration = configuration;
        Datadog.consent = trackingConsent;
    }

    /** The lowest priority of the SDK's own Logcat messages; the stand-in writes none of its own. */
    public static synchronized void setVerbosity(int level) {
        verbosity = level;
    }

    public static synchronized void setUserInfo(String id, String name, String email) {
        userId = id;
        userName = name;
        userEmail = email;
    }
}
