/*
 * Validates a user's email and mobile number against the server with a POST that carries no
 * security token. The constructor fills defaults for a missing phone number and country code, adds
 * the application name and an optional EnterpriseType header, and builds the request.
 * executeRequest stores the country id, then checks the network, the email and the phone format
 * before sending. Every outcome reaches prepareAndSendResponse, which builds a
 * KSValidateUserResponse and passes it to the caller's callback once. On success the validated
 * user is saved to preferences on a separate thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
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
 * Concrete implementation of the operation for validating the user's email id and mobile number.
 */
public class KSValidateUserApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * This is the object passed in, sent as the request body. The constructor changes it in place,
     * and executeRequest sets its country id before sending.
     */
    public KSValidateUser validateUserData;

    /**
     * constructor to pass parameter to the class.
     */
    public KSValidateUserApi(KSValidateUser validateUser, KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl("https://www.acme.example/AcmeSdk/api/ValidateUser");
        String enterpriseTypeHeader = KSBLEUtil.getAppConfiguredEnterpriseType();
        // Without a configured enterprise type, no headers are set at all.
        if (enterpriseTypeHeader != null) {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("EnterpriseType", enterpriseTypeHeader);
            requestProvider.setHeaders(headers);
        }
        // When both fields are empty, the placeholder number and +1 are filled in. When only the
        // placeholder number is present, only +1 is added. A real number without a country code,
        // or a country code without a number, is left as is for the mobile check in
        // executeRequest.
        if (TextUtils.isEmpty(validateUser.getMobileNumber()) && TextUtils.isEmpty(validateUser.getCountryCode())) {
            validateUser.setMobileNumber("555-555-5555");
            validateUser.setCountryCode("+1");

        }
        else if ("555-555-5555".equals(validateUser.getMobileNumber()) && TextUtils.isEmpty(validateUser.getCountryCode())) {
            validateUser.setCountryCode("+1");
        }
        String mApplicationName = KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext());
        validateUser.setApplicationName(mApplicationName);
        validateUserData = validateUser;
        requestProvider.setBody(validateUser);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSValidateUserNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<KSValidateUserNetworkResponse, KSValidateUser>(requestProvider, this, this);
    }

    /**
     * execution from here after set its countryId
     */
    public void executeRequest() {
        // The country id is stored first and then read back into the body, so the body carries the
        // value as the preference store returns it.
        KSAppPreference.setCountryID(validateUserData.getCountryId());
        validateUserData.setCountryId(KSAppPreference.getCountryID());
        Context context = DallanexManager.getInstance().getAppContext();
        // The checks run in order: network, email, then mobile number. The first failure is
        // reported, and no request is sent.
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else if (!Utils.isEmailIdValid(validateUserData.getEmailId())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_email_id_invalid)), null);
        } else if (!Utils.isMobileNumberValid(validateUserData.getMobileNumber(), validateUserData.getCountryCode())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_mobile_number_country_code_invalid)), null);
        } else {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {

        KSValidateUserNetworkResponse networkResponse = (KSValidateUserNetworkResponse) response;

        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            // The save runs concurrently with the callback below, so the caller can receive
            // success before the user data is stored.
            Thread thread = new Thread(() -> KSAppPreference.saveValidatedUser(validateUserData, networkResponse));
            thread.start();
            prepareAndSendResponse(null, networkResponse);
        } else {
            KSError error;
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                // A message recognised as the presence-enabled error is replaced by a fixed text.
                // Other messages pass through unchanged.
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(networkResponse.getMessage())) {
                    error = Utils.prepareError(9002, "You are not enabled for Acme services.");
                    KSLogger.i(KSValidateUserApi.class, "com.dallanex.kastlesdk.services.api.KSValidateUserApi", networkResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002, networkResponse.getMessage());
                    KSLogger.i(KSValidateUserApi.class, "com.dallanex.kastlesdk.services.api.KSValidateUserApi", networkResponse.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }
            // The server's own error code is attached to the 9002 error as well.
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * method to be used for successful or unsuccessful response.
     * if exist no error, save the validate user data output.
     * if some error exist, report with failure response.
     */
    public final void prepareAndSendResponse(KSError error, KSValidateUserNetworkResponse response) {

        // Exactly one of data or error is set on the response.
        KSValidateUserResponse validateUserResponse = new KSValidateUserResponse();

        if (error == null) {

            KSValidateUserData data = new KSValidateUserData();
            // The success path expects a non-null response; onResponse passes it only when its
            // data is non-null.
            String message = response.getMessage();
            if(response.getData() != null) {
                data.setDualPinSubscribed(response.getData().getDualPinSubscribed());
            } else {
                data.setDualPinSubscribed(null);
            }
            // An empty server message falls back to the SDK's default success text.
            if (TextUtils.isEmpty(message)) {
                data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.validate_user_success_msg));
            } else {
                data.setSuccessMessage(message);
            }
            validateUserResponse.setData(data);
        } else {
            validateUserResponse.setError(error);
        }
        mCallback.onResponse(validateUserResponse);
    }
}
