/*
 * Location listener bound to one GeofenceManager. On each update it stores the fix as the owner's
 * lastLocation and increments an event counter on the owner's locationUpdater.
 */
package com.norvevik.mobileaccesscore;

public final class SessionUpdateListener implements LocationTracker.LocationListener {
    public final GeofenceManager owner;

    public SessionUpdateListener(GeofenceManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onLocationChanged(LocationFix locationFix) {
        GeofenceManager target = this.owner;
        target.lastLocation = locationFix;
        // The counter is shared state on the owner's locationUpdater and is increased once per
        // callback, so three fixes in a row raise it by three.
        target.locationUpdater.locationEventCount++;
    }
}
