/*
 * Stores each incoming fix as the generator's lastFix, replacing the previous one, so generate
 * reads the newest fix.
 */
package com.norvevik.mobileaccesscore;

public final class TokenLocationListener implements LocationTracker.LocationListener {
    public final LocationTokenGenerator generator;

    public TokenLocationListener(LocationTokenGenerator generator) {
        this.generator = generator;
    }

    @Override
    public void onLocationChanged(LocationFix location) {
        this.generator.lastFix = location;
    }
}
