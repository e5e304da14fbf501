/*
 * Schedules and cancels the start and stop broadcasts around the office hours stored in
 * preferences. scheduleOfficeAlarms first clears every alarm whose request code is in the stored
 * ID set. It then books start alarms half an hour before the start time and stop alarms an hour
 * after the end time, over three days, and saves the new codes. Each request code is the alarm's
 * date plus a 100000000 (start) or 200000000 (stop) prefix, so cancelOfficeAlarm can recover the
 * action from the code alone. Every alarm is booked through the Intent overload of scheduleAlarm,
 * which fires KSMorningAlarmReceiver exactly, even in doze.
 */
package com.dallanex.kastlesdk.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class KSMorningAlarmManager {
    public static final String TAG = KSMorningAlarmManager.class.getName();

    public static final int START_TIME_MARGIN_IN_MIN = 30;//Office start margin in minutes
    public static final int STOP_TIME_MARGIN_IN_MIN = 60;//Office end margin in minutes

    /**
     * Formats the alarm's local calendar day as an 8-digit yyyyMMdd number and adds the prefix.
     * While the year has four digits, start codes therefore lie in 1xxxxxxxx and stop codes in
     * 2xxxxxxxx. Two alarms with one prefix on the same day share a code, and booking the second
     * replaces the first in AlarmManager.
     */
    public static int generatePendingIntentId(int preFixJobId, long alarmScheduleTime) {
        KSLogger.d(null, TAG, "generatePendingIntentId: preFixJobId: " + preFixJobId + " , alarmScheduleTime: " + alarmScheduleTime);
        Format formatter = new SimpleDateFormat("yyyyMMdd");
        String s = formatter.format(alarmScheduleTime);
        return Integer.parseInt(s) + preFixJobId;
    }

    /**
     * Loads start time and end time from setings and based on the loaded time it schedule the start alarm and stop alarm timmer
     */
    public static void scheduleMorningAlarmJob() {
        // Residential enterprises get no office alarms, so any left from before are cancelled
        // here, on the calling thread, before returning.
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            KSMorningAlarmManager manager = new KSMorningAlarmManager();
            manager.cancelOfficeAlarm();
            KSLogger.i(null, TAG, "ScheduleMorningAlarmJob - Enterprise Mode Residential, Skipping Scheduling Alarm");
            return;
        }
        // Reading preferences and scheduling run on a new background thread, so the alarms may not
        // be set yet when this method returns.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean isUserRegister = KSAppPreference.isRegisterUser();
                boolean isPinSet = KSAppPreference.isPinSet();
                // Without a registered user and a PIN nothing is scheduled, and existing alarms
                // are left in place.
                if (isUserRegister && isPinSet) {
                    // Both values are minutes from midnight; scheduleOfficeAlarms splits them into
                    // hour and minute.
                    int officeStartTime = KSUserPreferenceUtil.getInTimeValues();
                    int officeEndTime = KSUserPreferenceUtil.getOutTimeValues();
                    KSMorningAlarmManager manager = new KSMorningAlarmManager();
                    KSLogger.d(null, TAG, "scheduleMorningAlarmJob");
                    manager.scheduleOfficeAlarms(officeStartTime, officeEndTime);
                }
            }
        }).start();
    }

    /**
     * Compares the values now in preferences with those in the model, so it must run before the
     * model is saved. Otherwise no change is seen and the alarms stay as they are.
     */
    public void rescheduleTimer(KSAdvanceSettingModel preferenceModel) {
        if(KSAppPreference.isEnterpriseTypeResidential()) {
            cancelOfficeAlarm();
            KSLogger.i(null, TAG, "RescheduleTimer - Enterprise Mode Residential, Skipping Scheduling Alarm");
            return;
        }
        KSLogger.d(null, TAG, "rescheduleTimer");
        if (preferenceModel.getModeOfOperation() == 4) {//Office timer not needed in this mode
            cancelOfficeAlarm();
        } else {//Reschedule the office timer if something changed in the setting
            int previousWorkingDays = KSUserPreferenceUtil.getWorkingDays();
            int previousInTime = KSUserPreferenceUtil.getInTimeValues();
            int previousOutTime = KSUserPreferenceUtil.getOutTimeValues();

            int currentWorkingDays = preferenceModel.getWorkingDays();
            int currentInTime = preferenceModel.getOfficeStartTime();
            int currentOutTime = preferenceModel.getOfficeEndTime();

            // Working days take part in the check even though scheduling only uses the times; the
            // receiver tests for a working day when an alarm fires.
            boolean needTOResetAlarm = previousWorkingDays != currentWorkingDays
                    || previousInTime != currentInTime
                    || previousOutTime != currentOutTime;

            if (needTOResetAlarm) {
                scheduleOfficeAlarms(currentInTime, currentOutTime);
            }
        }
    }

    /**
     * Rebuilds each stored PendingIntent from its request code and action so it matches the one
     * that was scheduled (extras play no part in that match). It cancels both the alarm and the
     * PendingIntent, then clears the stored set.
     */
    public void cancelOfficeAlarm() {
        KSLogger.i(null, TAG, "Cancelling Schedule Morning Alarm.");
        Set<String> idSet = KSAppPreference.getMorningAlarmIds();
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && idSet != null && idSet.size() > 0) {
            for (String id : idSet) {
                try {
                    int requestCode = Integer.parseInt(id);
                    Intent myIntent = new Intent(context, KSMorningAlarmReceiver.class);
                    // Codes of 200000000 and above were made with the stop prefix.
                    myIntent.setAction(requestCode >= 200000000 ? KSMorningAlarmReceiver.STOP_ALARM_ACTION : KSMorningAlarmReceiver.START_ALARM_ACTION);
                    PendingIntent pendingIntent;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        pendingIntent = PendingIntent.getBroadcast(context, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(context, requestCode, myIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
                    }
                    Context context1 = DallanexManager.getInstance().getAppContext();
                    AlarmManager alarmManager = null;
                    if (context1 != null) {
                        alarmManager = (AlarmManager) context1.getSystemService(Context.ALARM_SERVICE);
                    }
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                    }
                    pendingIntent.cancel();
                } catch (NumberFormatException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }
        }
        // Runs even when the context is null or an ID failed to parse, so the stored IDs are
        // dropped in every case.
        KSAppPreference.saveOrUpdateMorningAlarmIds(null);
    }

    public final void scheduleOfficeAlarms(int officeStartTime, int officeEndTime) {
        // Clears earlier alarms and their stored IDs before the new set is built.
        cancelOfficeAlarm();

        int numberOfAlarmNeedToSchedule = 3;

        // Example: a start of 540 and an end of 1020 minutes give 510 and 1080, which are alarms
        // at 08:30 and 18:00.
        int scheduleStartTime = officeStartTime - START_TIME_MARGIN_IN_MIN;
        int scheduleEndTime = officeEndTime + STOP_TIME_MARGIN_IN_MIN;

        int scheduleStartTimeHH = scheduleStartTime / 60;
        int scheduleStartTimeMM = scheduleStartTime % 60;
        int scheduleEndTimeHH = scheduleEndTime / 60;
        int scheduleEndTimeMM = scheduleEndTime % 60;

        // c keeps today's date and the current seconds. Only the hour and minute are changed,
        // giving today's start and stop instants to compare with now.
        final Calendar c = Calendar.getInstance();
        long currentTime = c.getTimeInMillis();
        KSLogger.d(null, TAG, "InTime: " + officeStartTime + " , OutTime: " + officeEndTime + " , currentTime: " + currentTime);
        c.set(Calendar.HOUR_OF_DAY, scheduleStartTimeHH);
        c.set(Calendar.MINUTE, scheduleStartTimeMM);
        long inTime = c.getTimeInMillis();

        c.set(Calendar.HOUR_OF_DAY, scheduleEndTimeHH);
        c.set(Calendar.MINUTE, scheduleEndTimeMM);
        long outTime = c.getTimeInMillis();
        Set<String> alarmPendingIntentIdsSet = new HashSet<>();
        // Three passes book three start and three stop alarms on consecutive days. Example: at
        // 12:00 with an 08:30 start and 18:00 stop, the starts go to days 1 to 3 and the stops to
        // days 0 to 2.
        for (int i = 0; i < numberOfAlarmNeedToSchedule; i++) {
            int startIteration = i;
            int stopIteration = i;
            //If the office start time is already passed then use next day for startIteration
            if (currentTime > inTime) ++startIteration;
            //If the office end time is already passed then use next day for stopIteration
            if (currentTime > outTime) {
                // Only in the first pass, and only when today's stop time has passed: a stop alarm
                // is booked one hour from now, and the regular stops begin tomorrow.
                if (i == 0) {//Scheduling alarm for current time + 1 hour, to stop the BLE service
                    KSLogger.d(null, TAG, "scheduleOfficeAlarms schedule for 1 hr after current time");
                    Calendar calendar = Calendar.getInstance();
                    // At 23:xx the hour becomes 24, which the lenient Calendar rolls into 00:xx of
                    // the next day.
                    calendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY) + 1);
                    calendar.set(Calendar.SECOND, 0);
                    // Today's stop code is free here, as today's stop alarm has already passed.
                    int pendingIntentId = generatePendingIntentId(200000000, currentTime);
                    Context context = DallanexManager.getInstance().getAppContext();
                    Intent stopIntent = null;
                    if (context != null) {
                        stopIntent = new Intent(context, KSMorningAlarmReceiver.class);
                        stopIntent.setAction(KSMorningAlarmReceiver.STOP_ALARM_ACTION);
                    }
                    scheduleAlarm(stopIntent, pendingIntentId, calendar.getTimeInMillis());
                    alarmPendingIntentIdsSet.add("" + pendingIntentId);
                }
                ++stopIteration;
            }

            // Returned codes are stored even when the alarm could not be set, so cancelOfficeAlarm
            // later cancels them too.
            int requestCode = scheduleAlarm(startIteration, scheduleStartTimeHH, KSMorningAlarmReceiver.START_ALARM_ACTION, scheduleStartTimeMM, 100000000);
            alarmPendingIntentIdsSet.add("" + requestCode);

            requestCode = scheduleAlarm(stopIteration, scheduleEndTimeHH, KSMorningAlarmReceiver.STOP_ALARM_ACTION, scheduleEndTimeMM, 200000000);
            alarmPendingIntentIdsSet.add("" + requestCode);
        }

        if (alarmPendingIntentIdsSet.size() > 0)
            KSAppPreference.saveOrUpdateMorningAlarmIds(alarmPendingIntentIdsSet);
    }

    /**
     * Builds the alarm instant from today plus daysFromNow at hh:mm with the seconds zeroed; the
     * milliseconds stay as now. It derives the code from that day and returns it even when there
     * is no context and nothing is booked.
     */
    public static int scheduleAlarm(int daysFromNow, int hhOfDay, String action, int mmOfDay, int prefixActionType) {
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + prefixActionType + " , day: " + daysFromNow + " , scheduled time: " + hhOfDay + ":" + mmOfDay);

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromNow);
        c.set(Calendar.HOUR_OF_DAY, hhOfDay);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, mmOfDay);

        long timeInMills = c.getTimeInMillis();
        int pendingIntentId = generatePendingIntentId(prefixActionType, timeInMills);
        Context context = DallanexManager.getInstance().getAppContext();
        Intent myIntent = null;
        if (context != null) {
            myIntent = new Intent(context, KSMorningAlarmReceiver.class);
            myIntent.setAction(action);
        }
        scheduleAlarm(myIntent, pendingIntentId, timeInMills);
        return pendingIntentId;
    }

    /**
     * Books a stop alarm at an exact instant. Its code comes from that instant's day, so it
     * replaces any stop alarm already set for that day.
     */
    public static int scheduleAlarm(long timeInMills) {
        int prefixActionType = 200000000;
        KSLogger.d(null, TAG, "scheduleAlarm: prefixActionType: " + prefixActionType + " , timeInMills: " + timeInMills + " , currentTime: " + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + ":" + Calendar.getInstance().get(Calendar.MINUTE));
        int pendingIntentId = generatePendingIntentId(prefixActionType, timeInMills);
        Context context = DallanexManager.getInstance().getAppContext();
        Intent myIntent = null;
        if (context != null) {
            myIntent = new Intent(context, KSMorningAlarmReceiver.class);
            myIntent.setAction(KSMorningAlarmReceiver.STOP_ALARM_ACTION);
        }
        scheduleAlarm(myIntent, pendingIntentId, timeInMills);
        return pendingIntentId;
    }

    /**
     * Common path for every alarm. The code is also stored as an extra, so KSMorningAlarmReceiver
     * can remove it from the saved set when the alarm fires. With a null context or intent nothing
     * happens.
     */
    public static void scheduleAlarm(Intent alarmIntent, int pendingIntentId, long timeInMills) {
        KSLogger.d(null, TAG, "scheduleAlarm: requestCode: " + pendingIntentId + " , alarmTime: " + timeInMills);
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && alarmIntent != null) {
            alarmIntent.putExtra(KSMorningAlarmReceiver.ARG_PENDING_INTENT_ID, pendingIntentId);
            PendingIntent pendingIntent;
            // Android 12 and later require an explicit mutability flag on a PendingIntent.
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing one with the same code.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, pendingIntentId, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            }
            Context context1 = DallanexManager.getInstance().getAppContext();
            AlarmManager alarmManager = null;
            if (context1 != null) {
                alarmManager = (AlarmManager) context1.getSystemService(Context.ALARM_SERVICE);
            }
            // From Android 12, exact alarms need alarms-and-reminders access. Without it the alarm
            // is only logged as skipped, and the caller is not told.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                    KSLogger.i(null, TAG, "setExactAndAllowWhileIdle method invoke");
                    // RTC_WAKEUP with setExactAndAllowWhileIdle wakes the device at wall-clock
                    // time, even in doze.
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMills, pendingIntent);
                } else {
                    KSLogger.i(null, TAG, "setExactAndAllowWhileIdle not invoked as Alarm and reminder access not allowed");
                }
            } else if (alarmManager != null) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMills, pendingIntent);
            }
        }
    }
}
