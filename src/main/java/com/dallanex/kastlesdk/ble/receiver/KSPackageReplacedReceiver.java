/*
 * Runs after this app itself is updated (ACTION_MY_PACKAGE_REPLACED). It clears geofence data,
 * restarts the BLE service with a mode chosen by enterprise type, and resets stored sync state.
 * The Telmetia flags are reset so that only the credential-registered status carries over, rebuilt
 * from whether the payload had been fetched. When the manager holds an app context, a PKOC key
 * pair is created if absent and a PKOC credential update is scheduled.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * This BroadcastReceiver gets invoked when the application gets updated
 * This Receiver call does the following activity
 * Here we start BLE Service (KSBLEServiceEngine) for both Residential and other enterprise types
 * PKOC Key Pair gets generated if it does not exist.
 */
public class KSPackageReplacedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)) {
            return;
        }

        KSLogger.i(null, "KSPackageReplacedReceiver", "Package Replaced");

        KSGeofenceUtil.resetGeofenceSpecificData();

        // Residential enterprises start the BLE service with argument 2 and all others with 3. The
        // second argument is true in both cases.
        if (KSAppPreference.isEnterpriseTypeResidential()) {
            // Residential enterprise
            KSBLEManager.getInstance().startBLEService(2, true);
        } else {
            // Other enterprise types
            KSBLEManager.getInstance().startBLEService(3, true);
        }

        // These two preference updates run whether or not the later app context check passes.
        KSAppPreference.setPKOCKeySyncingPending(context, true);
        KSAppPreference.resetReaderRefreshTime(context);

        KSLogger.i(null, "KSPackageReplacedReceiver", "Telmetia Access Token found : " + !TextUtils.isEmpty(KSAppPreference.getTelmetiaAccessToken()) +
                ", Telmetia Credential Registered : " + KSAppPreference.isTelmetiaCredentialRegisteredStatus() +
                ", Telmetia Enrolled : " + KSAppPreference.isTelmetiaEnrollmentFlag() +
                ", Telmetia Rights Fetched : " + KSAppPreference.isTelmetiaRightsFetched() +
                ", Telmetia Payload Fetched : " + KSAppPreference.isTelmetiaPayloadFetched());
        // This is logged before the save below, so it shows the status from before the update.
        KSLogger.i(null, "KSPackageReplacedReceiver", "Updating Telmetia Credential Registered status on behalf of payload fetched : " + KSAppPreference.isTelmetiaCredentialRegisteredStatus());

        // The payload-fetched value is read here before it is cleared below. Reversing that order
        // would always save false as the registered status.
        KSAppPreference.saveTelmetiaCredentialRegisteredStatus(KSAppPreference.isTelmetiaPayloadFetched());
        KSAppPreference.setTelmetiaEnrollmentFlag(false);
        KSAppPreference.setTelmetiaRightsFetched(false);
        KSAppPreference.setTelmetiaPayloadFetched(false);

        if (DallanexManager.getInstance().getAppContext() != null) {

            if (Utils.generatePKOCKeyPairIfNotExists()) {
                KSLogger.i(null, "KSPackageReplacedReceiver", "New PKOC Key Pair generated successfully during package replace");
            } else {
                KSLogger.i(null, "KSPackageReplacedReceiver", "PKOC Key Pair already exist during package replace");
            }

            KSBLEUtil.scheduleUpdatePKOCCredentialsService();
        }
    }
}
