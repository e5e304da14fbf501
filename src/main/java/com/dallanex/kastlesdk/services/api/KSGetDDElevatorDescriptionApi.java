/*
 * Fetches a destination dispatch elevator description string from the web service and returns it
 * through a KSServiceCallback, wrapped in a KSCommonResponse. The constructor always builds the
 * GET request. executeRequest then checks the security token, the registration and PIN state, and
 * the network, in that order, before sending it. Both onResponse and onError from the volley base
 * class end in prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Class extends KSVolleyBaseNetworkAPI class to get Destination Dispatch floor description
 */

public class KSGetDDElevatorDescriptionApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    /**
     * Always non-null after construction, because the constructor builds it unconditionally.
     */
    public KSGsonRequest<KSCommonNetworkResponse, Object> mRequest;

    /**
     * KSGetDDElevatorDescriptionApi class constructor to initialize KSGetDDElevatorDescriptionApi object.
     *
     * @param callback KSServiceCallback object, which holds the reference to the callback that used by Dallanex SDK to send result.
     */
    public KSGetDDElevatorDescriptionApi(KSServiceCallback callback) {

        mCallback = callback;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access-sdk.example/MobileSdk/api/GetElevatorDescription");
        // Headers are taken from the base class at construction time, before any token check runs.
        requestProvider.setHeaders(getHeaders());
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);
        mRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    /**
     * Execute Request and send response to the user.
     */
    public void executeRequest() {
        // The checks run in a fixed order and the first failure wins: no token gives 9003, an
        // unregistered user or one without a PIN gives 9013, and no network gives 9000. For
        // example, a registered user without a PIN who is offline gets 9013, not 9000.
        String token = Utils.getSecurityTokenFromPreference();
        //Check for valid token
        if (token.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if(!KSAppPreference.isRegisterUser() || !KSAppPreference.isPinSet()){
            prepareAndSendResponse(Utils.prepareError(9013), null);
        } else {
            if (Utils.isNetworkAvailable()) {

                if (mRequest == null) {
                    return;
                }
                mRequest.execute();

            } else {
                prepareAndSendResponse(Utils.prepareError(9000), null);
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object result) {
        super.onResponse(result);

        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) result;
        // On success the data string is returned when present; otherwise the server message takes
        // its place, so the caller gets a string in the data field either way.
        if (networkResponse.isSuccess()) {
            if(networkResponse.getData()==null)
                prepareAndSendResponse(null,networkResponse.getMessage());
            else
                prepareAndSendResponse(null,networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
                KSLogger.i(KSGetDDElevatorDescriptionApi.class, "com.dallanex.kastlesdk.services.api.KSGetDDElevatorDescriptionApi", networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Data and error are set exactly as given, so error responses carry null data. The callback
     * runs on the calling thread.
     */
    public final void prepareAndSendResponse(KSError ksError, String elevatorDesc) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(elevatorDesc);
        response.setError(ksError);
        mCallback.onResponse(response);
    }

}
