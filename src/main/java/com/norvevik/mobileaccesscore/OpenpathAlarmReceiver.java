/*
 * Restarts the foreground service when its alarm broadcast arrives, if the stored flags allow it.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

public class OpenpathAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            OpenpathLogging.d("alarm receiver " + intent.getAction());

            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
            // A true stop-with-task flag means the service should stay down, so nothing is
            // started.
            boolean stopWithTask = sharedPreferences.getBoolean("stop-with-task", false);
            if (stopWithTask) {
                return;
            }

            String activeUserOpal = sharedPreferences.getString("activeUserOpal", null);
            String userOpal = sharedPreferences.getString("userOpal", null);
            // The service is restarted only when a user is stored under either key; with neither
            // key set, the receiver does nothing.
            if (activeUserOpal != null || userOpal != null) {
                Intent i = new Intent(context, OpenpathForegroundService.class);
                // From Android O on, a service started from the background must go through
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(i);
                } else {
                    context.startService(i);
                }
            }
        } catch (Exception e) {
            // Failures are logged and not rethrown, so the broadcast cannot crash the process.
            OpenpathLogging.e("got error starting foreground service " + e.getMessage());
        }
    }
}
