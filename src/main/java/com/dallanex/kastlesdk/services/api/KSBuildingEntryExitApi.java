/*
 * Sends one building entry/exit event to the BuildingEntryExit endpoint and reports the outcome
 * through a KSServiceCallback. The constructor reads the stored security token. If the token is
 * present, it copies the event's beacon, card and timing fields plus app and device details into a
 * KSBuildingEntryExitRequest and wraps that in a POST KSGsonRequest. If the token is missing, it
 * reports error 9003 at once. executeRequest then sends the prepared request, and the network
 * layer answers through onResponse or onError, which both funnel into prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSBuildingEntryExitRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSBuildingEntryExitApi extends KSVolleyBaseNetworkAPI {

    /**
     * Assigned before anything else in the constructor because the missing-token branch calls it
     * before construction finishes.
     */
    public KSServiceCallback mCallback;
    /**
     * Stays null when no security token was found; executeRequest reads that as a failed
     * construction and adds no further callback.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSBuildingEntryExitRequest> mBuildingEntryExitReq;

    /**
     * Constructor to initialize KSBuildingEntryExitApi object
     */
    public KSBuildingEntryExitApi(KSBuildingEntryExit entryExit, KSServiceCallback callback) {
        mCallback = callback;
        // Only the exact empty string counts as a missing token; any other value, even whitespace,
        // lets the request be built.
        String securityToken = Utils.getSecurityTokenFromPreference();
        // The token itself is never written to the log
        KSLogger.d(KSBuildingEntryExitApi.class, KSBuildingEntryExitApi.class.getName(),
                "Security token available: " + !securityToken.equals(""));
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access-sdk.example/Sdk/api/BuildingEntryExit");
            // Headers are fetched from the base class once, here in the constructor, not when
            // executeRequest runs.
            requestProvider.setHeaders(getHeaders());
            KSBuildingEntryExitRequest request = new KSBuildingEntryExitRequest();

            // Event fields are copied one by one from the caller's KSBuildingEntryExit; the
            // entry/exit object itself is not stored by this class.
            request.setMajor(entryExit.getMajor());
            request.setMinor(entryExit.getMinor());
            request.setRSSI(entryExit.getRSSI());
            request.setCardHolderDetails(entryExit.getCardHolderDetails());
            request.setCardDetails(entryExit.getCardDetails());
            request.setCardHolderId(entryExit.getCardHolderId());
            request.setmTimezoneOffset(entryExit.getTimeOffset());
            request.setSequenceNumber(entryExit.getSequenceNumber());
            request.setEntryLockoutCode(entryExit.getEntryLockoutCode());
            request.setDeviceTime(entryExit.getDeviceTime());

            // App version, phone model and OS release are read from the running app and device
            // rather than taken from the caller.
            request.setAppVersion(Utils.getAppVersion());
            request.setPhoneModel(Build.MODEL);
            request.setOSVersion(Build.VERSION.RELEASE);

            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            // This object is passed for both listener arguments, which is how the overrides
            // onResponse and onError receive the outcome.
            mBuildingEntryExitReq = new KSGsonRequest<KSCommonNetworkResponse, KSBuildingEntryExitRequest>(requestProvider, this, this);
        } else {
            // Runs inside the constructor, so the callback fires before the caller even holds the
            // instance, and mBuildingEntryExitReq stays null.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * Method to execute BuildingEntryExit request
     */
    public void executeRequest() {
        // Network is checked before the request. When offline, 9000 is reported only if the
        // constructor did not already send 9003, so the callback receives one error.
        if (Utils.isNetworkAvailable()) {
            // Token was missing and 9003 was already delivered, so return without a second
            // callback.
            if (mBuildingEntryExitReq == null) {
                return;
            }
            mBuildingEntryExitReq.execute();
        } else if (mBuildingEntryExitReq != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        // Network-layer failures are passed through unchanged with no data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // A response of any other type is ignored, and in that case the callback is not invoked at
        // all.
        if (response instanceof KSCommonNetworkResponse) {
            KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
            if (commonNetworkResponse.isSuccess()) {
                // The server's data string is handed on as-is, which may itself be null.
                prepareAndSendResponse(null, commonNetworkResponse.getData());
            } else {
                if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
                    // A failed response carrying a server message becomes error 9002 with that
                    // text, which is also logged at info level after the callback returns.
                    prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()), null);
                    KSLogger.i(KSBuildingEntryExitApi.class, KSBuildingEntryExitApi.class.getName(), commonNetworkResponse.getMessage());
                } else {
                    // TextUtils.isEmpty is true for both null and "", so either case gives a plain
                    // 9002 without text.
                    prepareAndSendResponse(Utils.prepareError(9002), null);
                }
            }
        }
    }

    /**
     * Method to Send Response to callback
     */
    public final void prepareAndSendResponse(KSError error, String buildingEntryExitResponse) {
        // Callers pass either an error with null data or a null error with the server data, so the
        // receiver can tell success by checking the error.
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(buildingEntryExitResponse);
        ksCommonResponse.setError(error);
        mCallback.onResponse(ksCommonResponse);
    }
}
