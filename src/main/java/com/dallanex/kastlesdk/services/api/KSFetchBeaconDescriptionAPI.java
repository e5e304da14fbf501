package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconsDescriptionNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionData;
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * There is list of functionalities provided by KSFetchBeaconDescriptionAPI class.<br/>
 * • Retrieves beacon data from the server.<br/>
 * • Checks user's registration and PIN status.<br/>
 * • Returns beacon data to the client.<br/>
 * • Stores beacon data locally.<br/>
 * • Sends a response or error to the client.
 */
public class KSFetchBeaconDescriptionAPI extends KSVolleyBaseNetworkAPI {
    public KSServiceCallback mCallback;
    public KSGsonRequest<KSBeaconsDescriptionNetworkResponse, Object> mGsonRequest;

    /**
     * Headers are read from getHeaders() only once, here. Every executeRequest() call reuses this
     * same mGsonRequest, so it sends the headers as they were when this object was built.
     */
    public KSFetchBeaconDescriptionAPI(KSServiceCallback callback) {
        mCallback = callback;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access-vendor.example/MobileSdk/api/BeaconDescription");
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(null);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSBeaconsDescriptionNetworkResponse.class);
        /** Calling Network Layer */
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

    }

    /**
     * Executes the request to retrieve beacon descriptions from the server.<br/>
     * If the security token is empty, user is not registered or PIN is not set, it sends an error response.
     */
    public void executeRequest() {
        // Get security token from preference.
        String strSecurityToken = Utils.getSecurityTokenFromPreference();
        // The checks run in this order, and the first one that fails decides the error: no token
        // gives 9003, a missing registration or PIN gives 9013, and no network gives 9000.
        if (strSecurityToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()) {
            prepareAndSendResponse(Utils.prepareError(9013), null);
        } else {
            if (Utils.isNetworkAvailable()) {
                // When mGsonRequest is null, no request is sent and mCallback is never called.
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            } else {
                // Send error if network is not available.
                prepareAndSendResponse(Utils.prepareError(9000), null);
            }
        }
    }

    /**
     * This function is used for error response.
     *
     * @param error
     */
    @Override
    public void onError(final KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * This function get response from API call and parse it into KSBeaconsDescriptionNetworkResponse.
     *
     * @param response
     */
    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        // This cast relies on the response class set in the constructor. Any other type throws a
        // ClassCastException.
        KSBeaconsDescriptionNetworkResponse beaconsDescriptionNetworkResponse = (KSBeaconsDescriptionNetworkResponse) response;

        // Data must be non-null on this path because prepareAndSendResponse reads getData()
        // whenever error is null.
        if (beaconsDescriptionNetworkResponse.isSuccess() && beaconsDescriptionNetworkResponse.getData() != null) {
            prepareAndSendResponse(null, beaconsDescriptionNetworkResponse);
        } else if (beaconsDescriptionNetworkResponse.getMessage() != null && !TextUtils.isEmpty(String.valueOf(beaconsDescriptionNetworkResponse.getMessage()))) {
            prepareAndSendResponse(Utils.prepareError(9002, String.valueOf(beaconsDescriptionNetworkResponse.getMessage())), null);
            KSLogger.i(KSFetchBeaconDescriptionAPI.class, "com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI", String.valueOf(beaconsDescriptionNetworkResponse.getMessage()));
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * Pass either an error or a response. With a null error, the response and its data must both
     * be non-null. Beacons are saved in the background before mCallback is called, and mCallback
     * is not null-checked.
     */
    public final void prepareAndSendResponse(KSError error, KSBeaconsDescriptionNetworkResponse response) {
        KSBeaconsDescriptionResponse beaconsDescriptionResponse = new KSBeaconsDescriptionResponse();
        if (error == null) {
            KSBeaconsDescriptionData beaconsDescriptionData = new KSBeaconsDescriptionData();
            beaconsDescriptionData.setBeacons(response.getData().getBeacons());
            beaconsDescriptionResponse.setData(beaconsDescriptionData);
            beaconsDescriptionResponse.setSuccess(response.isSuccess());
            Utils.saveBeaconItemsAsync(response.getData().getBeacons());
        } else {
            beaconsDescriptionResponse.setError(error);
            beaconsDescriptionResponse.setData(null);
        }
        mCallback.onResponse(beaconsDescriptionResponse);
    }
}
