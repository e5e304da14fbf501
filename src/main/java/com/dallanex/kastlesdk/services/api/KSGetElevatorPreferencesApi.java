/*
 * Builds the list of elevator buildings and floors available to the user from the local database,
 * not the network, and delivers it on the main thread through a weakly held KSServiceCallback.
 * execute first checks for a security token and a valid user, then the touchless subscription
 * flag. Only after both pass does it start a worker thread. The worker reads the building, floor
 * and reader subscription rows, closes the database and combines them through KSBLEServiceHelper.
 * It stores the result in mElevatorBuildings. sendResponse then posts a runnable to the main
 * looper that reads that field and calls back.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloorPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.lang.ref.WeakReference;
import java.util.List;

public class KSGetElevatorPreferencesApi {
    /**
     * Held weakly, so the response is dropped silently if the caller has been garbage collected
     * before the main-thread runnable runs.
     */
    public WeakReference<KSServiceCallback> mCallback;
    /**
     * Written on the worker thread and read in the runnable posted by sendResponse; it stays null
     * on the error paths.
     */
    public List<KSElevatorBuilding> mElevatorBuildings;

    public KSGetElevatorPreferencesApi(KSServiceCallback callback) {
        mCallback = new WeakReference<>(callback);
    }

    public void execute() {
        String token = Utils.getSecurityTokenFromPreference();
        //Check for valid user
        if (token.equals("") || !KSBLEUtil.isValidUser()) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(error);
        } else
            // Check for touchless Subscription
            if (!KSAppPreference.isTouchlessSubscriptionEnabled()) {
                KSError ksError = new KSError();
                ksError.setCode(9005);
                // The 9005 description is set only when an application context is available;
                // otherwise the error carries just its code.
                Context context = DallanexManager.getInstance().getAppContext();
                if(context != null) {
                    ksError.setDescription(context.getString(R.string.touchless_elevator_subscription_error_message));
                }
                sendResponse(ksError);
            } else {
                // The database reads run off the calling thread, and the database is closed before
                // the combining step, which uses only the lists already read.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                        List<KSElevatorBuildingData> elevatorBuildingDataList = KSDatabaseUtil.getElevatorBuildingData(appDatabase);
                        List<KSElevatorFloorData> elevatorFloorDataList = KSDatabaseUtil.getElevatorFloorData(appDatabase);
                        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptionNetworkDataList = KSDatabaseUtil.getReaderInstSubscriptions(appDatabase);
                        KSDatabaseUtil.closeDatabase(appDatabase);
                        mElevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(readerInstSubscriptionNetworkDataList, elevatorBuildingDataList, elevatorFloorDataList);
                        // sendResponse is called from the worker thread, but the callback still
                        // runs on the main thread because of the posted runnable.
                        sendResponse(null);
                    }
                }).start();
            }
    }

    public final void sendResponse(KSError error) {
        // A new handler on the main looper is created on each call, so the callback runs on the
        // main thread whichever thread calls this method.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                KSGetElevatorFloorPreferenceResponse response = new KSGetElevatorFloorPreferenceResponse();
                KSElevatorFloorPreferences elevatorPreferences = new KSElevatorFloorPreferences();
                elevatorPreferences.setElevatorBuildings(mElevatorBuildings);
                response.setData(elevatorPreferences);

                // On error the data built above is replaced by null, so a response carries either
                // data or an error, never both.
                if(error != null) {
                    response.setError(error);
                    response.setData(null);
                }

                KSServiceCallback callback = mCallback.get();
                if(callback != null) {
                    callback.onResponse(response);
                }

            }
        });
    }
}
