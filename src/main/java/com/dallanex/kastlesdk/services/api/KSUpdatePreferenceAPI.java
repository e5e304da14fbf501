/*
 * Sends the user's app preferences to the server as a POST and, once the server accepts them,
 * stores the same values locally. The constructor turns a KSUserPreferenceModel into a list of id,
 * name and value entries, but builds the request only when a security token is stored.
 * executeRequest checks the token and the network before sending. The Volley callbacks onResponse
 * and onError, and the early checks, all end in prepareAndSendResponse. That method writes the
 * list back through KSUserPreferenceUtil only when there is no error, then calls the caller's
 * callback once.
 */
package com.dallanex.kastlesdk.services.api;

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
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;

/**
 * Concrete implementation of the operation to update the app user preferences to server.
 */
public class KSUpdatePreferenceAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Stays null when the constructor found an empty token, and executeRequest then reports an
     * error instead of sending.
     */
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public KSServiceCallback mCallback;
    /**
     * Raw list of KSUserPreferences entries. The same list is the request body and, after success,
     * the source of the values saved locally, so it reflects what was sent rather than anything
     * the server returned. It is null when no token was stored.
     */
    public ArrayList mPreferencesList;

    /**
     * constructor to pass parameter to the class.
     * checks whether security token not empty, which is must for making the api call.
     */
    public KSUpdatePreferenceAPI(KSUserPreferenceModel userPreference, KSServiceCallback callback) {
        mCallback = callback;

        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSUpdatePreferenceAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI", "Security token available: " + !TextUtils.isEmpty(securityToken));
        // Only an empty token skips building the request, and mPreferencesList and mGsonRequest
        // then stay null.
        if(!securityToken.equals("")){
            KSRequestProvider requestProvider = new KSRequestProvider();
            requestProvider.setUrl("https://www.acme.example/AcmeSdk/api/Preferences");
            requestProvider.setHeaders(getHeaders());
            mPreferencesList = new ArrayList();
            KSSaveAppPreferencesRequest saveAppPreferencesRequest = new KSSaveAppPreferencesRequest();
            KSUserPreferences preference = new KSUserPreferences();
            preference.setId(1);
            // Booleans travel as 1 or 0, and prepareAndSendResponse reads exactly 1 as true.
            preference.setValue((userPreference.isSoundEnable() ? 1 : 0));
            preference.setName("Sound");
            mPreferencesList.add(preference);

            preference = new KSUserPreferences();
            preference.setId(3);
            preference.setValue((userPreference.isVibrateEnable() ? 1 : 0));
            preference.setName("Vibrate");
            mPreferencesList.add(preference);

            preference = new KSUserPreferences();
            preference.setId(4);
            preference.setValue(userPreference.getUnlockDoorDistance());
            preference.setName("GlobalSensitivity");
            mPreferencesList.add(preference);

            // The mode of operation is split into two flags. Mode 2 sends LowPowerMode=1, mode 4
            // sends ForeGroundMode=1, and any other mode sends both as 0. For example, mode 4
            // gives ids 11 and 13 the values 0 and 1.
            int operationMode = userPreference.getModeOfOperation();
            preference = new KSUserPreferences();
            preference.setId(11);
            preference.setValue((operationMode == 2 ? 1 : 0));
            preference.setName("LowPowerMode");
            mPreferencesList.add(preference);

            preference = new KSUserPreferences();
            preference.setId(13);
            preference.setValue((operationMode == 4 ? 1 : 0));
            preference.setName("ForeGroundMode");
            mPreferencesList.add(preference);

            // For residential enterprises ids 5, 6 and 7 are never added, so the stored office
            // hours and working days stay unchanged after a successful update.
            if (!KSAppPreference.isEnterpriseTypeResidential()) { // Office info is sent only for non-residential enterprises
                preference = new KSUserPreferences();
                preference.setId(5);
                preference.setValue(userPreference.getOfficeStartTime());
                preference.setName("OfficeStartHour");
                mPreferencesList.add(preference);

                preference = new KSUserPreferences();
                preference.setId(6);
                preference.setValue(userPreference.getOfficeEndTime());
                preference.setName("OfficeEndHour");
                mPreferencesList.add(preference);

                preference = new KSUserPreferences();
                preference.setId(7);
                preference.setValue(userPreference.getWorkingDays());
                preference.setName("OfficeWorkDays");
                mPreferencesList.add(preference);
            }

            saveAppPreferencesRequest.setUserPreferences(mPreferencesList);
            requestProvider.setBody(saveAppPreferencesRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
            // This object is passed as both listeners, so the server result arrives in onResponse
            // or onError below.
            mGsonRequest = new KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest>(requestProvider, this, this);
        }
    }

    /**
     * api call executed from here with the check of network availability.
     */
    public void executeRequest() {
        // The token is read again at execution time. When it is empty, or was empty when the
        // request was built, error 9003 is reported and no network call is made. Without a
        // network, 9000 is reported.
        String securityToken = Utils.getSecurityTokenFromPreference();
        if (TextUtils.isEmpty(securityToken) || mGsonRequest == null) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        // Errors from the network layer are forwarded unchanged, and nothing is saved locally.
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // The base class handles the response first. Only then is the body cast to the response
        // class set in the constructor.
        super.onResponse(response);

        KSSetPreferenceNetworkResponse networkResponse = (KSSetPreferenceNetworkResponse) response;
        // The data string from the server is passed on, but prepareAndSendResponse does not use
        // it. Only the success flag decides whether the local values are written.
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            // A server message, when present, becomes the text of the 9002 error; otherwise the
            // default 9002 error is used. Either way nothing is saved locally.
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
                KSLogger.i(KSUpdatePreferenceAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI", networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
            KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI", "Updating on server - offline supported preference data failed");
        }
    }

    /**
     * method to be used for successful or unsuccessful response.
     * if exist no error, save the preference data entered.
     * if some error exist, report with failure response.
     */
    public final void prepareAndSendResponse(KSError error, String responseData) {

        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();

        KSPreferenceSettingData data = new KSPreferenceSettingData();

        if (error == null) {

            // Defaults to 1 when neither flag was sent as 1, and low power wins if both were set.
            // Example: ids 11=0 and 13=1 give mode 4, and both 0 give mode 1.
            int modeOfOperation = 1;
            boolean isLowPowerModeAvailable = false;
            boolean isSuperHighModeAvailable = false;
            // On the paths in this class, error is null only after a request built in the
            // constructor succeeded, so the list exists here.
            for (KSUserPreferences userPreferences : (ArrayList<KSUserPreferences>) mPreferencesList
                    ) {
                int preferValue = userPreferences.getValue();
                // Ids not listed here are ignored. Ids 11 and 13 are only collected in the loop
                // and turned into a mode after it.
                switch (userPreferences.getId()) {
                    case 1:
                        KSUserPreferenceUtil.saveSoundEnabled(preferValue == 1 ? true : false);
                        break;
                    case 3:
                        KSUserPreferenceUtil.saveVibrateEnabled(preferValue == 1 ? true : false);
                        break;
                    case 4:
                        KSUserPreferenceUtil.saveUnlockDoorDistance(preferValue);
                        break;
                    case 5:
                        KSUserPreferenceUtil.saveInTimeValues(preferValue);
                        break;
                    case 6:
                        KSUserPreferenceUtil.saveOutTimeValues(preferValue);
                        break;
                    case 7:
                        KSUserPreferenceUtil.saveWorkingDays(preferValue);
                        break;
                    case 11:
                        isLowPowerModeAvailable = preferValue == 1 ? true : false;
                        break;
                    case 13:
                        isSuperHighModeAvailable = preferValue == 1 ? true : false;
                        break;
                }
            }
            if(isLowPowerModeAvailable) {
                modeOfOperation = 2;
            } else if(isSuperHighModeAvailable) {
                modeOfOperation = 4;
            }
            // The mode is always written on success, unlike the office values, which depend on the
            // enterprise type.
            KSUserPreferenceUtil.saveModeOfOperation(modeOfOperation);
            // The success text comes from the SDK string resources, read through the application
            // context held by the manager.
            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }
        // Data is set even on error, where it carries no success message.
        response.setError(error);
        response.setData(data);
        mCallback.onResponse(response);
    }
}
