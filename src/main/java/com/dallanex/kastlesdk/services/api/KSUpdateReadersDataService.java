/*
 * Handles the FETCH_READERS_DATA work item queued through enqueueWork: it refreshes the reader
 * list from the server, then decides which follow-up work to start. When a PKOC key sync is still
 * required, it schedules the credentials upload and stops there. Otherwise it creates geofences,
 * may schedule the init service, fetches beacons and may restart tour data syncing. Other or
 * missing actions, no network, a failed or empty reader response, or a missing application context
 * all end the work with no follow-ups.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdateReadersDataService extends JobIntentService {

    public static final String TAG = KSUpdateReadersDataService.class.getCanonicalName();

    public static void enqueueWork(Context context, Intent work) {
        // Every enqueue for this service uses job id 1000, since JobIntentService expects one
        // fixed id per service class.
        enqueueWork(context, KSUpdateReadersDataService.class, 1000, work);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent.getAction() != null) {

            if (intent.getAction().equals("FETCH_READERS_DATA")) {
                if (Utils.isNetworkAvailable()) {
                    KSFetchReadersDataAPI fetchReadersDataAPI = new KSFetchReadersDataAPI();
                    // Called synchronously, which is fine because onHandleWork already runs on a
                    // background thread.
                    KSFetchReaderDataResponse readerDataResponse = fetchReadersDataAPI.updateReaderList(this);

                    if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null) {

                        Context context = DallanexManager.getInstance().getAppContext();
                        if (context != null) {
                            boolean isPKCCredentialsSyncingRequired = KSBLEUtil.isPKOCKeySyncingRequired();

                            // Geofences, beacons and tour data wait until the PKOC sync is no
                            // longer required, and a later reader fetch is what starts them.
                            if (isPKCCredentialsSyncingRequired) {
                                KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                            }

                            if (isPKCCredentialsSyncingRequired) {
                                KSLogger.i(null, TAG, "Syncing PKOC is in Progress.");
                            } else {
                                KSLogger.i(null, TAG, "Syncing PKOC is already done.");

                                KSGeofenceUtil.createGeofence(context);
                                if (KSAppPreference.isTelmetia2LocksSupported()) {
                                    KSTelmetiaInitService.scheduleTelmetiaInitService(false);
                                }

                                Utils.fetchBeacons();
                                if (KSTelmetiaTouringUtil.isProspectLeaseHolder() || KSTelmetiaTouringUtil.isResidentialHolder()) {
                                    // Reset the last sync time so the tour data is synced again
                                    KSAppPreference.saveLastTouringSyncingTime(0);
                                    KSTelmetiaTouringUtil.scheduleTourDataService();
                                }
                            }
                        }
                    }
                } else {
                    KSLogger.i(null, TAG, "No Network....Please try later.");
                }
            }
        }
    }
}
