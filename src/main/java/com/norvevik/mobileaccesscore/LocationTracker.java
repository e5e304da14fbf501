/*
 * Requests periodic fused location updates at an interval chosen by mode and hands each fix to
 * listeners keyed by tag. start2 builds the background "location" thread, the fused client and the
 * listener map, then makes the first request. Every later request delivers its results to
 * locationCallback on that thread. The callback can move the tracker into a self-regulated mode
 * whose interval grows by two minutes per request up to ten, stores the newest fix in
 * lastLocation, then notifies each observer. Requests go out only when fine location permission is
 * granted.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;

public final class LocationTracker {

	/**
	 * 	location update mode.
	 */
	public enum LocationUpdateMode {
		/**
		 * 	update every 10 seconds.
		 */
		FOREGROUND,

		/**
		 * 	update every 2 minutes
		 */
		BACKGROUND,

		/**
		 * 	update every 15 minutes
		 */
		BACKGROUND_IN_GEOFENCE,

		/**
		 * 	update every 30 minutes [no movement]
		 */
		BACKGROUND_NO_MOTION,

		/**
		 * 	increase update interval by 2 mins on each request while below 10 mins.
		 */
		BACKGROUND_SELF_REGULATED,
	}

	/**
	 * 	location listener.
	 */
	public interface LocationListener {
		/**
		 * 	location changed.
		 *
		 * 	@param fix the location fix
		 */
		void onLocationChanged(LocationFix fix);
	}



	/**
	 * 	the last location fix.
	 */
	public LocationFix lastLocation = null;

	/**
	 * 	the fused location client.
	 */
	public FusedLocationProviderClient fusedLocationClient;

	/**
	 * 	the application context the updates were started with.
	 */
	public Context applicationContext;

    /**
     * 	the handler thread.
     */
    public HandlerThread handlerThread;

    /**
     * 	the handler.
     */
    public Handler handler;

	/**
	 * 	the current mode.
	 */
	public LocationUpdateMode currentMode;

	/**
	 * 	the observer map.
	 */
	public HashMap<String, LocationListener> observers;

	/**
	 * 	add listener.
	 *
	 * 	@param tag the tag
	 * 	@param so the listener
	 */
	public final void addListener(final String tag, final LocationListener so) {
		// Before start2 the map does not exist, so listeners added then are dropped. A tag that is
		// already present keeps its first listener.
		if (observers != null && so != null) {
			if (!observers.containsKey(tag)) {
				OpenpathLogging.d("adding listener [tag] " + tag);
				observers.put(tag, so);
			}
		}
	}

	/**
	 * 	object lock.
	 */
	public final Object lock = new Object();

	/**
	 * 	start with mode.
	 *
	 * 	@param context the app context.
	 * 	@param mode the mode
	 */
	public final void start2(final Context context, final LocationUpdateMode mode) {
	    synchronized (lock) {
            // Location results are delivered on this thread's looper, at background scheduling
            // priority.
            handlerThread = new HandlerThread("location", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            // Stored so the callback can re-request updates with it later.
            applicationContext = context.getApplicationContext();
            observers = new HashMap<String, LocationListener>();
            // Runs under lock. requestUpdates needs handler and fusedLocationClient, and both are
            // set just above.
            requestUpdates(context, mode);
            OpenpathLogging.d("location service started");
        }
	}

	/**
	 * 	the self regulated update interval.
	 */
	public int selfRegulatedIntervalMillis = 120000;

	/**
	 * 	the location callback.
	 */
	public LocationCallback locationCallback = new LocationCallback() {
		@Override
		public void onLocationResult(final LocationResult locationResult) {
			OpenpathLogging.d("received update");
			Location lastLocation = locationResult.getLastLocation();

			// self regulate updates
			try {
				if (fusedLocationClient != null && applicationContext != null) {
					// The distance is measured to the previous fix, because lastLocation is
					// replaced only further down. In BACKGROUND mode, a move of under 200 m
					// switches to self-regulated updates. Once in BACKGROUND_SELF_REGULATED, every
					// update re-requests and lengthens the interval. The distance check comes
					// before the mode test, so it is evaluated in every mode.
					if ((lastLocation.distanceTo(LocationTracker.this.lastLocation) < 200.0f && currentMode == LocationUpdateMode.BACKGROUND) 
						|| currentMode == LocationUpdateMode.BACKGROUND_SELF_REGULATED) {
						requestUpdates(applicationContext,
							LocationTracker.LocationUpdateMode.BACKGROUND_SELF_REGULATED);
					}
				} else {
					OpenpathLogging.d("cannot self regulate proximity updates");
				}
			} catch (Exception err) {
				// Any exception from the checks or the re-request is only logged; the new fix is
				// still stored and delivered.
				OpenpathLogging.d("failed to self regulate proximity updates", err);
			}
			// Both the observers and the next distance check see this fix.
			LocationTracker.this.lastLocation = new LocationFix(locationResult.getLastLocation());

	        // notify update listeners
	        if (observers != null) {
	            // An exception from one listener stops the loop, so later listeners miss this fix.
	            try {
	                for (LocationListener listener : observers.values()) {
                        listener.onLocationChanged(LocationTracker.this.lastLocation);
                    }
                    OpenpathLogging.d("updated " + observers.size() + " observers");
	            } catch (Exception err) {
	                OpenpathLogging.e("error updating observers");
	            }
	        }
		}
	};

	/**
	 * 	request updates.
	 *
	 * 	@param context the application context
	 * 	@param mode the update mode
	 */
	@SuppressLint({"MissingPermission"})
	public final void requestUpdates(final Context context, final LocationUpdateMode mode) {
		// start2 sets fusedLocationClient only after handler, so a non-null client also means
		// handler exists for getLooper() below.
		if (fusedLocationClient != null) {
			boolean isGranted;
			// On API 23 and above the runtime check uses the Context method; older versions go
			// through PermissionChecker.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				isGranted = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
					== PackageManager.PERMISSION_GRANTED;
			} else {
				isGranted = PermissionChecker.checkSelfPermission(context, 
					Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED;
			}
			OpenpathLogging.d("[permission] = " + Manifest.permission.ACCESS_FINE_LOCATION
				+ " for [build version] = " + Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
			// Without permission nothing is requested, and currentMode keeps its previous value.
			if (isGranted) {
				LocationRequest req = LocationRequest.create();
				req.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
				int interval = 0;
				switch (mode) {
					case FOREGROUND:
						interval = 1000 * 10;
						break;

					case BACKGROUND:
						interval = 1000 * 60 * 2;
						break;

					case BACKGROUND_IN_GEOFENCE:
						interval = 1000 * 60 * 15;
						break;

					case BACKGROUND_NO_MOTION:
						interval = 1000 * 60 * 30;
						break;

					case BACKGROUND_SELF_REGULATED:
						// Starting from 120000, successive self-regulated requests give 240000,
						// 360000, 480000 and 600000, and then stay at 600000. The value is never
						// lowered here, so leaving this mode and coming back resumes where it
						// stopped.
						if (selfRegulatedIntervalMillis < 1000 * 60 * 10) {
							selfRegulatedIntervalMillis += 1000 * 60 * 2;
						}
						interval = selfRegulatedIntervalMillis;
                        break;

					default:
						break;
				}
				OpenpathLogging.d("update interval = " + interval);
				req.setInterval(interval);
				// Results go to the same locationCallback, on the tracker's own thread, in every
				// mode.
				fusedLocationClient.requestLocationUpdates(req, locationCallback, handler.getLooper());
				// Recorded only after the request is made, so the callback's mode test reflects
				// the latest request that went out.
				currentMode = mode;
			}
		}
	}
}
