/*
 * Warns the BLE callback when the device clock differs from server time by more than 30 seconds.
 * The check runs only while the system automatic-time setting is off. checkTimeDifference keeps
 * the callback weakly and, on a new thread, requests a heartbeat from the internal service
 * manager; the response data is parsed as a UTC timestamp and compared with the current UTC time
 * in whole seconds. When the gap is too large, an error model with code 6 and a localized message
 * is sent through both notifyState and onError.
 */
package com.dallanex.kastlesdk.ble.process;

import android.provider.Settings;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class KSHeartBeatPresenter {
    /**
     * Replaced on every checkTimeDifference call. The response handler reads this field when the
     * response arrives, so a later call redirects a pending warning to the newer callback. The
     * weak reference lets the callback be collected, in which case no warning is sent.
     */
    public WeakReference<KSBLECallback> mBLECallback;

    public void checkTimeDifference(KSBLECallback bleCallback) {
        mBLECallback = new WeakReference<>(bleCallback);
        // When AUTO_TIME reads 1, no thread is started and no request is made.
        if (!appIsAutoSettingTimeZone()) {
            // Compare device time with server time
            new Thread(new Runnable() {
                @Override
                public void run() {
                    DallanexManager.getInstance().fetchInternalServiceManagerInteractor().bleHeartBeat(new KSServiceCallback() {
                        @Override
                        public void onResponse(KSServiceResponse response) {
                            if (response != null && response.getError() == null) {
                                try {
                                    TimeZone utcZone = TimeZone.getTimeZone("UTC");
                                    Calendar calendar = Calendar.getInstance(utcZone);
                                    // Local time is sampled when the response arrives, not when
                                    // the request is sent, so network delay does not add to the
                                    // measured gap.
                                    long local_openingTime = calendar.getTimeInMillis() / 1000;
                                    KSCommonResponse commonResponse = ((KSCommonResponse) response);
                                    // Parsed in UTC with the fractional field, and both times are
                                    // truncated to whole seconds by dividing by 1000.
                                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.S", Locale.US);
                                    df.setTimeZone(utcZone);
                                    // The same calendar is reused for the server time. A malformed
                                    // data string throws ParseException, which is logged, and no
                                    // warning is sent.
                                    calendar.setTime(df.parse(commonResponse.getData()));
                                    long serverOpeningTime = calendar.getTimeInMillis() / 1000;

                                    long difference;
                                    // Takes the absolute gap in either direction. For example,
                                    // local 1000 and server 1045 give 45, which exceeds 30 and
                                    // triggers the warning; local 1045 and server 1020 give 25, so
                                    // nothing happens. A gap of exactly 30 does not warn.
                                    if (local_openingTime > serverOpeningTime) {
                                        difference = ((local_openingTime - serverOpeningTime));
                                    } else {
                                        difference = ((serverOpeningTime - local_openingTime));
                                    }


                                    if (difference > 30) {
                                        // If the callback has been collected, the warning is
                                        // dropped without any log.
                                        if (mBLECallback != null) {
                                            KSBLECallback bleCallback = mBLECallback.get();
                                            if (bleCallback != null) {
                                                KSBLEReaderErrorModel bleReaderErrorModel = new KSBLEReaderErrorModel();
                                                bleReaderErrorModel.setErrorCode(6);
                                                bleReaderErrorModel.setErrorMessage(DallanexManager.getInstance().getAppContext().getString(R.string.ble_heartbeat_message));
                                                bleCallback.notifyState(bleReaderErrorModel);
                                                bleCallback.onError(bleReaderErrorModel);
                                            }
                                        }
                                    }

                                } catch (ParseException e) {
                                    KSLogger.e(this.getClass(), KSHeartBeatPresenter.class.getName(), e.getMessage());
                                }
                            }
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Reads Settings.Global.AUTO_TIME, defaulting to 0 when the setting is absent. Without an app
     * context it returns false, so the server comparison still runs.
     */
    private boolean appIsAutoSettingTimeZone() {
        if (DallanexManager.getInstance().getAppContext() != null) {
            return Settings.Global.getInt(DallanexManager.getInstance().getAppContext().getContentResolver(), Settings.Global.AUTO_TIME, 0) == 1;
        }
        return false;
    }
}
