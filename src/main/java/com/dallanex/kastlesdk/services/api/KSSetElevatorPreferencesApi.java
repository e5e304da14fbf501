/*
 * Validates the caller and the inputs, then on a new thread marks at most one floor of the given
 * building as default in the stored elevator floors. It mirrors the same choice on the in-memory
 * building passed in. Every outcome, early validation errors included, reaches the callback
 * through sendResponse, which posts to the main looper.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceData;
import com.dallanex.kastlesdk.services.api.model.response.KSSetElevatorFloorPreferenceResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a floor the default floor of its elevator building in the local database (the elevator
 * preferences are kept on the device, as KSGetElevatorPreferencesApi reads them). The result is
 * posted to the main thread.
 */
public class KSSetElevatorPreferencesApi {

    public final KSElevatorBuilding mElevatorBuilding;
    public final KSElevatorFloor mSavedFloor;
    public final KSServiceCallback mCallback;

    public KSSetElevatorPreferencesApi(KSElevatorBuilding elevatorBuilding, KSElevatorFloor savedFloor, KSServiceCallback callback) {
        mElevatorBuilding = elevatorBuilding;
        mSavedFloor = savedFloor;
        mCallback = callback;
    }

    public void execute() {
        // Checks run in this order, so a missing token or invalid user gives 9003 before the
        // subscription (9005) or the inputs (9004) are looked at.
        if (Utils.getSecurityTokenFromPreference().equals("") || !KSBLEUtil.isValidUser()) {
            sendResponse(Utils.prepareError(9003));
        } else if (!KSAppPreference.isTouchlessSubscriptionEnabled()) {
            Context context = DallanexManager.getInstance().getAppContext();
            // Without an app context the 9005 error is built with a null message.
            sendResponse(Utils.prepareError(9005, context != null ? context.getString(R.string.touchless_elevator_subscription_error_message) : null));
        } else if (mElevatorBuilding == null || mSavedFloor == null || mElevatorBuilding.getBuildingId() == null) {
            sendResponse(Utils.prepareError(9004));
        } else {
            new Thread(() -> {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                List<KSElevatorFloorData> changedFloors = new ArrayList<>();
                for (KSElevatorFloorData floor : KSDatabaseUtil.getElevatorFloorData(database)) {
                    // Only floors of the chosen building are changed and written: with floors 1,
                    // 2, 3 and saved floor 2 the rows become false, true, false. A saved floor
                    // with a null id leaves every floor of the building non-default.
                    if (mElevatorBuilding.getBuildingId().equals(floor.getBuildingId())) {
                        floor.isDefaultFloor = mSavedFloor.getFloorId() != null && mSavedFloor.getFloorId().equals(floor.getFloorId());
                        changedFloors.add(floor);
                    }
                }
                // The database is closed before the in-memory objects are updated and the response
                // is sent.
                database.daoAccess().updateElevatorFloorDetails(changedFloors);
                KSDatabaseUtil.closeDatabase(database);
                // A null floor list is treated as empty; the same id comparison updates the
                // caller's building object, which the success response returns.
                for (KSElevatorFloor floor : mElevatorBuilding.getElevatorFloorList() != null ? mElevatorBuilding.getElevatorFloorList() : new ArrayList<KSElevatorFloor>()) {
                    floor.setDefaultFloor(floor.getFloorId() != null && floor.getFloorId().equals(mSavedFloor.getFloorId()));
                }
                mElevatorBuilding.setDefaultFloor(mSavedFloor);
                sendResponse(null);
            }).start();
        }
    }

    public final void sendResponse(KSError error) {
        // The response is built inside the posted task, so the success message is looked up on the
        // main thread; without an app context it is null.
        new Handler(Looper.getMainLooper()).post(() -> {
            KSSetElevatorFloorPreferenceResponse response = new KSSetElevatorFloorPreferenceResponse();
            if (error == null) {
                KSSetElevatorFloorPreferenceData data = new KSSetElevatorFloorPreferenceData();
                Context context = DallanexManager.getInstance().getAppContext();
                data.setSuccessMessage(context != null ? context.getString(R.string.set_preference_success_msg) : null);
                data.setElevatorBuilding(mElevatorBuilding);
                response.setData(data);
            } else {
                response.setError(error);
            }
            mCallback.onResponse(response);
        });
    }
}
