package com.dallanex.kastlesdk.services.api;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.KSTelmetiaInitService;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * KSFetchReadersAPI class represents an API call to fetch readers data.
 * It executes the API request and returns the response in a callback.
 * This class depends on &nbsp;DallanexManager.getInstance().getAppContext(),
 * &nbsp;DallanexManager, &nbsp;KSTelmetiaInitService, &nbsp;KSGeofenceUtil,
 * &nbsp;KSFetchReaderDataResponse and &nbsp;KSServiceResponse.
 */
public class KSFetchReadersAPI {

    public KSServiceCallback mCallback;

    public KSFetchReadersAPI(KSServiceCallback callback) {
        mCallback = callback;
    }

    /**
     * This method executes the API request.
     * It checks if the network is available and calls the updateReaderList method of KSFetchReadersDataAPI class.
     * If the response is successful and the reader data is not null, it creates the geofence and schedules the Telmetia init service.
     */
    public void executeRequest() {
        // Without a network, updateReaderList is never called and the callback receives error
        // 9000.
        if (Utils.isNetworkAvailable()) {
            // updateReaderList returns its result directly, so the callback below receives it
            // before the geofence and Telmetia steps run.
            KSFetchReaderDataResponse serviceResponse = new KSFetchReadersDataAPI().updateReaderList(DallanexManager.getInstance().getAppContext());
            if (mCallback != null) {
                mCallback.onResponse(serviceResponse);
            }
            // Geofence and Telmetia setup happen only on success with data. A null app context
            // skips both. The callback has already fired in every case.
            if (serviceResponse.isSuccess() && serviceResponse.getData() != null) {
                //Create geofence
                final Context applicationContext = DallanexManager.getInstance().getAppContext();
                if (applicationContext != null) {
                    KSGeofenceUtil.createGeofence(applicationContext);
                    //Check if Telmetia 2 locks are supported
                    if (KSAppPreference.isTelmetia2LocksSupported()) {
                        KSTelmetiaInitService.scheduleTelmetiaInitService(false);
                    }
                }
            }
        } else { // Send error if network is not available.
            KSError error = Utils.prepareError(9000);
            KSServiceResponse serviceResponse = new KSFetchReaderDataResponse();
            serviceResponse.setError(error);
            // This path checks mCallback for null, like the network path above.
            if (mCallback != null) {
                mCallback.onResponse(serviceResponse);
            }
        }
    }
}
