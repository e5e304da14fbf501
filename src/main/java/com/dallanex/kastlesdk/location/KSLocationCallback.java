package com.dallanex.kastlesdk.location;

import android.location.Location;

/**
 * KSLocationManager only passes a non-null location here.
 */
public interface KSLocationCallback {
    /**
     * A simple way to send back location data.
     *
     * @param location The location data obtained.
     */
    void onLocationUpdate(Location location);
}
