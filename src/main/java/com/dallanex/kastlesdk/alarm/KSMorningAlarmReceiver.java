package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles office start and stop alarms: starts the BLE service at office start and stops it after
 * office end unless a reader was seen recently.
 */
public class KSMorningAlarmReceiver extends BroadcastReceiver {

    public static final String START_ALARM_ACTION = "start_alarm";
    public static final String STOP_ALARM_ACTION = "stop_alarm";
    public static final String ARG_PENDING_INTENT_ID = "alarm_pending_intent_id";
    public static final String TAG = KSMorningAlarmReceiver.class.getCanonicalName();

    public Object mPresenter;

    public Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        KSLogger.d(null, TAG, "onReceive alarm event");
        // 0 means the intent carries no id; otherwise the fired alarm's id is dropped from the
        // stored set.
        int pendingIntentId = intent.getIntExtra(ARG_PENDING_INTENT_ID, 0);
        if (pendingIntentId != 0) {
            KSAppPreference.removeMorningAlarmId("" + pendingIntentId);
        }
        mContext = context;
        //If non-foreground mode is not enabled then don't need to perform any operation from morning alarm
        if (KSUserPreferenceUtil.isForegroundAccessMode()) return;

        boolean isUserRegister = KSAppPreference.isRegisterUser();
        boolean isPinSet = KSAppPreference.isPinSet();
        if (!isUserRegister || !isPinSet) return;//Not need to take any action if the user is not registered or pin is not set.

        boolean isBLEServiceForceStopped = KSAppPreference.isBLEServiceForceStoped();

        if (isBLEServiceForceStopped) return;//If the user has set to stop the Bluetooth service no need to take any action

        mPresenter = new Object();
        // Refresh runs on any alarm once the last reader fetch is more than 604800000 ms old (7 ×
        // 24 × 3600 × 1000, one week).
        boolean isReaderLastFetchedDateHasPassed = KSBLEUtil.hasDatePassed(KSAppPreference.getReadersRefreshTime(), 604800000L);
        if (isReaderLastFetchedDateHasPassed){
            KSLogger.i(null, "com.dallanex.kastlesdk.alarm.KSMorningAlarmPresenter", "Morning alarm: Readers data refresh");
            Intent fetchIntent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(DallanexManager.getInstance().getAppContext(), fetchIntent);
        }

        String action = intent.getAction();
        switch (action) {
            case STOP_ALARM_ACTION: {
                //Stopping the BLE service at end time and scheduling an alarm for next hour to stop the service if the user is in vicinity of office
                boolean isWorkingDay = KSUserPreferenceUtil.isWorkingDay();
                if (isWorkingDay) {
                    long l = Calendar.getInstance().getTimeInMillis();
                    long lastReaderScanTime = KSBLEServiceDataModel.getInstance().getLastReaderScanTime();
                    long nxtHour = 60 * 60 * 1000L;
                    // A reader scan within the last hour counts as being near the office.
                    boolean isUserInOfficeVicinity = lastReaderScanTime + nxtHour >= l;
                    if (isUserInOfficeVicinity) {
                        KSLogger.i(null, TAG, "Office End Alarm : Rescheduling Alarm for next hour to stop BLE Service");
                        Intent stopIntent = new Intent(mContext, KSMorningAlarmReceiver.class);
                        stopIntent.setAction(STOP_ALARM_ACTION);
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
                        calendar.set(Calendar.SECOND, 0);
                        // Pushes the stop check forward one hour, repeating each hour while
                        // readers keep being seen.
                        // Today's stop code, so a next hour past midnight does not take and
                        // replace tomorrow's stop alarm.
                        int pendingIntentId1 = KSMorningAlarmManager.generatePendingIntentId(200000000, l);
                        KSMorningAlarmManager.scheduleAlarm(stopIntent, pendingIntentId1, calendar.getTimeInMillis());
                        Set<String> alarmPendingIntentIdsSet = new HashSet<>();
                        alarmPendingIntentIdsSet.add("" + pendingIntentId1);
                        // Only this new id is handed to the stored alarm id set.
                        KSAppPreference.saveOrUpdateMorningAlarmIds(alarmPendingIntentIdsSet);
                    } else {
                        KSLogger.i(null, TAG, "Office End Alarm : Stopping BLE Service as user is not in office premises");
                        KSBLEManager.getInstance().stopBLEService();
                    }
                }
            }
            break;
            case START_ALARM_ACTION: {
                //It's scheduled start time of office, start the BLE service
                boolean isWorkingDay = KSUserPreferenceUtil.isWorkingDay();
                if (isWorkingDay) {
                    KSLogger.i(null, TAG, "Office Start Alarm: Starting BLE Service");
                    // Non-working days leave the service as it is.
                    KSBLEManager.getInstance().startBLEService(2, true);
                }
            }
            break;
        }
    }
}
