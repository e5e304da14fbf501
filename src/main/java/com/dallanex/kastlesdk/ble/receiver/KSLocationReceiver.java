package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * This BroadcastReceiver gets invoked to notify there is change in Location state
 * Here we create the geofence if device location is on and update the location provider state
 */
public class KSLocationReceiver extends BroadcastReceiver {

    public static final String TAG = KSLocationReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action constant is used as a regular expression pattern rather than compared with
        // equals.
        if (intent.getAction() == null || !intent.getAction().matches(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            return;
        }

        KSLogger.i(null, TAG, "Receive Event on change in Location Settings");

        boolean isLocationSettingOn = KSBLEUtil.isLocationProviderEnabled(context);
        KSLogger.i(null, TAG, "Location Settings is On : " + isLocationSettingOn);

        // A geofence is created only when location is on. Turning location off removes nothing
        // here; it only updates the provider state below.
        if (isLocationSettingOn) {
            KSGeofenceUtil.createGeofence(context);
        }

        // The manager receives the state whether it is on or off, so it sees every change.
        KSBLEManager.getInstance().updateLocationProviderState(isLocationSettingOn);
    }
}
