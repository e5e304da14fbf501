/*
 * Saves the user's sound, vibrate and unlock-distance settings. They are posted to the preferences
 * service, or, when offline or while an earlier change is still unsynced, they are stored locally
 * and flagged for a later sync. The constructor turns the settings model into a list of id/value
 * pairs and builds the POST request only when a security token exists. executeRequest then
 * validates the input and picks the online or offline path. The server success path and the
 * offline path both write the same list back to local preferences through saveDataInPreference,
 * and the caller gets a KSPreferenceSettingResponse through mCallback.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.ArrayList;

public class KSSetUserSettingApi extends KSVolleyBaseNetworkAPI {

    /**
     * Built only when a token was present at construction; it reports back to this object through
     * onResponse and onError.
     */
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public KSServiceCallback mCallback;
    public KSUserSettingModel mPreferenceModel;
    /**
     * Raw list of KSUserPreferences with ids 1, 3 and 4; it stays null when no token was present
     * at construction, which executeRequest treats the same as a missing token.
     */
    public ArrayList mPreferencesList;

    /**
     * The request body takes the model's values now, so later changes to the model are not sent,
     * although executeRequest re-reads the model's distance for its range check.
     */
    public KSSetUserSettingApi(KSUserSettingModel setPreferenceModel, KSServiceCallback callback) {
        mCallback = callback;
        mPreferenceModel = setPreferenceModel;
        String accessToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSSetUserSettingApi.class, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi",
                accessToken.equals("") ? "Security token missing" : "Security token available");

        if (!accessToken.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider("https://www.access-service.example/MobileSdk/api/Preferences");
            requestProvider.setHeaders(getHeaders());
            mPreferencesList = new ArrayList<KSUserPreferences>();

            KSSaveAppPreferencesRequest preferenceRequest = new KSSaveAppPreferencesRequest();
            //Sound Preference
            KSUserPreferences sound = new KSUserPreferences();
            sound.setId(1);
            // Booleans become 1 or 0, e.g. sound on gives value 1; saveDataInPreference maps them
            // back by testing value == 1.
            sound.setValue(setPreferenceModel.getSoundEnable() ? 1 : 0);
            sound.setName("Sound");
            mPreferencesList.add(sound);

            //Vibrate Preference
            KSUserPreferences vibrate = new KSUserPreferences();
            vibrate.setId(3);
            vibrate.setValue(setPreferenceModel.getVibrateEnable() ? 1 : 0);
            vibrate.setName("Vibrate");
            mPreferencesList.add(vibrate);

            //Global Senstivity Preference
            KSUserPreferences unlockingDistance = new KSUserPreferences();
            unlockingDistance.setId(4);
            // The distance goes out as the raw int; its range is checked only in executeRequest,
            // not here.
            unlockingDistance.setValue(setPreferenceModel.getUnlockDoorDistance());
            unlockingDistance.setName("GlobalSensitivity");
            mPreferencesList.add(unlockingDistance);

            preferenceRequest.setUserPreferences(mPreferencesList);
            requestProvider.setBody(preferenceRequest);

            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    /**
     * Checks stop at the first failure, in this order: token, now or at construction (9003), model (9004), unlock distance
     * (9007), pending offline change, then network.
     */
    public void executeRequest() {
        // Checking Access Token
        String securityToken = Utils.getSecurityTokenFromPreference();
        if (TextUtils.isEmpty(securityToken) || mPreferencesList == null) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (mPreferenceModel == null) {
            prepareAndSendResponse(Utils.prepareError(
                    9004), null);
        } else if (!KSUserPreferenceUtil.isValidReaderUnlockDistance(mPreferenceModel.getUnlockDoorDistance())) {
            // The message text needs the app context; without it the 9007 error carries only its
            // code.
            Context context = DallanexManager.getInstance().getAppContext();
            if (context != null) {
                prepareAndSendResponse(Utils.prepareError(
                        9007,
                        context.getString(R.string.error_user_preference_unlocking_distance)), null);
            } else {
                prepareAndSendResponse(Utils.prepareError(
                        9007), null);
            }
        } else if (KSOfflineUserPreferenceManager.isPreferenceDirtyState()) {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi", "Preference is working on offline mode due to dirty state of preference, updating user setting preference data into app storage");
            sendOfflineUpdateUserSettingResponse();
        } else if (Utils.isNetworkAvailable()) {
            // mGsonRequest is set together with mPreferencesList, which was already checked above,
            // so on this path the request exists.
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi", "Preference is working on Offline Mode due to network unavailable, updating user setting preference data into app storage");
            sendOfflineUpdateUserSettingResponse();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // Base handling runs first; the cast then relies on the response class set in the
        // constructor.
        super.onResponse(response);
        KSSetPreferenceNetworkResponse preferenceSettingNetworkResponse = (KSSetPreferenceNetworkResponse) response;
        if (preferenceSettingNetworkResponse.isSuccess()) {
            prepareAndSendResponse(null, preferenceSettingNetworkResponse.getData());
        } else if(!TextUtils.isEmpty(preferenceSettingNetworkResponse.getMessage())){
            // A failed reply with a message reports 9002 carrying the server text and then logs
            // it; without a message only the code is sent.
            prepareAndSendResponse(Utils.prepareError(9002, preferenceSettingNetworkResponse.getMessage()), null);
            KSLogger.i(KSSetUserSettingApi.class, "com.dallanex.kastlesdk.services.api.KSSetUserSettingApi", preferenceSettingNetworkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * Builds the single callback result. On success it first writes the sent values to local
     * preferences and fills a success message from resources. On error it sends the error with an
     * empty data object. The response carries only the error and this built data object.
     */
    public final void prepareAndSendResponse(KSError error, String data) {

        KSPreferenceSettingResponse preferenceSettingResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData preferenceSettingData = new KSPreferenceSettingData();

        if (error == null) {
            saveDataInPreference();
            // data field in preference setting
            Context context = DallanexManager.getInstance().getAppContext();
            preferenceSettingData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));
        }
        preferenceSettingResponse.setError(error);
        preferenceSettingResponse.setData(preferenceSettingData);

        mCallback.onResponse(preferenceSettingResponse);

    }

    /**
     * User Setting Preference Data Store
     */
    public final void saveDataInPreference() {
        // Unchecked cast of the raw list; entries are the KSUserPreferences added in the
        // constructor, and callers reach here only after mPreferencesList is known to be non-null.
        for (KSUserPreferences kSUserPreferences : (ArrayList<KSUserPreferences>) mPreferencesList) {

            int value = kSUserPreferences.getValue();

            // 1 = sound, 3 = vibrate, 4 = unlocking distance
            switch (kSUserPreferences.getId()) {
                case 1:
                    KSUserPreferenceUtil.saveSoundEnabled(value == 1);
                    break;
                case 3:
                    KSUserPreferenceUtil.saveVibrateEnabled(value == 1);
                    break;
                case 4:
                    // Unlike the two flags, the distance is stored as the raw value that was sent.
                    KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                    break;
            }
        }
    }

    /**
     * Offline path: saves locally, marks the preferences dirty so later calls also stay offline,
     * schedules a sync job, then reports success with no error set.
     */
    public final void sendOfflineUpdateUserSettingResponse() {
        KSPreferenceSettingResponse preferenceSettingResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData preferenceSettingData = new KSPreferenceSettingData();
        // Data Operation
        saveDataInPreference();
        KSOfflineUserPreferenceManager.setPreferenceDirtyState(true);
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        Context context = DallanexManager.getInstance().getAppContext();
        preferenceSettingData.setSuccessMessage(context.getString(R.string.set_preference_success_msg));
        //Preparing Response
        preferenceSettingResponse.setData(preferenceSettingData);
        mCallback.onResponse(preferenceSettingResponse);
    }

}
