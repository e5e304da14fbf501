/*
 * Tracks whether the device is near any saved reader location and tells a listener when that
 * combined state flips. refreshGeofences loads reader centres for userId from shared preferences
 * into the geofences map. evaluateGeofences compares each centre with lastLocation, using a closer
 * distance for entering than for leaving so a position near the edge does not flap.
 * startMonitoring runs a thread that posts an evaluation to handler every three minutes.
 * Refreshes, evaluations and preference clears also call into the shared UsageMetrics instance.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public final class GeofenceManager {
    public Handler handler;
    public Context context;
    public DefaultResponseListener listener;
    public UsageMetrics locationUpdater;
    public String userId;
    public SessionUpdateListener sessionListener;
    public Thread thread;
    public boolean running;

    public HashMap<Integer, GeofenceEntry> geofences;    // key = reader id, value = location, inside
    /**
     * A null value, or a fix three minutes old or more, makes evaluation mark every outside reader
     * as entered.
     */
    public Location lastLocation = null;
    /**
     * Makes startLocationUpdates post at most once; it stays false while fine-location permission
     * is missing, so a later call can retry.
     */
    public boolean locationUpdatesStarted = false;

    public final class GeofenceEntry {
        public Location center;
        public boolean inside;
        public long updatedAt;

        public GeofenceEntry(Location center) {
            this.updatedAt = System.currentTimeMillis();
            // A new entry starts outside, so the first evaluation with a near or stale fix fires
            // the enter transition.
            this.inside = false;
            this.center = center;
        }
    }

    public Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            OpenpathLogging.v("geofence thread started");

            // Thread.interrupted clears the flag as it tests it, so an interrupt arriving outside
            // the sleep ends the loop.
            while (running && !Thread.interrupted())
                try {
                    Thread.sleep(180000); // 3 min
                    handler.post(() -> evaluateGeofences());
                } catch (InterruptedException e) {
                    // An interrupt during the sleep lands here instead, so while running is true
                    // it forces an early evaluation and the loop continues.
                    if (running) {
                        OpenpathLogging.e("geofence thread was interrupted", e);
                        handler.post(() -> evaluateGeofences());
                    }
                }

            OpenpathLogging.v("geofence thread stopped");
        }
    };

    /**
     * The GeofenceListener is stored in a DefaultResponseListener field, so it must be a subtype;
     * the map stays empty until refreshGeofences.
     */
    public GeofenceManager(
            Context context,
            Handler handler,
            OpenpathForegroundService.GeofenceListener listener
    ) {
        this.handler = handler;
        this.context = context;
        this.listener = listener;

        this.locationUpdater = UsageMetrics.instance;

        this.geofences = new HashMap<Integer, GeofenceEntry>();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates () {
        if (
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        !locationUpdatesStarted
        ) {
            OpenpathLogging.v("starting location updates");
            locationUpdater.handler.post(() -> locationUpdater.startLocationUpdates());
            locationUpdatesStarted = true;
        }
    }

    /**
     * Starts the thread that re-evaluates the geofences every three minutes.
     */
    public void startMonitoring() {
        running = true;
        // A call while the thread is alive only sets running; a missing or finished thread is
        // replaced.
        if (thread == null || !thread.isAlive()) {
            thread = new Thread(monitorTask);
            thread.start();
        }
    }

    public void refreshGeofences() {
        OpenpathLogging.v("refreshing geofences");

        locationUpdater.onReadWriteUserData();

        // Keys are reader ids in decimal and values "lat,lon" strings; a non-string or malformed
        // value throws, leaving the refresh partly applied.
        Map<String, ?> savedGeofences = context.getSharedPreferences("geofences-" + userId, Context.MODE_PRIVATE).getAll();

        for (String key : savedGeofences.keySet()) {
            String val = (String) savedGeofences.get(key);
            float lat = Float.parseFloat(val.split(",")[0]);
            float lon = Float.parseFloat(val.split(",")[1]);

            OpenpathLogging.v("refreshed geofence for reader " + key);

            Location location = new Location("");
            location.setLatitude(lat);
            location.setLongitude(lon);

            // Existing readers keep their inside flag and updatedAt and only get the new centre;
            // readers dropped from preferences stay in the map.
            if (geofences.containsKey(Integer.parseInt(key))) {
                geofences.get(Integer.parseInt(key)).center = location;
            }
            else {
                geofences.put(Integer.parseInt(key), new GeofenceEntry(location));
            }
        }

        evaluateGeofences();
    }


    public abstract static class DefaultResponseListener {
        public abstract void onGeofenceEnter();
        public abstract void onGeofenceExit();
    }

    @SuppressLint("MissingPermission")
    public void evaluateGeofences () {
        // Counted before the permission check, so calls without permission are counted and then
        // change nothing.
        locationUpdater.locationEventCount++;

        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            // Age is 0 with no fix or one dated in the future; e.g. a fix 200000 ms old exceeds
            // 180000 and counts as stale.
            long locationAge = ((lastLocation == null || System.currentTimeMillis() <= lastLocation.getTime()) ? 0 : (System.currentTimeMillis() - lastLocation.getTime()));

            // Taken before any entry changes, so the listener fires once per change of the
            // any-inside result, not per reader.
            boolean lastInside = isInsideAnyGeofence();
            for (int readerId : geofences.keySet()) {
                final GeofenceEntry geofence = geofences.get(readerId);

                if (lastLocation != null && locationAge < 180000) {
                    float distance = lastLocation.distanceTo(geofence.center);
                    // distanceTo is in metres; at 9000 m an inside reader stays inside and an
                    // outside one stays outside.
                    if (distance <= 8047 && !geofence.inside) {
                        OpenpathLogging.v("entered geofence for reader " + readerId);
                        geofence.inside = true;
                        geofence.updatedAt = System.currentTimeMillis();
                    }
                    else if (distance > 9656 && geofence.inside) {
                        OpenpathLogging.v("exited geofence for reader " + readerId);
                        geofence.inside = false;
                        geofence.updatedAt = System.currentTimeMillis();
                    }
                }
                else if (!geofence.inside) { // no recent location: to be on the safe side treat the reader as entered
                    OpenpathLogging.v("location is to old, to be safe entering geofence for reader " + readerId);
                    geofence.inside = true;
                    geofence.updatedAt = System.currentTimeMillis();
                }
            }

            boolean nowInside = isInsideAnyGeofence();
            if (nowInside && !lastInside) {
                listener.onGeofenceEnter();
            }
            else if (!nowInside && lastInside) {
                listener.onGeofenceExit();
            }
        }
    }

    public boolean isInsideAnyGeofence() {
        for (final GeofenceEntry geofence : geofences.values()) {
            if (geofence.inside) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clears only stored preferences for the given user; entries already in the geofences map are
     * left as they are.
     */
    public void clearForUser(String userId) {
        locationUpdater.onReadWriteUserData();

        context.getSharedPreferences("geofences-" + userId, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
