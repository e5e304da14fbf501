/*
 * Reschedules the office start and stop alarms against the current clock whenever this receiver
 * gets a broadcast.
 */
package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class KSTimeChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        KSMorningAlarmManager.scheduleMorningAlarmJob();
    }
}
