/*
 * Fetches building zone details from the server with a GET request and turns them into a
 * KSZoneDataResponse for the caller. The request is built once in the constructor. execute checks
 * the stored token, the subscription preference and network availability in that order, and sends
 * the request only after all three pass. Network errors and unsuccessful replies become KSError
 * values, and each of these paths ends in prepareAndSendResponse, which calls the callback with
 * either zone data or an error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDataNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneDataResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSFetchZoneDetailsAPI extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSZoneDataNetworkResponse, Object> mGsonRequest;

    /**
     * The request is built once here with no body and reused by execute; this instance serves as
     * both its success and error listener.
     */
    public KSFetchZoneDetailsAPI(KSServiceCallback callback) {
        this.mCallback = callback;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://service.example/sdk/api/GetBuildingZoneDetails");
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(null);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSZoneDataNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    /**
     * Each failed check replies with an error without touching the network; when mGsonRequest is
     * null, no callback is made at all.
     */
    public void execute() {
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (!KSAppPreference.isGlimpseEnabled()) {
            KSError error = new KSError();
            error.setCode(9005);
            error.setDescription(DallanexManager.getInstance().
                    getAppContext().getString(R.string.error_glimpse_subscription_message));
            prepareAndSendResponse(error, null);
        } else if (!Utils.isNetworkAvailable()) {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        } else if (mGsonRequest != null) {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object responseObject) {
        super.onResponse(responseObject);
        KSZoneDataNetworkResponse response = (KSZoneDataNetworkResponse) responseObject;
        if (response.isSuccess() && response.getData() != null) {
            prepareAndSendResponse(null, response.getData());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
                KSLogger.i(KSFetchZoneDetailsAPI.class, "com.dallanex.kastlesdk.services.api.KSFetchZoneDetailsAPI",
                        response.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * With a null error, data must be non-null because its three lists are read directly;
     * KSBLEServiceHelper converts them into zone, building and floor info. On error, data is set
     * explicitly to null beside the error.
     */
    public final void prepareAndSendResponse(KSError error, KSZoneDetailNetworkData data) {
        KSZoneDataResponse response = new KSZoneDataResponse();
        if (error == null) {
            KSZoneData zoneData = new KSZoneData();

            // Set zone data
            zoneData.setBuildingZoneInfoList(
                    KSBLEServiceHelper.getZoneInfos(
                            data.getBuildingZonesList()));

            zoneData.setBuildingInfoList(
                    KSBLEServiceHelper.getZoneBuildings(data.getBuildingDetailsList()));

            zoneData.setBuildingFloorInfoList(
                    KSBLEServiceHelper.getZoneFloors(data.getFloorDetailsList()));

            response.setData(zoneData);
        } else {
            response.setError(error);
            response.setData(null);
        }
        mCallback.onResponse(response);
    }
}
