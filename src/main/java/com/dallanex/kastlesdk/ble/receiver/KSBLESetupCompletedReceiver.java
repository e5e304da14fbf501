/*
 * Reacts to a broadcast with action "SETUP_BLE_MODEL" by finishing BLE start-up. Once the shared
 * data model reports both setup completed and the BLE service running, it marks initialization
 * done, creates the geofence and schedules the BLE process timers. Any other action leaves
 * everything untouched.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * This BroadcastReceiver gets invoked when setup of model is completed for KSBLEServiceDataModel
 * Here the BLE process timers are scheduled
 */
public class KSBLESetupCompletedReceiver extends BroadcastReceiver {

    public static final String TAG = KSBLESetupCompletedReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !intent.getAction().equals("SETUP_BLE_MODEL")) {
            return;
        }

        KSLogger.i(null, TAG, "BLE Service Data Model Setup Completed");

        KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();

        // Both conditions must hold. If either one fails, no initialization flag is set, no
        // geofence is created and no timers are scheduled.
        if (!dataModel.isSetupCompleted() || !dataModel.isBLEServiceRunning()) {
            return;
        }

        if (!dataModel.isIsInitializationDone()) {
            dataModel.setIsInitializationDone(true);
        }

        KSGeofenceUtil.createGeofence(context);

        KSBLEServiceEngine.getInstance().scheduleBLEProcessTimers();
    }
}
