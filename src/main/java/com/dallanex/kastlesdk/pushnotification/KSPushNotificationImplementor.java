/*
 * Handles push messages and token refreshes for the SDK. processReceivedMessage acts only on JSON
 * payloads that have a "default" key. It maps the payload with Gson and, based on its badge and
 * sound fields, may call setAppAwake, post a Bluetooth drawer notification and call
 * updateReadersData. updateReadersData enqueues a reader refresh only when the stored refresh time
 * falls on a different calendar day than now, and only for certain badge values. processToken
 * stores each new token and, for a registered user with a PIN set, asks the server to update the
 * device id when the token changed.
 */
package com.dallanex.kastlesdk.pushnotification;

import android.content.Intent;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSNotificationData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * KSPushNotificationImplementor
 * This class is implementor of KSPushNotificationInteractor, it will be used to process token,
 * received message
 */
public class KSPushNotificationImplementor implements KSPushNotificationInteractor {

    /**
     * Update Readers Data
     *
     * @param badgeValue Badge Value
     */
    public static void updateReadersData(int badgeValue) {
        // The full calendar date (year, month and day) is compared, in the default time zone.
        long mReaderRefreshTime = KSAppPreference.getReadersRefreshTime();

        // The stored refresh time is turned into a yyyyMMdd string so only the day counts; a
        // refresh stored at 23:50 yesterday and a check at 00:10 today give different strings, so
        // the refresh runs after only 20 minutes.
        Calendar mPreviousCalendar = Calendar.getInstance();
        DateFormat mDateFormat = new SimpleDateFormat("yyyyMMdd");
        mPreviousCalendar.setTimeInMillis(mReaderRefreshTime);
        String previousDate = mDateFormat.format(mPreviousCalendar.getTime());

        Calendar mTodayCalendar = Calendar.getInstance();
        String mTodayDate = mDateFormat.format(mTodayCalendar.getTime());

        /**
         * Check If Refresh reader was done on the same date. If the date did not match, then update readers
         */
        if (!previousDate.equals(mTodayDate)) {
            KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), "Previous Date " + previousDate + " Current Date " + mTodayDate);

            // Only badges 0, 1, 2, 9 and 10 trigger a refresh; a badge of 5 on a new day does
            // nothing.
            if (badgeValue == 0 || badgeValue == 1 || badgeValue == 2 || badgeValue == 9 || badgeValue == 10) {
                // Update readers
                Intent mIntent = new Intent("FETCH_READERS_DATA");
                // The work is enqueued with the SDK's application context, so it does not depend
                // on any activity being alive.
                KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), mIntent);
            }

        }

    }

    /**
     * processReceivedMessage
     * It will process received data
     *
     * @param data received data
     */
    @Override
    public void processReceivedMessage(String data) {
        KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), data);
        try {
            // Malformed JSON throws here and is caught below, so such a message is only logged and
            // causes no action.
            JSONObject mJsonObject = new JSONObject(data);

            if (mJsonObject.has("default")) {
                // The same raw string is parsed a second time, now into the typed model; the
                // JSONObject above is used only for the key check.
                KSNotificationData mNotificationData = new Gson().fromJson(data, KSNotificationData.class);

                KSNotificationData.KSData mKSData = mNotificationData.getData();

                // A payload with no data object stops here, so no wake call, Bluetooth prompt or
                // reader refresh happens.
                if (mKSData == null) {
                    return;
                }

                int badge = mKSData.getBadge();

                String sound = mKSData.getSound();

                mKSData.getTitle();

                mKSData.getAlert();

                // Badge 9 triggers the wake call whatever the sound is; badge 1 triggers it only
                // when sound is null.
                if ((badge == 1 && sound == null) || badge == 9) {
                    /** App Awake */
                    DallanexManager.getInstance().fetchInternalServiceManagerInteractor().setAppAwake(new KSServiceCallback() {
                        @Override
                        public void onResponse(KSServiceResponse serviceResponse) {
                            if (serviceResponse != null && serviceResponse.getError() == null) {
                                KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(),
                                        "AppAwake Called");
                            }
                        }
                    });
                }

                // Ask to switch on Bluetooth
                if (sound == null && !KSBLEUtil.isBluetoothEnabled(DallanexManager.getInstance().getAppContext())) {
                    // Runs only for a message without sound while Bluetooth is off, prompting the
                    // user in the notification drawer.
                    KSBLEUtil.sendNotificationOnDrawer(DallanexManager.getInstance().getAppContext(), DallanexManager.getInstance().getAppContext().getString(R.string.notification_action_switch_on_bluetooth), 1002);
                }

                // Runs for every message that has data; the badge and day checks inside decide
                // whether any work is enqueued.
                updateReadersData(badge);

                KSLogger.i(this.getClass(), KSPushNotificationImplementor.class.getCanonicalName(), "processReceivedMessage:" + data);
            }
        } catch (Exception e) {
            // Only the exception message is logged; nothing is rethrown to the caller.
            KSLogger.e(KSPushNotificationImplementor.class, KSPushNotificationImplementor.class.getCanonicalName(), e.getMessage());
        }
    }

    /**
     * processToken
     * It will process generated token
     *
     * @param fcmToken generated token
     */
    @Override
    public void processToken(String fcmToken) {
        KSLogger.i(KSPushNotificationImplementor.class, KSPushNotificationImplementor.class.getCanonicalName(), "processToken:" + fcmToken);
        // The old token is read before it is overwritten, so the comparison below sees the
        // previous value; the new token is saved even when no server update follows.
        String previousToken = KSAppPreference.getFCMToken();
        KSAppPreference.setFCMToken(fcmToken);

        /** If User Token Mismatched, then update Device ID */
        if (KSAppPreference.isPinSet() && KSAppPreference.isRegisterUser() && (previousToken == null || !fcmToken.equals(previousToken))) {
            // Update Device Id, if token changed
            DallanexManager.getInstance().fetchInternalServiceManagerInteractor().updateDeviceId(new KSServiceCallback() {
                @Override
                public void onResponse(KSServiceResponse serviceResponse) {
                    // Success is only logged; a response with an error, or a null response, is
                    // dropped without a retry.
                    if (serviceResponse != null && serviceResponse.getError() == null) {
                        KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_at_server));
                        KSLogger.i(null, KSPushNotificationImplementor.class.getCanonicalName(), DallanexManager.getInstance().getAppContext().getString(R.string.fcm_token_updated_in_cache));
                    }
                }
            });
        }
    }
}
