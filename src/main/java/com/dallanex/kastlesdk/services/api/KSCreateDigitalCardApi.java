/*
 * Registers a digital credential for the signed-in user and reports the outcome to a
 * KSServiceCallback as a KSCommonResponse. executeRequest checks the stored security token and
 * connectivity first. It then posts the serialized request on a new thread and, on a successful
 * JSON reply, writes the returned credential id, access token and expiry into KSAppPreference.
 * onResponse handles a typed KSRegisterUserNetworkResponse: it saves card and CMS credential data,
 * or turns a failure into an error after one automatic retry for a generic server error.
 * prepareAndSendResponse is the only place the callback is invoked.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCreateDigitalCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API class to call Register User Service
 */
public class KSCreateDigitalCardApi extends KSVolleyBaseNetworkAPI<KSRegisterUserNetworkResponse> {

    /**
     * Counts the retries started by onResponse. It starts at 0 and this class never resets it, so
     * onResponse retries at most once over the life of an instance.
     */
    public int retryCounter;
    /**
     * Receives every result. The early error checks call it on the caller's thread, and the
     * network path calls it from the worker thread started in executeRequest.
     */
    public final KSServiceCallback mCallback;
    /**
     * Serialized with Gson as the whole POST body in executeRequest.
     */
    public final KSCreateDigitalCardNetworkRequest mCreateDigitalCardNetworkRequest;

    public KSCreateDigitalCardApi(
            KSCreateDigitalCardNetworkRequest registerUserNetworkRequest,
            KSServiceCallback callback){
        super(false);

        mCallback = callback;
        mCreateDigitalCardNetworkRequest = registerUserNetworkRequest;
        // Logs only whether a token exists, never its value.
        KSLogger.d(KSCreateDigitalCardApi.class,
                "com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi",
                "Security token available : " + !TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()));

    }

    /**
     * onResponse can call this again to retry, and each call re-reads the token and network state.
     */
    public void executeRequest() {
        // The token check runs before the network check, so with no token and no network the
        // caller gets error 9003, not 9000. Both early errors are delivered synchronously.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            // The blocking POST runs on a plain new thread, so the callback on this path fires
            // from that thread.
            Thread thread = new Thread( () -> {
                String basicUrl = Utils.getTelmetiaCMSRegisterAndTokenFetchURL() + KSConstants.URL_POST_DIGITAL_CREDENTIALS_REGISTER_USER_BASIC;
                String basicJsonString = GsonProvider.getInstance().toJson(mCreateDigitalCardNetworkRequest);
                KSLogger.d(KSCreateDigitalCardApi.class, "executeRequest", "Reached Point 2");
                String JSONResp;
                // Sent without auth headers, with 10000 as the timeout argument. A null return is
                // treated below as a failed registration.
                JSONResp = APIWithOutAuthUtility.sendPostRequestWithOutAuth(basicUrl, basicJsonString, 10000, "application/json");
                if (JSONResp != null) {
                    KSLogger.d(KSCreateDigitalCardApi.class, "executeRequest", "Reached Point 3");
                    try {
                        JSONObject CompleteResponse = new JSONObject(JSONResp);
                        // getBoolean throws JSONException if "success" is missing or not a boolean
                        // value, which lands in the catch below as error 9002 with the exception
                        // text.
                        if (CompleteResponse.getBoolean("success")){
                            JSONObject RegistrationDetails = CompleteResponse.getJSONObject("data");
                            KSLogger.d(KSCreateDigitalCardApi.class, "executeRequest", "Reached Point 4");
                            // These three flags are cleared before the new credential data is
                            // written. onResponse clears the same three flags on its success path.
                            KSAppPreference.setTelmetiaEnrollmentFlag(false);
                            KSAppPreference.setTelmetiaRightsFetched(false);
                            KSAppPreference.setTelmetiaPayloadFetched(false);
                            // If credential_identifier, access_token or expires_in_epoch_time is
                            // missing, JSONException is thrown after the earlier saves have
                            // already run, and those saves are not undone.
                            KSAppPreference.saveTelmetiaCredentialsID(RegistrationDetails.getString("credential_identifier"));
                            KSAppPreference.saveTelmetiaAccessToken(RegistrationDetails.getString("access_token"));
                            // The integration id and subscription key come from KSConstants, not
                            // from the reply.
                            KSAppPreference.saveTelmetiaIntegrationID(KSConstants.TELMETIA_INTEGRATION_ID);
                            KSAppPreference.saveTelmetiaSubscriptionKey(KSConstants.TELMETIA_SUBSCRIPTION_KEY);
                            KSAppPreference.saveTelmetiaCredentialRegisteredStatus(true);
                            KSAppPreference.saveTelmetiaTokenExpTime(RegistrationDetails.getLong("expires_in_epoch_time"));
                            KSLogger.d(KSCreateDigitalCardApi.class, "executeRequest", "Reached Point 5");
                            // Success reports an empty KSRegisterUserNetworkData. The stored
                            // preferences carry the actual result.
                            prepareAndSendResponse(null, new KSRegisterUserNetworkData());
                        } else {
                            // A reply with success false must still carry "message". Otherwise
                            // getString throws, and the catch reports the exception text instead.
                            prepareAndSendResponse(Utils.prepareError(9002, CompleteResponse.getString("message")), null);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        KSLogger.d(KSCreateDigitalCardApi.class, "Failed To Register", "Telmetia CMS JsonException");
                        prepareAndSendResponse(Utils.prepareError(9002, e1.getMessage()), null);
                    }
                } else {
                    KSLogger.d(KSCreateDigitalCardApi.class, "Failed To Register", "Telmetia CMS Response");
                    prepareAndSendResponse(Utils.prepareError(9002, "Telmetia CMS Registration Failed"), null);
                }
            });
            thread.start();
        }
    }

    /**
     * This method is used to handle error response coming back from Service
     *
     * @param ksError Union request VOLLEY Error object
     * @param <T>     Error data type
     */
    @Override
    public <T> void onError(KSError ksError) {
        // Passes the incoming error through unchanged.
        prepareAndSendResponse(ksError, null);
    }

    /**
     * This callback method triggers when RegisterUser network request
     * is complete.
     * This method is responsible for handling RegisterUser response and
     * show error in case of any failure.
     *
     * @param response Response data is coming from Service, which is type of KSRegisterUserNetworkResponse
     */
    @Override
    public void onResponse(KSRegisterUserNetworkResponse response) {
        boolean successStatus = response.isSuccess();

        // Success needs all three conditions: the success flag, data and cardholder details.
        // Anything less, including success true with no cardholder details, goes to the
        // retry/error branch.
        if (successStatus && response.getData() != null
                && response.getData().getCardholderDetails() != null) { // Here If the Card/Profile/Both is/are Registered

            /*
             *  Get KSResponseData from the service response,
             *  save the card details and Telmetia credentials it carries.
             */

                KSRegisterUserNetworkData responseData = response.getData();

                if (responseData.getCardDetailsList() != null && !responseData.getCardDetailsList().isEmpty()) {
                    // Only the first card in the list is saved.
                    Utils.saveCardDetailAsync(responseData.getCardDetailsList().get(0));
                }

                /*
                    Save Telmetia credentials obtained from backend
                 */
                KSTelmetiaCMSData telmetiaData = responseData.getTelmetiaCms();
                // Without CMS data, the stored CMS credentials keep their previous values, but the
                // three flags below are still cleared.
                if (telmetiaData != null) {
                    KSAppPreference.saveTelmetiaCredentialsID(telmetiaData.getCredentialId());
                    KSAppPreference.saveTelmetiaIntegrationID(telmetiaData.getItegrationId());
                    KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaData.getSubscriptionKey());
                    KSAppPreference.saveTelmetiaAccessToken(telmetiaData.getTelmetiaAccessToken());
                    KSAppPreference.saveTelmetiaIdToken(telmetiaData.getTelmetiaIdToken());
                    // The registered status is stored as reported. A failed CMS registration is
                    // therefore saved as false alongside whatever id and tokens came back.
                    KSAppPreference.saveTelmetiaCredentialRegisteredStatus(telmetiaData.getIsTelmetiaCMSRegisterd());

                    // Log message
                    String message = telmetiaData.getFailureMessage() == null ?
                            "Telmetia Credential Registration Successful." : telmetiaData.getFailureMessage();
                    KSLogger.i(KSCreateDigitalCardApi.class, "saveDataInPreference", message);

                }

                KSAppPreference.setTelmetiaEnrollmentFlag(false);
                KSAppPreference.setTelmetiaRightsFetched(false);
                KSAppPreference.setTelmetiaPayloadFetched(false);

                // Prepare Response data
                prepareAndSendResponse(null, responseData);
        }
        else {
            // Retry the registration once when the server reports a generic error
            boolean isRetrying = false;
            String errorMsg = response.getMessage();
            // Matches case-insensitively anywhere in the trimmed message. Example: with the
            // counter at 0 and the message "some error occurred, try later", this retries and
            // sends nothing now. A later such reply to onResponse finds the counter at 1 and is
            // reported as an error.
            if (retryCounter < 1 && errorMsg != null && errorMsg.toUpperCase().trim().contains("Some Error Occurred".toUpperCase())) {
                KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi", "Retry Registration as error is : " + errorMsg);
                // The retry goes through executeRequest, whose worker-thread path reports its own
                // result to the callback rather than coming back here.
                executeRequest();
                retryCounter++;
                isRetrying = true;
            }

            if (!isRetrying) {
                KSError error;
                if (!TextUtils.isEmpty(response.getMessage())) {
                    // Messages recognized by this KSBLEUtil check are replaced with a fixed text,
                    // and the original is only logged.
                    if(KSBLEUtil.isDallanexPresenceEnabledErrorMessage(response.getMessage())){
                        error = Utils.prepareError(9002, "You are not enabled for Acme services.");
                        KSLogger.i(KSCreateDigitalCardApi.class, "com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi", response.getMessage());
                    } else {
                        error = Utils.prepareError(9002, response.getMessage());
                        KSLogger.i(KSCreateDigitalCardApi.class, "com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi", response.getMessage());
                    }
                } else {
                    error = Utils.prepareError(9002);
                }

                // The server's error code is attached to whichever error was built above.
                Utils.setAPIErrorCode(error, response.getErrorCode());
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * This method is used to send response to callback if error occurred
     * or data is available
     *
     * @param error            Error Object if anything went wrong
     * @param registerUserData Response Object data if everything went fine
     */
    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData registerUserData) {
        // This method sets only data on the response. Null data means success with no CMS failure;
        // otherwise data holds an error description or a CMS failure message.
        KSCommonResponse commonResponse = new KSCommonResponse();

        if (error != null) {
            KSLogger.i(KSCreateDigitalCardApi.class, "prepareAndSendResponse : error : ", error.getDescription());
            commonResponse.setData(error.getDescription());
        } else {
            commonResponse.setData(null);
            if(registerUserData != null && registerUserData.getTelmetiaCms() != null) {
                KSLogger.i(KSCreateDigitalCardApi.class, "prepareAndSendResponse", registerUserData.getTelmetiaCms().getFailureMessage());
                /* Here we are checking if TelmetiaCredential Registration has failed, send the error message to callback */
                if (!registerUserData.getTelmetiaCms().getIsTelmetiaCMSRegisterd()) {
                    String message;
                    // An empty failure message falls back to the library's string resource.
                    if (TextUtils.isEmpty(registerUserData.getTelmetiaCms().getFailureMessage()))
                        message = KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed);
                    else
                        message = registerUserData.getTelmetiaCms().getFailureMessage();
                    commonResponse.setData(message);
                }

            }
        }
        mCallback.onResponse(commonResponse);
    }

}
