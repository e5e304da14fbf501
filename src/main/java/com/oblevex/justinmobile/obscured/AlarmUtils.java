/*
 * Schedules and cancels alarms that start a service through AlarmManager. The two service helpers
 * build the same PendingIntent from the service class, the action and request code 0. So
 * scheduleService cancels exactly the alarm that scheduleServiceAt set for the same service and
 * action.
 */
package com.oblevex.justinmobile.obscured;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmUtils {

    @TargetApi(3)
    public static void setAlarm(Context context, long alarmTime, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP reads alarmTime as wall-clock milliseconds since the epoch and wakes the
        // device; setting again with an equal PendingIntent replaces the earlier alarm.
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent);
    }

    @TargetApi(3)
    public static void cancelAlarm(Context context, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    @TargetApi(3)
    public static void scheduleServiceAt(Context context, long time, Class<?> service, String action) {
        /* Perform all the necessary operations using an Alarm Manager,
         * the time when to run and the service to run */
        Intent i = new Intent(context, service);
        i.setAction(action);
        // FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent instead of creating a
        // second one.
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        setAlarm(context, time, pendingIntent);
    }

    @TargetApi(3)
    public static void scheduleService(Context context, Class<?> service, String action){
        /* Cancel the alarm set for the given service and action */
        Intent i = new Intent(context, service);
        i.setAction(action);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        cancelAlarm(context, pendingIntent);
    }
}
