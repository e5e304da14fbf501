// Stand-in for Datadog Android 1.x (not served): the user's consent to collecting data.
package com.datadog.android.privacy;

public enum TrackingConsent {
    GRANTED
}
