/*
 * Loads the user's app preferences. It uses a GET request to the web service, or local preference
 * storage when the stored preferences are marked dirty or the network is down. The constructor
 * builds the request only when a security token is stored; otherwise it reports error 9003 at
 * once. When a server reply arrives, prepareAndSendResponse walks the preference entries by
 * numeric id. It copies each known entry into a KSUserPreferenceModel, saves it through
 * KSUserPreferenceUtil, then derives and saves a mode of operation before returning the model.
 * When mIsApiCallFromApplication is set, every success path also passes the model to
 * processUserPreferenceModel.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * Service implementation to Get App Preferences
 */

public class KSGetAppPreferenceApi extends KSVolleyBaseNetworkAPI {

    /**
     * Null when no security token was found at construction; executeRequest then skips the network
     * call.
     */
    public KSGsonRequest<KSGetAppPreferenceNetworkResponse, Object> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * False with the one-argument constructor; only the two-argument constructor sets it.
     */
    public boolean mIsApiCallFromApplication;

    /**
     * Constructor to initialize a KSGetAppPreferenceApi class object.
     *
     * @param callback KSServiceCallback, which holds the reference to the caller that used by Dallanex SDK to send result.
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback) {
        super();

        // Set before the token check because the 9003 branch calls back through it.
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSGetAppPreferenceApi.class, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi",
                token.equals("") ? "Security token not available" : "Security token available");
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.access-sdk.example/MobileSdk/api/Preferences");
            requestProvider.setHeaders(getHeaders());
            // This is a GET request with no body, so only the base headers are sent.
            requestProvider.setBody(null);
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSGetAppPreferenceNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * Constructor that also records whether the call comes from the application.
     * @param callback KSServiceCallback used to send the result
     * @param isApiCallFromApplication true if the preferences should be processed for the application
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback, boolean isApiCallFromApplication) {
        // Delegates first, so an error 9003 raised by the other constructor reaches the callback
        // before this flag is stored.
        this(callback);
        mIsApiCallFromApplication = isApiCallFromApplication;
    }

    @Override
    public void onResponse(Object result) {
        super.onResponse(result);

        KSGetAppPreferenceNetworkResponse networkResponse = (KSGetAppPreferenceNetworkResponse) result;

        // The reply counts as success only when the flag is set and both the data object and its
        // preference list are non-null, because prepareAndSendResponse iterates that list without
        // a null check.
        if (networkResponse.isSuccess() && networkResponse.getData() != null && networkResponse.getData().getUserPreferences() != null) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                // The error is delivered before the server message is logged.
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
                KSLogger.i(KSGetAppPreferenceApi.class, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * Prepare response and send back to the caller.
     *
     * @param ksError Error object
     */
    public final void prepareAndSendResponse(KSError ksError, KSGetAppPreferenceNetworkData networkData) {

        KSGetAppPreferenceResponse response = new KSGetAppPreferenceResponse();
        if (ksError == null) {

            // The flags for ids 11 and 13 are collected during the loop and combined into a mode
            // only after it, so their position in the list does not matter.
            boolean isContentSyncEnabled = false;
            boolean isContentAnalyticsEnable = false;
            KSUserPreferenceModel preferenceModel = new KSUserPreferenceModel();
            // Each entry's id selects the model field and the stored setting to update. Ids not
            // handled are ignored, and a repeated id leaves its last value in effect. On/off
            // entries treat only the value 1 as true, so 0 and 2 both give false.
            for (KSUserPreferences userPreferences: networkData.getUserPreferences()) {
                int value = userPreferences.getValue();
                switch (userPreferences.getId()) {
                    case 11:
                        isContentSyncEnabled = value == 1;
                        break;
                    case 13:
                        isContentAnalyticsEnable = value == 1;
                        break;
                    // Numeric entries such as this distance and the working days and office times
                    // below are stored as received, with no range check.
                    case 4:
                        preferenceModel.setUnlockDoorDistance(value);
                        KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                        break;
                    case 3:
                        boolean isVibrateEnabled = (value == 1);
                        preferenceModel.setVibrateEnable(isVibrateEnabled);
                        KSUserPreferenceUtil.saveVibrateEnabled(isVibrateEnabled);
                        break;
                    case 1:
                        boolean isSoundEnable = (value == 1);
                        preferenceModel.setSoundEnable(isSoundEnable);
                        KSUserPreferenceUtil.saveSoundEnabled(isSoundEnable);
                        break;
                    case 7:
                        preferenceModel.setWorkingDays(value);
                        KSUserPreferenceUtil.saveWorkingDays(value);
                        break;
                    case 5:
                        preferenceModel.setOfficeStartTime(value);
                        KSUserPreferenceUtil.saveInTimeValues(value);
                        break;
                    case 6:
                        preferenceModel.setOfficeEndTime(value);
                        KSUserPreferenceUtil.saveOutTimeValues(value);
                        break;
                    default:
                        break;
                }
            }

            // Preference 11 takes priority over preference 13; otherwise the default mode is used
            int modeOfOperation = 1;
            // For example, id 11 = 1 with id 13 = 1 gives mode 2. Id 11 = 0 with id 13 = 1 gives
            // 4. Neither set to 1 leaves 1.
            if (isContentSyncEnabled) {
                modeOfOperation = 2;
            } else if (isContentAnalyticsEnable) {
                modeOfOperation = 4;
            }
            KSUserPreferenceUtil.saveModeOfOperation(modeOfOperation);
            // The model reads the mode back from storage instead of using the local variable, so
            // it holds whatever saveModeOfOperation stored. The enterprise mode comes from app
            // preferences, not from the server reply.
            preferenceModel.setModeOfOperation(KSUserPreferenceUtil.getModeOfOperation());
            preferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

            // Only calls flagged as coming from the application hand the model to
            // processUserPreferenceModel; other callers just receive it.
            if(mIsApiCallFromApplication) {
                KSUserPreferenceUtil.processUserPreferenceModel(preferenceModel);
            }

            response.setData(preferenceModel);

        } else {
            response.setData(null);
        }
        response.setError(ksError);
        mCallback.onResponse(response);
    }

    /**
     * Execute request and send response to the user.
     */
    public void executeRequest() {
        // Dirty stored preferences take precedence over the network. The stored model is returned
        // even when online, without contacting the server and with no error set.
        if (KSOfflineUserPreferenceManager.isPreferenceDirtyState()) {
            //If preference values are dirty then give response from Preference Storage
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", "Preference is working on Offline Mode due to dirty state of preference, returning preference data from app storage");
            KSGetAppPreferenceResponse response = new KSGetAppPreferenceResponse();
            KSUserPreferenceModel preferenceModel = KSUserPreferenceUtil.getAppPreferences();
            if(mIsApiCallFromApplication) {
                KSUserPreferenceUtil.processUserPreferenceModel(preferenceModel);
            }
            response.setData(preferenceModel);
            mCallback.onResponse(response);
        } else if (Utils.isNetworkAvailable()) {
            // Null only when construction found no token, and that case has already been reported
            // with error 9003.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else {
            // Being offline is not reported as an error; the stored preferences are returned as a
            // successful response.
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi", "Preference is working on Offline Mode due to network unavailable, returning preference data from app storage");
            KSGetAppPreferenceResponse response = new KSGetAppPreferenceResponse();
            KSUserPreferenceModel preferenceModel = KSUserPreferenceUtil.getAppPreferences();
            if(mIsApiCallFromApplication) {
                KSUserPreferenceUtil.processUserPreferenceModel(preferenceModel);
            }
            response.setData(preferenceModel);
            mCallback.onResponse(response);
        }
    }
}
