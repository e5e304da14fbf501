/*
 * Turns the latest location fix into a time-stamped, bcrypt-hashed location token;
 * TokenLocationListener writes lastFix and generate reads it.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import at.favre.lib.crypto.bcrypt.BCrypt;

public final class LocationTokenGenerator {
    public LocationFix lastFix = null;

    public HandlerThread handlerThread;
    public Handler handler;

    public final Object lock = new Object();
    public TokenLocationListener listener;


    /**
     * Starts taking fixes: the listener that keeps the latest fix is created here, and the location
     * tracker feeds it once the service registers it.
     */
    public void requestLocationUpdates() {
        if (listener == null) {
            listener = new TokenLocationListener(this);
        }
    }

    public String generate(double radius) {
        // Uses a fix only if its creation timestamp is at most one hour old; with no fix or an
        // older one the result is an empty string.
        if (this.lastFix != null && System.currentTimeMillis() - this.lastFix.timestamp <= 3600_000L) {
            ScaledCoordinate scaledCoordinate = new ScaledCoordinate(this.lastFix.getLatitude(), this.lastFix.getLongitude(), this.lastFix.getAccuracy(), radius);
            String currentTimeMs = String.valueOf(System.currentTimeMillis());

            StringBuilder sb = new StringBuilder()
                    .append(currentTimeMs).append(":")
                    .append(scaledCoordinate.scaledX).append(":")
                    .append(scaledCoordinate.scaledY);
            String str = sb.toString();

            // The timestamp is hashed together with the scaled coordinates at cost 8, then
            // repeated in plain text with offsets and accuracy, all colon-separated after the ppv1
            // prefix.
            return "ppv1:" + BCrypt.withDefaults().hashToString(8, str.toCharArray()) + ":" + currentTimeMs + ":"
                    + scaledCoordinate.offsetX + ":"
                    + scaledCoordinate.offsetY + ":"
                    + scaledCoordinate.accuracy;
        }
        return "";
    }
}
