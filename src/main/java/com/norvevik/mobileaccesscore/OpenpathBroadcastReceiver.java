/*
 * Handles system broadcasts for the foreground service. A connectivity change asks the running
 * service instance to recheck Wi-Fi. Boot completion, or replacement of this app's package,
 * restarts the service under the same conditions the alarm receiver uses. Any other action is only
 * logged.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

public class OpenpathBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Intents without an action are ignored, which also keeps the equals calls below from
            // running on null.
            if (intent.getAction() == null) {
                return;
            }

            OpenpathLogging.v("received intent " + intent.getAction());
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                OpenpathForegroundService service = OpenpathForegroundService.instance;
                // Nothing happens if no service instance is currently published in the static
                // field.
                if (service != null) {
                    service.checkWifiState();
                }
            } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) ||
                    "android.intent.action.MY_PACKAGE_REPLACED".equals(intent.getAction())) {
                SharedPreferences sharedPreferences =
                        context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE);
                // A set stop-with-task flag keeps the service down even after a reboot or an
                // update.
                boolean stopWithTask = sharedPreferences.getBoolean("stop-with-task", false);
                if (stopWithTask) {
                    return;
                }

                String activeUserOpal = sharedPreferences.getString("activeUserOpal", null);
                String userOpal = sharedPreferences.getString("userOpal", null);
                if (activeUserOpal != null || userOpal != null) {
                    Intent i = new Intent(context, OpenpathForegroundService.class);
                    // Android O and later require startForegroundService to start a service from
                    // the background.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(i);
                    } else {
                        context.startService(i);
                    }
                }
            }
        } catch (Exception e) {
            OpenpathLogging.e("got error starting foreground service " + e.getMessage());
        }
    }
}
