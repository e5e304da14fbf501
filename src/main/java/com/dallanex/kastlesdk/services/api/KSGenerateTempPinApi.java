/*
 * Requests a temporary PIN from the web service for the user whose details are stored in app
 * preferences, and reports the outcome through a KSServiceCallback. The constructor looks for a
 * stored security token. With a token it builds a POST request; without one it reports error 9003
 * at once. executeRequest sends the built request when the network is up, or reports 9000 when it
 * is not. The volley base class then calls onResponse or onError. Both end in
 * prepareAndSendResponse, which wraps either a success message or an error in a
 * KSValidateUserResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidateUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSValidateUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.HashMap;

/**
 * Service implementation to Generate temp pin
 */

public class KSGenerateTempPinApi extends KSVolleyBaseNetworkAPI {

    /**
     * Built once by the constructor and left null when no security token is stored, so every use
     * in executeRequest checks it for null first.
     */
    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;
    public KSServiceCallback mCallback;

    /**
     * KSGenerateTempPinApi class constructor to initialize KSGenerateTempPinApi object.
     *
     * @param callback KSServiceCallback object, which holds the reference to the callback that used by Dallanex SDK to send result.
     */
    public KSGenerateTempPinApi(KSServiceCallback callback) {

        super(false);

        // Assigned before the token check because the else branch below calls
        // prepareAndSendResponse, which dereferences mCallback.
        mCallback = callback;

        // Without a token the error 9003 reaches the callback during construction and mGsonRequest
        // stays null, so executeRequest later does nothing, online or offline.
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSGenerateTempPinApi.class, "com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi",
                token.equals("") ? "Security token not available" : "Security token available");
        if (!token.equals("")) {
            // The EnterpriseType header is added to the base headers only when a configured
            // enterprise type exists.
            HashMap<String, String> headers = getHeaders();
            String enterpriseType = KSBLEUtil.getAppConfiguredEnterpriseType();
            if (enterpriseType != null) {
                headers.put("EnterpriseType", enterpriseType);
            }
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access-sdk.example/MobileSdk/api/GenerateTempPin");
            requestProvider.setHeaders(headers);
            // The body is filled from the email, mobile number and country code saved in app
            // preferences, plus the application name read from the app context.
            KSValidateUser body = new KSValidateUser();
            body.setEmailId(KSAppPreference.getEmailId());
            body.setMobileNumber(KSAppPreference.getMobileNumber());
            body.setCountryCode(KSAppPreference.getCountryCode());
            body.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
            requestProvider.setBody(body);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
            // This instance is passed for both callback arguments of the request, and the results
            // come back through the onResponse and onError overrides below.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * Execute Request and send response to the user.
     */
    public void executeRequest() {

        if (Utils.isNetworkAvailable()) {

            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();

        } else if (mGsonRequest != null) {
            // When offline, error 9000 is reported with no data and the request is not attempted.
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object result) {
        // The base class handling runs first. The result is then cast, which relies on the request
        // having been built with KSValidateUserNetworkResponse as its response class, as the
        // constructor does.
        super.onResponse(result);

        KSValidateUserNetworkResponse networkResponse = (KSValidateUserNetworkResponse) result;

        // Success needs both the success flag and a non-null data object, yet only the message is
        // forwarded. For example, isSuccess true with null data falls into the error branch.
        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            prepareAndSendResponse(null, networkResponse.getMessage());
        } else {
            KSError ksError ;
            if ((!TextUtils.isEmpty(networkResponse.getMessage()))) {
                // A non-empty server message becomes the description of error 9002; otherwise the
                // error is prepared without one.
                ksError = Utils.prepareError(9002, networkResponse.getMessage());
                KSLogger.i(KSGenerateTempPinApi.class, "com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi", networkResponse.getMessage());
            } else {
                ksError = Utils.prepareError(9002);
            }

            // The server's own error code is attached to the KSError alongside the SDK code 9002.
            Utils.setAPIErrorCode(ksError, networkResponse.getErrorCode());
            prepareAndSendResponse(ksError, null);
        }
    }

    /**
     * Prepare response and send back to the caller.
     *
     * @param ksError Error object
     */
    public final void prepareAndSendResponse(KSError ksError, String message) {

        KSValidateUserResponse response = new KSValidateUserResponse();

        // A null error means success. The data object then carries the given message, or the
        // localized validate_user_success_msg string when the message is null or empty. With an
        // error, the data is null.
        if (ksError == null) {
            KSValidateUserData validationData = new KSValidateUserData();
            if (TextUtils.isEmpty(message)) {
                validationData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg));
            } else {
                validationData.setSuccessMessage(message);
            }
            response.setData(validationData);
        } else {
            response.setData(null);
        }

        response.setError(ksError);
        // The callback runs synchronously on whichever thread called this method, which includes
        // the constructor when no token is stored.
        mCallback.onResponse(response);
    }
}
