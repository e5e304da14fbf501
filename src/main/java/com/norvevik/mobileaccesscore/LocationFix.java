/*
 * Copies a Location and records in timestamp the wall-clock millisecond at which the copy was
 * made.
 */
package com.norvevik.mobileaccesscore;

import android.location.Location;

public final class LocationFix extends android.location.Location {

    public long timestamp;

    public LocationFix(Location from) {
        super(from);
        this.timestamp = System.currentTimeMillis();
    }
}
