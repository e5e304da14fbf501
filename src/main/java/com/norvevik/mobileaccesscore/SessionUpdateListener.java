package com.norvevik.mobileaccesscore;

public final class SessionUpdateListener implements ForegroundStopReason.Callback2 {
    public final DeviceEventListeners owner;

    public SessionUpdateListener(DeviceEventListeners owner) {
        this.owner = owner;
    }

    /**
     * Keeps only the latest fix, replacing the previous one. updateCount counts every callback,
     * even for repeated fixes.
     */
    @Override
    public final void onLocationChanged(LocationFix locationFix) {
        DeviceEventListeners target = this.owner;
        target.locationFix = locationFix;
        target.session.updateCount++;
    }
}
