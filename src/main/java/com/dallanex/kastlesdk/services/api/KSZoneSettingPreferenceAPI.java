/*
 * Sends one POST request with the given zone settings as its body and reports the outcome to the
 * caller's KSServiceCallback. The constructor builds the request only when a security token is
 * stored. executeRequest then sends it, or answers at once with 9003 when no request was built or
 * 9000 without a network. The network layer calls back onResponse or onError on this object, and
 * each path hands one KSCommonResponse to the callback through prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Marks a zone as the user's favorite or not; the result arrives as KSCommonResponse.
 */
public class KSZoneSettingPreferenceAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Null when no token was stored at construction. A token stored afterwards is not picked up by
     * this instance.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSZoneSettingsModel> mGsonRequest;
    public final KSServiceCallback mCallback;

    public KSZoneSettingPreferenceAPI(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback) {
        mCallback = callback;
        if (!Utils.getSecurityTokenFromPreference().equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider("https://service.example/sdk/api/ZoneSettings");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(zoneSettingsModel);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            // This object serves as both listeners, so results arrive in onResponse and onError
            // below.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    public void executeRequest() {
        if (mGsonRequest == null) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            // On success the server's data string is passed through unchanged as the response
            // data, with no error.
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // The error is 9002 with the server's message when there is one, or the generic
            // description otherwise. A non-zero server error code then replaces 9002.
            KSError error = TextUtils.isEmpty(networkResponse.getMessage())
                    ? Utils.prepareError(9002) : Utils.prepareError(9002, networkResponse.getMessage());
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * On the paths above exactly one of error and data is set. Every path calls the callback, so
     * it must not be null.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
