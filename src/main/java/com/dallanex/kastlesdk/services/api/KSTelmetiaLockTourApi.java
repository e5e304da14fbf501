/*
 * Posts a KSTelmetiaLockTourRequest with headers from the stored token and delivers a
 * KSTelmetiaLockTourResponse to the callback. An error is sent when the token was missing (9003),
 * the device is offline (9000), the transport failed, or the server reported failure (9002);
 * otherwise it carries the tour data.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaLockTourResponse;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Fetches the tour of a Telmetia lock; the result arrives as KSTelmetiaLockTourResponse.
 */
public class KSTelmetiaLockTourApi extends KSVolleyBaseNetworkAPI {

    /**
     * Null when construction found no stored security token, in which case there is no request to
     * send.
     */
    public KSGsonRequest<KSTelmetiaLockTourNetworkResponse, KSTelmetiaLockTourRequest> mGsonRequest;
    public final KSServiceCallback mCallback;

    public KSTelmetiaLockTourApi(KSTelmetiaLockTourRequest request, KSServiceCallback callback) {
        mCallback = callback;
        // The token is checked once here, so storing one later does not enable this instance; a
        // new instance is needed.
        if (!Utils.getSecurityTokenFromPreference().equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider("https://api.service.example/AccessSdk/api/TelmetiaLockTourData");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            // onResponse casts the answer to this same class, so the two must match.
            requestProvider.setResponseClass(KSTelmetiaLockTourNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    public void executeRequest() {
        if (mGsonRequest == null) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            // Offline is reported only after the token check passes.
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
        // The base handler runs first with the raw answer.
        super.onResponse(response);
        KSTelmetiaLockTourNetworkResponse networkResponse = (KSTelmetiaLockTourNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // A server failure always maps to 9002; its message is used only when non-empty, and
            // its error code is copied onto the error.
            KSError error = TextUtils.isEmpty(networkResponse.getMessage())
                    ? Utils.prepareError(9002) : Utils.prepareError(9002, networkResponse.getMessage());
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Data and error never travel together here: every caller passes one of them as null.
     */
    public final void prepareAndSendResponse(KSError error, KSTelmetiaLockTourResponseData data) {
        KSTelmetiaLockTourResponse response = new KSTelmetiaLockTourResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
