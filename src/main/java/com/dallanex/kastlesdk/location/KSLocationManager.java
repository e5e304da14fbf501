/*
 * Fetches one device location through the fused location provider and delivers it to the
 * KSLocationCallback given at construction. getLastLocation lazily creates the client, asks for
 * the cached fix and passes a non-null result straight to the callback. When no cached fix exists,
 * it subscribes to high-accuracy updates. The first update result re-queries the cached fix
 * through getLastLocation and then cancels the subscription through stopLocationUpdates.
 * mSubscribeForLocationUpdate records that a subscription was requested, so the cancel step only
 * acts after one.
 */
package com.dallanex.kastlesdk.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSLocationManager {
    public final String TAG = KSLocationManager.class.getCanonicalName();
    public FusedLocationProviderClient mFusedLocationClient;
    public KSLocationCallback mLocationCallback;
    /**
     * Set once updates are requested and cleared by stopLocationUpdates.
     */
    public boolean mSubscribeForLocationUpdate;

    public KSLocationManager(KSLocationCallback callback) {
        mLocationCallback = callback;
    }

    /**
     * Get the location for latitude and longitude from google service.
     */
    public void getLastLocation() {
        // The client is created lazily, so it must exist before it is queried.
        initialize();
        if (mFusedLocationClient != null) {
            try {

                mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        if (location != null) {
                            mLocationCallback.onLocationUpdate(location);
                        } else {
                            // No cached location yet, subscribe for a fresh one
                            LocationRequest locationRequest = LocationRequest.create();
                            // Asks for a fix every 1000 ms, accepting faster ones down to 500 ms.
                            // The subscription is short-lived because the first result cancels it.
                            locationRequest.setInterval(1000);
                            locationRequest.setFastestInterval(500);
                            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                            try {
                                // Results are delivered on the main looper, so onLocationResult
                                // runs on the UI thread.
                                mFusedLocationClient.requestLocationUpdates(locationRequest,
                                        locationCallback,
                                        Looper.getMainLooper());
                            } catch (SecurityException e) {
                                KSLogger.exception(null, TAG, e);
                            }
                            mSubscribeForLocationUpdate = true;
                        }
                    }
                });
            } catch (SecurityException e) {
                // Fused location calls throw SecurityException when location permission is
                // missing; the exception is logged instead of propagating to the caller.
                KSLogger.exception(null, TAG, e);
            }
        }
    }
    /**
     * Create the fused location client if it has not been created yet.
     */
    public void initialize() {
        if (mFusedLocationClient == null) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(DallanexManager.getInstance().getAppContext());
        }
    }

    /**
     * The same instance is passed to both requestLocationUpdates and removeLocationUpdates, which
     * lets the subscription be cancelled.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                // The fix inside locationResult is not used directly; the cached location is read
                // again and reaches the caller through mLocationCallback.
                getLastLocation();
                stopLocationUpdates();
            }
        }
    };

    public void stopLocationUpdates() {
        // Does nothing when no subscription was recorded or the client was never created.
        if (mSubscribeForLocationUpdate && mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
            mSubscribeForLocationUpdate = false;
        }
    }
}
