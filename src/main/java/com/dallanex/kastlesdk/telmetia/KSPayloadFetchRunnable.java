/*
 * Runs the payload stage of the Telmetia chain on its own thread, using the right that the rights
 * stage stored in the service's mAlRight. Without network it clears the syncing flag, reports
 * status 5 and finishes the job. Otherwise it asks the service's current lock manager to pull
 * payloads for that right, and the result goes to mPayloadCallback, which may start this runnable
 * once more as a retry.
 */
package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSPayloadFetchRunnable implements Runnable {

    private final KSTelmetiaInitService telmetiaInitService;

    public KSPayloadFetchRunnable(KSTelmetiaInitService service) {
        telmetiaInitService = service;
    }

    @Override
    public void run() {
        AlRight alRight = telmetiaInitService.mAlRight;
        if (!Utils.isNetworkAvailable()) {
            KSLogger.i(null, KSTelmetiaInitService.TAG, "Network not Available.");
            KSBLEServiceDataModel.getInstance().setTelmetiaCMSSyncingInProgress(false);
            String message = KSBLEUtil.getString(R.string.telmetia_cms_telmetia_payload_failed) + " " + KSBLEUtil.getString(R.string.internet_connection_error);
            KSTelmetiaInitService.updateStatus(5, message);
            telmetiaInitService.finishedJob();
        } else {
            // Cleared before the pull so that a failed fetch cannot leave an earlier true in
            // place; only a non-empty result in mPayloadCallback sets it back to true.
            KSAppPreference.setTelmetiaPayloadFetched(false);
            // The rights stage resets mRetryCount to 0 before starting this runnable, so the count
            // is 1 only on the payload retry; status 3 is therefore reported once and not
            // repeated.
            if (telmetiaInitService.mRetryCount < 1) {
                KSTelmetiaInitService.updateStatus(3, KSBLEUtil.getString(R.string.telmetia_cms_telmetia_fetching_payloads_in_progress));
            }
            telmetiaInitService.mOfflineLockManager.pullPayload(alRight, true, telmetiaInitService.mPayloadCallback);
        }
    }
}
