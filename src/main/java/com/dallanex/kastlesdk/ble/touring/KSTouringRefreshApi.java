package com.dallanex.kastlesdk.ble.touring;

import com.dallanex.kastlesdk.services.api.KSTelmetiaTourCredentialAPI;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaLockTourModel;

/**
 * Fetches the tour credentials of the given residential readers (comma separated; all offline
 * apartment readers without tour data when empty) for the user's device.
 */
public class KSTouringRefreshApi {

    public final KSTelmetiaLockTourModel mTourModel = new KSTelmetiaLockTourModel();
    public final KSServiceCallback mCallback;

    public KSTouringRefreshApi(String residentialReaderIds, String deviceUniqueId, KSServiceCallback callback) {
        mTourModel.setResidentialReaderIds(residentialReaderIds);
        mTourModel.setDeviceUniqueId(deviceUniqueId);
        mCallback = callback;
    }

    public void execute() {
        new KSTelmetiaTourCredentialAPI(mTourModel, mCallback).execute();
    }
}
