/*
 * Completes registration by posting a temporary pin, and optionally a second auth pin, for a user
 * whose email, country and mobile number are already stored in preferences. It then persists the
 * returned profile, cards and Telmetia data. executeRequest requires a stored security token and
 * network access. It then works on a new thread: it generates a PKOC key pair, checks the dual-pin
 * input, builds the body and sends it. onResponse stores the results and reports to a Telmetia
 * monitor on success, or retries once on one specific server message before mapping the failure.
 * onError and each failure path end in prepareAndSendResponse, which calls the callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

public class KSRegisterUserWithPinApi extends KSVolleyBaseNetworkAPI {

    /**
     * The caller's pin input; only the temporary pin and the auth pin are read from it.
     */
    public final KSRegisterUserWithPin mRegisterUserWithPin;
    public final KSServiceCallback mCallback;
    /**
     * Retry count for this instance only. It starts at 0 and permits a single retry, so a further
     * retry needs a new instance.
     */
    public int retryCounter;


    public KSRegisterUserWithPinApi(KSRegisterUserWithPin registerUserWithPin, KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        mRegisterUserWithPin = registerUserWithPin;
        // Logs only whether a security token exists, never its value.
        KSLogger.d(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi",
                TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()) ? "Security token missing" : "Security token present");
    }

    /**
     * Holds the latest request; it is reassigned on the worker thread each time executeRequest
     * runs, including a retry.
     */
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest> mGsonRequest;

    public void executeRequest() {
        // Without a stored security token, the call fails with code 9003 before any network check,
        // key generation or request.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
            return;
        }
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Key generation happens before getPKOCPublicKeyHexString is read below. Success
                // marks PKOC key syncing as pending, and a successful registration clears that
                // flag again in onResponse.
                if (Utils.generatePKOCKeyPair()) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", "New Key Pair generated successfully during registration related to PKOC");
                    KSAppPreference.setPKOCKeySyncingPending(true);
                } else {
                    KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", "New Key Pair not generated successfully during registration related to PKOC");
                }

                String url = "https://www.acme.example/AcmeSdk/api/4.2/RegisterSdkMobileUserWithTempPin";
                KSRequestProvider<KSRegisterUserNetworkResponse, KSRegisterUserWithPinRequest> requestProvider = new KSRequestProvider<>();
                requestProvider.setUrl(url);
                requestProvider.setHeaders(getHeaders());
                // With dual temp pin registration the auth pin is required as well
                boolean isDualPinParamsAvailable = true;
                // When dual temp pin registration is enabled and the auth pin is null or "", error
                // 9017 is sent from this worker thread and no request is made. When it is
                // disabled, the auth pin may be absent and is still copied as the secondary pin.
                if (KSAppPreference.isRegisterDualTempPin()) {
                    if (mRegisterUserWithPin.getAuthPin() == null || mRegisterUserWithPin.getAuthPin().isEmpty()) {
                        isDualPinParamsAvailable = false;
                    }
                }
                if (isDualPinParamsAvailable) {
                    KSRegisterUserWithPinRequest registerUserWithPinRequest = new KSRegisterUserWithPinRequest();
                    // Email, country code, country id and mobile number come from preferences.
                    // KSRegisterUserWithOutPinApi.onResponse writes those preferences on success,
                    // so that registration must have completed for them to be set.
                    registerUserWithPinRequest.setEmailId(KSAppPreference.getEmailId());
                    registerUserWithPinRequest.setCountryCode(KSAppPreference.getCountryCode());
                    registerUserWithPinRequest.setCountryId(KSAppPreference.getCountryID());
                    registerUserWithPinRequest.setMobileNumber(KSAppPreference.getMobileNumber());
                    registerUserWithPinRequest.setTemporaryPin(mRegisterUserWithPin.getTemporaryPin());
                    registerUserWithPinRequest.setSecondaryTemporaryPin(mRegisterUserWithPin.getAuthPin());
                    registerUserWithPinRequest.setUserType(Utils.getUserType());
                    registerUserWithPinRequest.setDeviceRegistrationID(KSAppPreference.getFCMToken());
                    registerUserWithPinRequest.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
                    registerUserWithPinRequest.setWebApiVersion("14.3");
                    registerUserWithPinRequest.setDeviceManufacturer(Build.MANUFACTURER);
                    registerUserWithPinRequest.setDeviceOS(Build.VERSION.RELEASE);
                    registerUserWithPinRequest.setDeviceBuildId(Build.VERSION.RELEASE);
                    registerUserWithPinRequest.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
                    registerUserWithPinRequest.setSdkVersion("3.7.13");
                    registerUserWithPinRequest.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
                    registerUserWithPinRequest.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
                    registerUserWithPinRequest.setDeviceTime(Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
                    requestProvider.setBody(registerUserWithPinRequest);
                } else {
                    prepareAndSendResponse(Utils.prepareError(9017), null);
                    return;
                }

                requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
                requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);
                // Passing this instance as both listeners routes the result to onResponse or
                // onError below.
                mGsonRequest = new KSGsonRequest<>(requestProvider,
                        KSRegisterUserWithPinApi.this, KSRegisterUserWithPinApi.this);
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            }
        }).start();

    }

    @Override
    public void onError(KSError ksError) {
        prepareAndSendResponse(ksError, null);
    }

    @Override
    public void onResponse(Object response) {

        // Uses the same success test as the without-pin flow: isSuccess with non-null data and
        // cardholder details. The cardholder details are read without further guards afterwards
        // and in prepareAndSendResponse.
        if (((KSRegisterUserNetworkResponse) response).isSuccess() && (((KSRegisterUserNetworkResponse) response).getData() != null && ((KSRegisterUserNetworkResponse) response).getData().getCardholderDetails() != null)) {
            KSRegisterUserNetworkData registerUserNetworkData = ((KSRegisterUserNetworkResponse) response).getData();
            // The card list is saved asynchronously and also placed in the BLE service model, so
            // the model holds it before the save finishes.
            Utils.saveCardDetailsAsync(registerUserNetworkData.getCardDetailsList());

            KSBLEServiceDataModel.getInstance().setCardDetailsNetworkDataList(registerUserNetworkData.getCardDetailsList());
            String virtualCard = ((KSRegisterUserNetworkResponse) response).getData().getVirtualCard();
            KSAppPreference.setVirtualCard(virtualCard);
            KSAppPreference.setFirstName(registerUserNetworkData.getCardholderDetails().getFirstName());
            KSAppPreference.setLastName(registerUserNetworkData.getCardholderDetails().getLastName());
            KSAppPreference.setCardHolderId(registerUserNetworkData.getCardholderDetails().getCardHolderId());
            // Unlike the without-pin flow, the building number comes from company details, and it
            // is left unchanged when they are absent.
            if (registerUserNetworkData.getCompanyDetails() != null) {
                KSAppPreference.setBuildingNumber(registerUserNetworkData.getCompanyDetails().getBuildingNumber());
            }
            // BLE enablement follows the cardholder's institution value when the server sends one;
            // otherwise it defaults to true.
            if (((KSRegisterUserNetworkResponse) response).getData().getCardholderDetails() != null && ((KSRegisterUserNetworkResponse) response).getData().getCardholderDetails().getBleEnabledInst() != null) {
                KSAppPreference.setIsBLEEnabled(((KSRegisterUserNetworkResponse) response).getData().getCardholderDetails().getBleEnabledInst());
            } else {
                KSAppPreference.setIsBLEEnabled(true);//by default, when user gets registered it means BLE is enabled for the user
            }
            KSAppPreference.setProfileImageUrl(registerUserNetworkData.getCardholderDetails().getProfileImageUrl());
            KSAppPreference.setInstId(registerUserNetworkData.getCardholderDetails().getCardholderInstId());
            if (registerUserNetworkData.getCardDetails() != null) {
                KSAppPreference.setCardId(registerUserNetworkData.getCardDetails().getCardID());
                KSAppPreference.setExternalNumber(registerUserNetworkData.getCardDetails().getExternalNumber());
            }
            // Enterprise subscriptions are stored here and are also converted separately for the
            // response in prepareAndSendResponse.
            Utils.setEnterpriseSubscriptions(registerUserNetworkData.getEnterpriseSubscriptions());
            KSTelmetiaCMSData telmetiaCMSData = registerUserNetworkData.getTelmetiaCms();
            // Telmetia credentials and registered status are overwritten only when the block is
            // present. The failure message, if any, replaces the success text in the log.
            if (telmetiaCMSData != null) {
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCMSData.getCredentialId());
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCMSData.getItegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCMSData.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCMSData.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCMSData.getTelmetiaIdToken());
                KSAppPreference.saveTelmetiaCredentialRegisteredStatus(telmetiaCMSData.getIsTelmetiaCMSRegisterd());
                String logMessage = telmetiaCMSData.getFailureMessage() == null ? "Telmetia Credential Registration Successful." : telmetiaCMSData.getFailureMessage();
                KSLogger.i(KSRegisterUserWithPinApi.class, "saveDataInPreference", logMessage);
            }
            KSAppPreference.saveTelmetia2LockSupported(registerUserNetworkData.isTelmetia2Locks());
            // The enterprise flag and the residential type derived from it are written only when a
            // flag is present.
            if (registerUserNetworkData.getEnterpriseFlag() != null) {
                KSAppPreference.saveUserEnterpriseFlag(registerUserNetworkData.getEnterpriseFlag());
                KSAppPreference.setEnterpriseType(isResidentialModeSupported(registerUserNetworkData.getEnterpriseFlag()));
            }
            KSAppPreference.setRegisteredUser(true);
            KSAppPreference.setPinStatus(true);
            // Each successful registration resets the Telmetia enrollment, rights and payload
            // flags to false.
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            KSOfflineUserPreferenceManager.clearPreferenceDirtyState();
            KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
            KSAppPreference.setDeviceOsVersion(Build.VERSION.RELEASE);
            KSAppPreference.setSDKVersion("3.7.13");
            // Clears the pending flag that executeRequest sets when it generates a new key pair.
            KSAppPreference.setPKOCKeySyncingPending(false);
            KSAppPreference.saveDeviceRegistrationTime(System.currentTimeMillis());
            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true);
            // The monitor records success either way; only the detail text says whether Telmetia2
            // locks were flagged.
            if (((KSRegisterUserNetworkResponse) response).getData().isTelmetia2Locks()) {
                Utils.callTelmetiaMonitorApi("Registration", "Success", "Registration successful.");
            } else {
                Utils.callTelmetiaMonitorApi("Registration", "Success", "Telmetia2Locks found false.");
            }
            prepareAndSendResponse(null, ((KSRegisterUserNetworkResponse) response).getData());
        } else {
            // A message containing "Some Error Occurred" triggers one retry; both sides are
            // compared in upper case, so letter case does not matter. Example: the first reply
            // "some error occurred." with retryCounter 0 calls executeRequest again, the counter
            // becomes 1, and no callback is sent yet. A second such reply finds the counter at 1
            // and falls through to the error below. The retry repeats the token and network checks
            // and the key generation.
            String errorMessage = ((KSRegisterUserNetworkResponse) response).getMessage();
            boolean retried = false;
            if (retryCounter < 1 && errorMessage != null && errorMessage.toUpperCase().trim().contains("Some Error Occurred".toUpperCase())) {
                KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", "Retry Registration as error is : " + errorMessage);
                executeRequest();
                retryCounter++;
                retried = true;
            }

            if (retried) return;

            KSError ksError;
            // A non-empty server message becomes the error text. Messages recognised by
            // isDallanexPresenceEnabledErrorMessage are replaced with a fixed text and only
            // logged. An empty message gives the generic code 9002.
            if (!TextUtils.isEmpty(((KSRegisterUserNetworkResponse) response).getMessage())) {
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(((KSRegisterUserNetworkResponse) response).getMessage())) {
                    ksError = Utils.prepareError(9002, "You are not enabled for Acme services.");
                    KSLogger.i(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", ((KSRegisterUserNetworkResponse) response).getMessage());
                } else {
                    ksError = Utils.prepareError(9002, ((KSRegisterUserNetworkResponse) response).getMessage());
                    KSLogger.i(KSRegisterUserWithPinApi.class, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi", ((KSRegisterUserNetworkResponse) response).getMessage());
                }
            } else {
                ksError = Utils.prepareError(9002);
            }
            // Attaches the server's error code to the KSError, then reports the failure
            // description to the Telmetia monitor before the callback fires.
            Utils.setAPIErrorCode(ksError, ((KSRegisterUserNetworkResponse) response).getErrorCode());
            Utils.callTelmetiaMonitorApi("Registration", "Fail", ksError.getDescription());
            prepareAndSendResponse(ksError, null);
        }
    }

    /**
     * Builds the caller's response in the same way as the without-pin flow, except that success
     * uses the with-pin success string. Data is present only on success, and in that case the
     * user-preference fetch job is scheduled.
     */
    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData registerUserNetworkData) {
        KSRegisterUserResponse registerUserResponse = new KSRegisterUserResponse();
        KSRegisterUserData registerUserData = null;
        if (registerUserNetworkData != null) {
            registerUserData = new KSRegisterUserData();
            registerUserData.setFirstName(registerUserNetworkData.getCardholderDetails().getFirstName());
            registerUserData.setLastName(registerUserNetworkData.getCardholderDetails().getLastName());
            registerUserData.setProfileImageUrl(registerUserNetworkData.getCardholderDetails().getProfileImageUrl());
            registerUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_success_msg));
            registerUserData.setEnterpriseSubscriptions(Utils.getEnterpriseSubscriptionsList(registerUserNetworkData.getEnterpriseSubscriptions()));
            registerUserData.setInstitutionSubscriptions(Utils.getInstitutionSubscriptionsList(registerUserNetworkData.getReaderInstSubscriptions()));
            KSPreferenceService.scheduleFetchUserPreferenceJob();
        }
        registerUserResponse.setData(registerUserData);
        registerUserResponse.setError(error);
        mCallback.onResponse(registerUserResponse);
    }

    // Bit 0x40 of the enterprise flag marks residential mode
    public static boolean isResidentialModeSupported(int enterpriseFlag) {
        // Tests a single bit. A flag of 192 (0xC0) gives 192 & 0x40 = 64, so true; a flag of 128
        // (0x80) gives 0, so false.
        return (enterpriseFlag & 0x40) == 64;
    }
}
