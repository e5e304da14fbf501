/*
 * Registers a mobile user with the server through a temporary-pin endpoint, checks the input first
 * and stores the returned profile locally. The constructor writes a default mobile number and
 * country code into the caller's request object. executeRequest checks network, email, GUID and
 * phone format, reports any failure through the callback straight away, and otherwise builds and
 * posts the request on a new thread. The network layer then calls onResponse or onError. On
 * success the server data goes into KSAppPreference and related singletons; on failure it becomes
 * a KSError. Both paths end in prepareAndSendResponse, which hands a KSRegisterUserResponse to the
 * callback.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRegisterUserWithOutPinRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserData;
import com.dallanex.kastlesdk.services.api.model.response.KSRegisterUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.util.UUID;

public class KSRegisterUserWithOutPinApi extends KSVolleyBaseNetworkAPI {


    public final KSServiceCallback mCallback;
    /**
     * The caller's own request object, held by reference, so the defaults the constructor writes
     * into it are visible to the caller as well.
     */
    public final KSRegisterUserWithOutPin mRegisterUserWithOutPin;

    /**
     * Fills defaults before any validation runs. With an empty number and an empty code, the
     * object gets "555-555-5555" and "+1". With "555-555-5555" and an empty code, it gains "+1".
     * With any other number and an empty code, the code stays empty here, and doExecuteRequest
     * later sends the telephony country code instead.
     */
    public KSRegisterUserWithOutPinApi(KSRegisterUserWithOutPin registerUserWithOutPin, KSServiceCallback callback) {
        super(false);
        mCallback = callback;
        mRegisterUserWithOutPin = registerUserWithOutPin;
        String mobileNumber = mRegisterUserWithOutPin.getMobileNumber();
        String contryCode = mRegisterUserWithOutPin.getCountryCode();
        if (TextUtils.isEmpty(mobileNumber) && TextUtils.isEmpty(contryCode)) {
            mRegisterUserWithOutPin.setMobileNumber("555-555-5555");
            mRegisterUserWithOutPin.setCountryCode("+1");
        } else if ("555-555-5555".equals(mobileNumber) && TextUtils.isEmpty(contryCode)) {
            mRegisterUserWithOutPin.setCountryCode("+1");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: network, email, GUID, then mobile
     * number with country code. A failure is delivered through prepareAndSendResponse on the
     * calling thread, and no request is sent. Only when every check passes does doExecuteRequest
     * run on a new thread, so the callback for a sent request can arrive off the caller's thread.
     */
    public void executeRequest() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (!Utils.isNetworkAvailable()) {
            // The no-network case is reported with code 9000 and no server message.
            prepareAndSendResponse(Utils.prepareError(9000), null);
            return;
        } else if (!Utils.isEmailIdValid(mRegisterUserWithOutPin.getEmailId())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_email_id_invalid)), null);
            return;
        }

        // The user identity GUID has to parse as a UUID
        String userIdentityGUID = mRegisterUserWithOutPin.getUserIdentityGUID();
        boolean isGuidValid = false;
        if (!TextUtils.isEmpty(userIdentityGUID)) {
            try {
                // UUID.fromString throws IllegalArgumentException on a malformed value and
                // otherwise returns an object. The flag is therefore true exactly when parsing
                // succeeds. A null or empty GUID skips parsing and counts as invalid.
                isGuidValid = UUID.fromString(userIdentityGUID) != null;
            } catch (IllegalArgumentException e) {
                KSLogger.exception(null, "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", e);
            }
        }

        if (!isGuidValid) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_guid_invalid)), null);
            return;
        } else if (!Utils.isMobileNumberValid(mRegisterUserWithOutPin.getMobileNumber(), mRegisterUserWithOutPin.getCountryCode())) {
            prepareAndSendResponse(Utils.prepareError(9004, context.getString(R.string.error_validation_mobile_number_country_code_invalid)), null);
            return;
        }

        // The request is built and sent from a fresh thread, and executeRequest returns at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                doExecuteRequest();
            }
        }).start();
    }

    /**
     * Assembles the body from the user's input, stored preferences and Build fields, then posts
     * it. Because this object is passed as both listeners, the outcome comes back to this class's
     * onResponse or onError.
     */
    private void doExecuteRequest() {
        KSGsonRequest<KSRegisterUserNetworkResponse, KSRegisterUserWithOutPinRequest> mGsonRequest;
        KSRequestProvider<KSRegisterUserNetworkResponse, KSRegisterUserWithOutPinRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl("https://www.acme.example/AcmeSdk/api/4.2/RegisterSdkMobileUserWithTempPin");
        requestProvider.setHeaders(getHeaders());
        KSRegisterUserWithOutPinRequest registerUserWithOutPinRequest = new KSRegisterUserWithOutPinRequest();
        registerUserWithOutPinRequest.setEmailId(mRegisterUserWithOutPin.getEmailId());
        registerUserWithOutPinRequest.setMobileNumber(mRegisterUserWithOutPin.getMobileNumber());
        // The country code falls back to the telephony-detected value when the request carries
        // none. A request code of "+44" is sent as "+44"; an empty one is replaced by
        // KSAppPreference.getTelephonyCountryCode().
        String detectedCountryCode = KSAppPreference.getTelephonyCountryCode();
        if (mRegisterUserWithOutPin != null) {
            String detectedCountryCodeValue = mRegisterUserWithOutPin.getCountryCode();
            if (!TextUtils.isEmpty(detectedCountryCodeValue)) {
                detectedCountryCode = detectedCountryCodeValue;
            }
        }
        registerUserWithOutPinRequest.setCountryCode(detectedCountryCode);
        registerUserWithOutPinRequest.setCountryId(KSAppPreference.getCountryID());
        registerUserWithOutPinRequest.setTemporaryPin(mRegisterUserWithOutPin.getTemporaryPin());
        registerUserWithOutPinRequest.setUserType(Utils.getUserType());
        registerUserWithOutPinRequest.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        registerUserWithOutPinRequest.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        registerUserWithOutPinRequest.setWebApiVersion("14.3");
        registerUserWithOutPinRequest.setDeviceManufacturer(Build.MANUFACTURER);
        registerUserWithOutPinRequest.setDeviceOS(Build.VERSION.RELEASE);
        registerUserWithOutPinRequest.setDeviceBuildId(Build.VERSION.RELEASE);
        registerUserWithOutPinRequest.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
        registerUserWithOutPinRequest.setSdkVersion("3.7.13");
        registerUserWithOutPinRequest.setPKOCHexString(Utils.getPKOCPublicKeyHexString());
        registerUserWithOutPinRequest.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        // Device time is the current clock formatted with the pattern yyyy-MM-dd HH:mm:ss.
        registerUserWithOutPinRequest.setDeviceTime(Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        requestProvider.setBody(registerUserWithOutPinRequest);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);


        mGsonRequest = new KSGsonRequest<>(requestProvider,
                this, this);

        if (mGsonRequest != null) {
            mGsonRequest.execute();
        }
    }


    /**
     * Success requires isSuccess plus non-null data and cardholder details. The cardholder check
     * also protects prepareAndSendResponse, which reads those details without a guard. On success,
     * the server's token, card and profile fields, together with the caller's email, number and
     * country code, are persisted before the callback fires. Otherwise the server message decides
     * which error is returned.
     */
    @Override
    public void onResponse(Object response) {
        KSRegisterUserNetworkData registerUserNetworkData = null;
        String securityToken = null;
        if (((KSRegisterUserNetworkResponse) response).isSuccess()
                && (((KSRegisterUserNetworkResponse) response).getData() != null
                && ((KSRegisterUserNetworkResponse) response).getData().getCardholderDetails() != null)) {
            registerUserNetworkData = ((KSRegisterUserNetworkResponse) response).getData();
            securityToken = registerUserNetworkData.getSecurityToken();
            String virtualCard = registerUserNetworkData.getVirtualCard();
            KSAppPreference.setSecurityToken(securityToken);
            KSAppPreference.setVirtualCard(virtualCard);
            KSAppPreference.setFirstName(registerUserNetworkData.getCardholderDetails().getFirstName());
            KSAppPreference.setEmailId(mRegisterUserWithOutPin.getEmailId());
            KSAppPreference.setMobileNumber(mRegisterUserWithOutPin.getMobileNumber());
            KSAppPreference.setCountryCode(mRegisterUserWithOutPin.getCountryCode());
            KSAppPreference.setLastName(registerUserNetworkData.getCardholderDetails().getLastName());
            KSAppPreference.setBuildingNumber(registerUserNetworkData.getCardholderDetails().getBuildingNumber());
            KSAppPreference.setProfileImageUrl(registerUserNetworkData.getCardholderDetails().getProfileImageUrl());
            KSAppPreference.setInstId(registerUserNetworkData.getCardholderDetails().getCardholderInstId());
            // Card id and external number are updated only when card details exist; otherwise the
            // values stored earlier remain.
            if (registerUserNetworkData.getCardDetails() != null) {
                KSAppPreference.setCardId(registerUserNetworkData.getCardDetails().getCardID());
                KSAppPreference.setExternalNumber(registerUserNetworkData.getCardDetails().getExternalNumber());
            }
            KSAppPreference.setIsBLEEnabled(true);//by default, when user gets registered it means BLE is enabled for the user
            // Telmetia credentials are overwritten only when the block is present; otherwise
            // earlier stored values stay.
            KSTelmetiaCMSData telmetiaCMSData = registerUserNetworkData.getTelmetiaCms();
            if(telmetiaCMSData!=null){
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCMSData.getCredentialId());
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCMSData.getItegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCMSData.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCMSData.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCMSData.getTelmetiaIdToken());
            }
            // The Telmetia2 lock flag is saved on every success, even when the credentials block
            // is absent.
            KSAppPreference.saveTelmetia2LockSupported(registerUserNetworkData.isTelmetia2Locks());
            // The enterprise flag and the residential type derived from it are written only when
            // the server sends a flag; without one, the earlier values stay.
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
            KSAppPreference.setPKOCKeySyncingPending(false);
            KSAppPreference.saveDeviceRegistrationTime(System.currentTimeMillis());
            // Marks registration as in progress in the BLE service model, after all preferences
            // have been written and before the caller is notified.
            KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(true);
            prepareAndSendResponse(null, ((KSRegisterUserNetworkResponse) response).getData());
        } else if (!TextUtils.isEmpty(((KSRegisterUserNetworkResponse) response).getMessage())) {
            if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(((KSRegisterUserNetworkResponse) response).getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,
                        "You are not enabled for Acme services."), null);
                KSLogger.i(KSRegisterUserWithOutPinApi.class,
                        "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", ((KSRegisterUserNetworkResponse) response).getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002, ((KSRegisterUserNetworkResponse) response).getMessage()), null);
                KSLogger.i(KSRegisterUserWithOutPinApi.class,
                        "com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi", ((KSRegisterUserNetworkResponse) response).getMessage());
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    @Override
    public void onError(KSError ksError) {
        // Network-level failures pass their KSError through unchanged, with no data.
        prepareAndSendResponse(ksError, null);
    }

    /**
     * Builds the response handed to the caller. Data is filled only when registerUserNetworkData
     * is non-null. In that case it copies the cardholder name and image, sets the without-pin
     * success string, converts both subscription lists and schedules the user-preference fetch
     * job. The error is set as given, so a success carries a null error and a failure carries null
     * data.
     */
    public final void prepareAndSendResponse(KSError error, KSRegisterUserNetworkData registerUserNetworkData) {
        KSRegisterUserResponse registerUserResponse = new KSRegisterUserResponse();
        KSRegisterUserData registerUserData = null;
        if (registerUserNetworkData != null) {
            registerUserData = new KSRegisterUserData();
            registerUserData.setFirstName(registerUserNetworkData.getCardholderDetails().getFirstName());
            registerUserData.setLastName(registerUserNetworkData.getCardholderDetails().getLastName());
            registerUserData.setProfileImageUrl(registerUserNetworkData.getCardholderDetails().getProfileImageUrl());
            registerUserData.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.register_user_without_pin_success_msg));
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
        // Tests a single bit. A flag of 65 (0x41) gives 65 & 0x40 = 64, so true; a flag of 63
        // (0x3F) gives 0, so false.
        return (enterpriseFlag & 0x40) == 64;
    }

}
