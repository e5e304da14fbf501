/*
 * Sends a batch of building entry/exit events in one POST to the BuildingEntryExitList endpoint
 * and reports the outcome through a KSServiceCallback. The constructor checks for a stored
 * security token. If the token is present, it converts each KSBuildingEntryExit into a
 * KSBuildingEntryExitRequest stamped with app and device details and wraps the resulting list in a
 * KSGsonRequest. Without a token it reports error 9003 at once and leaves mRequest null.
 * executeRequest sends the request when the network is available, and onResponse and onError route
 * the server result into prepareAndSendResponse.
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

import java.util.ArrayList;
import java.util.List;

public class KSBuildingEntryExitListApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    /**
     * The body type is a list, so the whole batch travels in a single request; null when
     * construction failed for lack of a token.
     */
    public KSGsonRequest<KSCommonNetworkResponse, List<KSBuildingEntryExitRequest>> mRequest;

    /**
     * Constructor to initialize
     */
    public KSBuildingEntryExitListApi(List<KSBuildingEntryExit> entryExitList, KSServiceCallback callback) {
        // Set first because the missing-token branch below calls the callback from inside the
        // constructor.
        mCallback = callback;
        String securityToken = Utils.getSecurityTokenFromPreference();
        // The token itself is never written to the log
        KSLogger.d(KSBuildingEntryExitListApi.class, KSBuildingEntryExitListApi.class.getName(),
                "Security token available: " + !securityToken.equals(""));
        // Only the exact empty string is treated as no token.
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access-sdk.example/Sdk/api/BuildingEntryExitList");
            // Headers are captured from the base class once, at construction.
            requestProvider.setHeaders(getHeaders());

            // A null input list is treated like an empty one: the loop is skipped and a request
            // with zero entries is still built and posted.
            List<KSBuildingEntryExitRequest> requestList = new ArrayList<>();
            if (entryExitList != null) {
                // Each input element yields one request element at the same position, so order and
                // duplicates are kept; for example, three events in give three entries out.
                for (KSBuildingEntryExit entryExit : entryExitList) {
                    KSBuildingEntryExitRequest request = new KSBuildingEntryExitRequest();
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

                    // Device details are read inside the loop from the running app and device, so
                    // all elements of one batch carry the same values.
                    request.setAppVersion(Utils.getAppVersion());
                    request.setPhoneModel(Build.MODEL);
                    request.setOSVersion(Build.VERSION.RELEASE);
                    requestList.add(request);
                }
            }

            requestProvider.setBody(requestList);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            // This object serves as both the response and the error listener of the request.
            mRequest = new KSGsonRequest<KSCommonNetworkResponse, List<KSBuildingEntryExitRequest>>(requestProvider, this, this);
        } else {
            // Fires during construction; mRequest stays null so executeRequest adds no second
            // error.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * Method to execute BuildingEntryExit request
     */
    public void executeRequest() {
        // When offline, 9000 is reported only if the constructor did not already send 9003.
        if (Utils.isNetworkAvailable()) {
            // A null mRequest means the 9003 error was already sent, so nothing more is reported
            // here.
            if (mRequest != null) {
                mRequest.execute();
            }
        } else if (mRequest != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        // Network-layer errors reach the callback unchanged and without data.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The response is cast directly, relying on KSCommonNetworkResponse being the response
        // class set in the constructor.
        KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
        if (commonNetworkResponse.isSuccess()) {
            // On success the server's data string is passed on as-is.
            prepareAndSendResponse(null, commonNetworkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
                // A server failure message becomes error 9002 with that text, and is logged at
                // info level after the callback has run.
                prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()), null);
                KSLogger.i(KSBuildingEntryExitListApi.class, KSBuildingEntryExitListApi.class.getName(), commonNetworkResponse.getMessage());
            } else {
                // Null or empty message: plain 9002.
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Method to send response to callback
     */
    public final void prepareAndSendResponse(KSError error, String entryExitListResponse) {
        // Callers pass either an error with null data or a null error with the data, so the error
        // field marks failure.
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        ksCommonResponse.setData(entryExitListResponse);
        ksCommonResponse.setError(error);
        mCallback.onResponse(ksCommonResponse);
    }
}
