/*
 * Listens for Bluetooth adapter state changes and passes one on/off flag to the BLE manager's
 * updateBluetoothState, logging each result.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * This BroadcastReceiver gets invoked to notify there is change in Bluetooth state
 * Here we update the state of Bluetooth and act accordingly
 */
public class KSBluetoothReceiver extends BroadcastReceiver {

    public static final String TAG = KSBluetoothReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }

        KSLogger.i(null, TAG, "Receive Event on change in Bluetooth Settings");

        // Only STATE_OFF counts as off. STATE_ON, the transitional STATE_TURNING_ON and
        // STATE_TURNING_OFF, and a missing extra (which defaults to -1) are all reported as on.
        // For example, switching Bluetooth off first sends STATE_TURNING_OFF (reported on) and
        // then STATE_OFF (reported off).
        if (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_OFF) {
            KSBLEManager.getInstance().updateBluetoothState(true);
            KSLogger.i(null, TAG, "Device Bluetooth Settings is On : true");
        } else {
            KSBLEManager.getInstance().updateBluetoothState(false);
            KSLogger.i(null, TAG, "Device Bluetooth Settings is On : false");
        }
    }
}
