/*
 * Tracks screen on/off broadcasts in the shared BLE data model and, in low power access mode, uses
 * screen-on as a trigger to restart scanning at once. The screen flag, and for screen-on its
 * timestamp, are always recorded. The scan reset happens only when low power mode is set and the
 * BLE service is running.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * This BroadcastReceiver gets invoked to notify that screen is either going off or on in device
 */
public class KSScreenActionReceiver extends BroadcastReceiver {

    public static final String TAG = KSScreenActionReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        final KSBLEServiceDataModel dataModel = KSBLEServiceDataModel.getInstance();

        // Any other non-null action falls through both branches without effect.
        if (intent.getAction() == null) {
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            KSLogger.i(null, TAG, "Low Power Mode - Screen Off");
            dataModel.setIsDeviceScreenActionOn(false);
        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
            KSLogger.i(null, TAG, "Low Power Mode - Screen On");
            dataModel.setIsDeviceScreenActionOn(true);
            dataModel.setDeviceScreenActionOnTime(System.currentTimeMillis());

            if (!KSUserPreferenceUtil.isLowPowerAccessMode()) {
                return;
            }

            KSLogger.i(null, TAG, "Low power mode and screen is powered ON");

            if (!dataModel.isBLEServiceRunning()) {
                return;
            }

            // Resets the low power scanning time and the last step time to now. It then restores
            // the default low power scan delay before asking the engine for an immediate process
            // run.
            dataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
            dataModel.setLastStepDetectedTime(System.currentTimeMillis());

            KSBLEServiceEngine.getInstance().setDefaultScanDelayTimeForLowPowerMode();

            KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
            KSLogger.i(null, TAG, "Low Power Mode - Scanning and Processing Scheduled");
        }
    }
}
