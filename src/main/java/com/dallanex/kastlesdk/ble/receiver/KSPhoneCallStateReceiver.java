/*
 * Mirrors the telephony call state into the shared BLE data model as a single phone-off-hook flag.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * This listener gets notified when the call state of the device changes
 */
public class KSPhoneCallStateReceiver extends PhoneStateListener {

    public static final String TAG = KSPhoneCallStateReceiver.class.getCanonicalName();

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Only CALL_STATE_OFFHOOK sets the flag. CALL_STATE_RINGING and CALL_STATE_IDLE both clear
        // it, so a ringing, unanswered call counts as not off hook. The incoming number is not
        // used.
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            KSLogger.i(null, TAG, "Device Call State is CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(true);
        } else {
            KSLogger.i(null, TAG, "Device Call State is not CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(false);
        }
    }
}
