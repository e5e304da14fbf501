/*
 * Sends the device's FCM token as a POST to the device-id endpoint and returns a KSCommonResponse
 * through the callback. The constructor builds the request only when a security token exists;
 * otherwise it reports error 9003 at once, before executeRequest is called, so callers must be
 * ready for the callback during construction. executeRequest then sends the request or reports
 * 9000 when offline. Network replies are mapped to success data or to 9002.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateDeviceIdRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdateDeviceIdApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSCommonNetworkResponse, KSUpdateDeviceIdRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSUpdateDeviceIdApi(KSServiceCallback callback) {
        mCallback = callback;
        String accessToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSUpdateDeviceIdApi.class, "com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi",
                accessToken.equals("") ? "Security token missing" : "Security token available");

        if (!accessToken.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider("https://www.access-service.example/MobileSdk/api/UpdateDeviceId");
            requestProvider.setHeaders(getHeaders());

            KSUpdateDeviceIdRequest tokenRequest = new KSUpdateDeviceIdRequest();
            // The body's device id is the stored FCM token, read once at construction.
            tokenRequest.setDeviceId(KSAppPreference.getFCMToken());
            requestProvider.setBody(tokenRequest);

            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

        } else {
            // mCallback was assigned first, which this call needs because it fires from inside the
            // constructor.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest() {
        // Offline reports 9000 only when the request exists; otherwise 9003 was already reported.
        if (Utils.isNetworkAvailable()) {
            // No request means the token was missing; 9003 was already reported, so nothing more
            // is sent.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else if (mGsonRequest != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
        if (commonNetworkResponse.isSuccess()) {
            // On success the reply's data string is passed through to the caller unchanged.
            prepareAndSendResponse(null, commonNetworkResponse.getData());
        } else if(!TextUtils.isEmpty(commonNetworkResponse.getMessage())){
            prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()), null);
            KSLogger.i(KSUpdateDeviceIdApi.class, "com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi", commonNetworkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * Data and error are set independently; each caller here passes exactly one of them as
     * non-null.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse commonResponse = new KSCommonResponse();
        commonResponse.setData(data);
        commonResponse.setError(error);
        mCallback.onResponse(commonResponse);
    }

}
