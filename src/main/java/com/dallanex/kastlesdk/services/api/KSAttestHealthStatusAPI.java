/*
 * Sends a health-questionnaire model to the server as an authenticated POST and reports the
 * outcome through one KSServiceCallback. The constructor stores the callback and model and builds
 * the request when a security token exists. executeRequest then checks the token and the network
 * before sending. Network errors arrive in onError and server replies in onResponse, and both end
 * in prepareAndSendResponse, the only place the callback fires. On success it also records the
 * sent model with a timestamp in app preferences.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.response.KSAttestHealthStatusResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;

public class KSAttestHealthStatusAPI extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSCommonNetworkResponse, KSAttestHealthModel> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * Kept so that, after a successful reply, the same model can be serialized and stored with a
     * timestamp.
     */
    public KSAttestHealthModel mAttestHealthModel;

    public KSAttestHealthStatusAPI(KSAttestHealthModel attestHealthModel, KSServiceCallback callback) {
        mCallback = callback;
        mAttestHealthModel = attestHealthModel;
        String authenticationToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAttestHealthStatusAPI.class, "com.dallanex.kastlesdk.services.api.KSAttestHealthStatusAPI",
                TextUtils.isEmpty(authenticationToken) ? "Security token missing" : "Security token present");
        // An empty token builds no request and sends no error here; executeRequest builds it if
        // a token is present by then, and otherwise reports 9003.
        if (!authenticationToken.equals("")) {
            buildRequest();
        }
    }

    private void buildRequest() {
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.access.example/Sdk/api/SetQuestionnaireResponse");
        requestProvider.setHeaders(getHeaders());
        // The model itself is the body, and the same reference is serialized again on success.
        requestProvider.setBody(mAttestHealthModel);

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);

        // This object is passed as both the response listener and the error listener, so replies
        // land in onResponse and failures in onError.
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The token is checked first, so with no token and no network the caller gets 9003, not
        // 9000.
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            // Null only when the token was empty at construction but is present now; then the
            // request is built here so it is still sent.
            if (mGsonRequest == null) {
                buildRequest();
            }
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        // The cast relies on the response class set in buildRequest; despite its name, the
        // variable also holds successful replies.
        KSCommonNetworkResponse failureResponse = (KSCommonNetworkResponse) response;

        if (failureResponse.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            KSError dallanexError;
            if (!TextUtils.isEmpty(failureResponse.getMessage())) {
                dallanexError = Utils.prepareError(9002, failureResponse.getMessage());
                KSLogger.i(KSAttestHealthStatusAPI.class, "com.dallanex.kastlesdk.services.api.KSAttestHealthStatusAPI",
                        failureResponse.getMessage());
            } else {
                dallanexError = Utils.prepareError(9002);
            }
            // The server's own error code is copied onto the 9002 error in both branches, with or
            // without a message.
            Utils.setAPIErrorCode(dallanexError, failureResponse.getErrorCode());
            prepareAndSendResponse(dallanexError);
        }
    }

    /**
     * Builds the one response object the callback sees: success is true exactly when error is
     * null, and the error, null or not, is set either way.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSAttestHealthStatusResponse serviceResponse = new KSAttestHealthStatusResponse();

        if (error == null) {
            serviceResponse.setSuccess(true);
            String successMsg = DallanexManager.getInstance().getAppContext()
                    .getString(R.string.attest_health_status_success_msg);
            serviceResponse.setSuccessMessage(successMsg);

            KSAttestHealthModel healthStatusModel = mAttestHealthModel;
            String jsonResponse = new Gson().toJson(healthStatusModel);
            // The stored text is the local Date.toString value, then " - ", then the model's JSON.
            // It is written only on success, so a failed send does not touch this preference.
            KSAppPreference.setAttestHealthStatusCurrentStatus(new Date().toString() + " - "
                    + jsonResponse);
        } else {
            serviceResponse.setSuccess(false);
        }
        serviceResponse.setError(error);
        // On the 9003 and 9000 paths this runs on the thread that called executeRequest; otherwise
        // it runs on whichever thread delivered onResponse or onError.
        mCallback.onResponse(serviceResponse);
    }
}
