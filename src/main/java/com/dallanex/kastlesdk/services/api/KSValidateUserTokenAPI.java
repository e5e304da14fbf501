/*
 * Sends one GET request that checks the stored security token and reports the outcome to the
 * caller's KSServiceCallback. The constructor builds the request only when a token is stored.
 * executeRequest then either sends that request or answers at once with an error. The network
 * layer calls back onResponse or onError on this same object, and each path ends in
 * prepareAndSendResponse, which hands one KSAuthorizedUserResponse to the callback. A successful
 * answer first writes the user's card holder id, user flag and, when sent, the BLE flag into
 * KSAppPreference.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Checks with the server that the stored security token still authorizes the user and stores what
 * the server returns for the user; the result arrives as KSAuthorizedUserResponse.
 */
public class KSValidateUserTokenAPI extends KSVolleyBaseNetworkAPI {

    public static final String TAG = KSValidateUserTokenAPI.class.getCanonicalName();

    /**
     * Stays null when no token was stored at construction, and executeRequest reads that null as
     * an authentication failure. The token is checked only in the constructor, so a token stored
     * afterwards never reaches this instance.
     */
    public KSGsonRequest<KSValidateUserNetworkResponse, Object> mGsonRequest;
    public final KSServiceCallback mCallback;

    public KSValidateUserTokenAPI(KSServiceCallback callback) {
        mCallback = callback;
        if (!Utils.getSecurityTokenFromPreference().equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider("https://www.access.example/Sdk/api/ValidateUserToken");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
            // This object is both the response listener and the error listener, so the result
            // comes back to onResponse or onError below.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * Without a stored token the answer is 9003 and without a network 9000; nothing is sent then.
     */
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
        // The cast holds because the response class was set to KSValidateUserNetworkResponse when
        // the request was built.
        KSValidateUserNetworkResponse networkResponse = (KSValidateUserNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            KSValidateUserNetworkData data = networkResponse.getData();
            if (data != null) {
                KSAppPreference.setCardHolderId(data.getCardHolderId());
                KSAppPreference.setUserFlag(data.getUserFlag());
                // The BLE flag is written only when the server sends one, so a missing value keeps
                // the stored setting.
                if (data.getBleEnabledInst() != null) {
                    KSAppPreference.setIsBLEEnabled(data.getBleEnabledInst());
                }
            }
            // A null or empty server message is replaced by the default text, so a success on this
            // path always carries a non-empty message.
            prepareAndSendResponse(null, TextUtils.isEmpty(networkResponse.getMessage())
                    ? "User authorized successfully." : networkResponse.getMessage());
        } else {
            // For example, a failed answer with message "Token expired" and error code 401 ends as
            // code 401 with that message. With neither a message nor a code, it stays 9002 with
            // the generic retry description.
            KSError error = TextUtils.isEmpty(networkResponse.getMessage())
                    ? Utils.prepareError(9002) : Utils.prepareError(9002, networkResponse.getMessage());
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            KSLogger.i(KSValidateUserTokenAPI.class, TAG, "User not authorized : " + error);
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Success is marked by a null error and a message, and failure by an error and a null message.
     * Every path calls the callback, so it must not be null.
     */
    public final void prepareAndSendResponse(KSError error, String successMessage) {
        KSAuthorizedUserResponse authorizedUserResponse = new KSAuthorizedUserResponse();
        authorizedUserResponse.setError(error);
        authorizedUserResponse.setSuccessMessage(successMessage);
        mCallback.onResponse(authorizedUserResponse);
    }
}
