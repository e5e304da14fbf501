/*
 * Sends updated PKOC credential details to the service as a PUT request and, on success, stores
 * the returned card detail locally before telling the caller. The constructor uses the caller's
 * request object as the body and builds the Volley request only when a security token exists.
 * executeRequest rechecks the token and the network before sending. Every pre-send check, network
 * error and reply ends in one KSUpdatePKOCCredentialsResponse whose success flag is true exactly
 * when no error is set.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdatePKOCCredentialsNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSUpdatePKOCCredentialsAPI extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSUpdatePKOCCredentialsNetworkResponse, KSUpdatePKOCCredentialsRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSUpdatePKOCCredentialsAPI(KSUpdatePKOCCredentialsRequest pkocCardDetailRequest, KSServiceCallback callback) {

        mCallback = callback;
        String accessToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSUpdatePKOCCredentialsAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsAPI",
                accessToken.equals("") ? "Security token missing" : "Security token available");

        if (!accessToken.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider("https://www.access-service.example/MobileSdk/api/UpdatePKOC");

            requestProvider.setHeaders(getHeaders());

            // The caller's request object is sent as the body as is; this class sets none of its
            // fields.
            requestProvider.setBody(pkocCardDetailRequest);

            requestProvider.setMethodType(KSServiceConstants.MethodType.PUT);
            requestProvider.setResponseClass(KSUpdatePKOCCredentialsNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

        }
    }

    public void executeRequest() {
        // The token is read again here, so a token removed since construction gives 9003 even
        // though a request was built.
        String securityTokenFromPreference = Utils.getSecurityTokenFromPreference();
        if (TextUtils.isEmpty(securityTokenFromPreference)) {
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) {
            // Offline gives 9000 with no local fallback.
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            } else {
                // A missing request while a token is present now means the token was missing at
                // construction; that case also reports 9003.
                prepareAndSendResponse(Utils.prepareError(9003));
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        KSUpdatePKOCCredentialsNetworkResponse commonNetworkResponse = (KSUpdatePKOCCredentialsNetworkResponse) response;
        if (commonNetworkResponse.isSuccess()) {
            // The card detail save starts asynchronously and success is reported right away
            // without waiting for it; the card detail itself is not passed to the caller.
            Utils.saveCardDetailAsync(commonNetworkResponse.getData().getCardDetail());
            prepareAndSendResponse(null);
        } else if(!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, commonNetworkResponse.getMessage()));
            KSLogger.i(KSUpdatePKOCCredentialsAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsAPI", commonNetworkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002));
        }
    }

    /**
     * Success comes from the error alone: a null error gives success true with no error, and any
     * error gives false with that error attached.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSUpdatePKOCCredentialsResponse cardDetailResponse = new KSUpdatePKOCCredentialsResponse();

        if (error == null) {
            cardDetailResponse.setSuccess(true);
        } else {
            cardDetailResponse.setSuccess(false);
        }
        cardDetailResponse.setError(error);
        mCallback.onResponse(cardDetailResponse);
    }

}
