// Stand-in for Datadog Android 1.x (not served): RUM tracking of activities and fragments as views. The stand-in
// tracks nothing; it keeps whether intent extras would be attached.
package com.datadog.android.rum.tracking;

public class MixedViewTrackingStrategy {
    private final boolean trackExtras;

    public MixedViewTrackingStrategy(boolean trackExtras) {
        this.trackExtras = trackExtras;
    }
}
