/*
 * Pairs each registration made in onCreate with its removal in onDestroy, and mirrors its own
 * lifetime in the running flag of KSBLEServiceDataModel. It can only be started, not bound, and
 * asks the system to restart it after being killed. onDestroy also stops the BLE scanner and the
 * step detector listening.
 */
package com.dallanex.kastlesdk.ble;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSPhoneCallStateReceiver;
import com.dallanex.kastlesdk.ble.receiver.KSScreenActionReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

/**
 * The service the BLE processing runs in. On creation it marks the processing as running, listens
 * for the screen, the phone state and the end of the BLE model setup, and starts that setup; the
 * setup receiver then starts the scan and process timers. Started as a foreground service, it shows
 * the SDK's notification.
 */
public class KSBLEService extends Service {

    public static final String TAG = KSBLEService.class.getCanonicalName();
    /**
     * Passed to startForeground; using the same id on every start keeps a single notification
     * instead of adding more.
     */
    public static final int NOTIFICATION_ID = 1010;

    public KSBLESetupCompletedReceiver mSetupCompletedReceiver;
    public KSScreenActionReceiver mScreenActionReceiver;
    /**
     * Non-null only when the listener was registered in onCreate, which tells onDestroy whether to
     * remove it.
     */
    public PhoneStateListener mPhoneStateListener;

    @Override
    public void onCreate() {
        super.onCreate();
        KSLogger.i(null, TAG, "BLE Service created");
        KSBLEServiceDataModel.getInstance().setBLEServiceRunning(true);

        mSetupCompletedReceiver = new KSBLESetupCompletedReceiver();
        // A local broadcast, so only senders inside the app process reach this receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mSetupCompletedReceiver, new IntentFilter("SETUP_BLE_MODEL"));

        mScreenActionReceiver = new KSScreenActionReceiver();
        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on and off broadcasts reach only receivers registered at run time like this one,
        // not receivers declared in the manifest.
        registerReceiver(mScreenActionReceiver, screenFilter);

        if (KSPermissionUtil.hasReadPhoneStatePermission(this)) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                mPhoneStateListener = new KSPhoneCallStateReceiver();
                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        }

        // Comes last, once the receivers are in place, so the end of the setup cannot be broadcast
        // before its receiver listens.
        KSBLEServiceDataModel.getInstance().setupBLEServiceData(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Before Android O the service runs in the background without a foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // START_STICKY makes the system recreate the service after killing it, possibly with a
        // null intent, which this method never reads.
        return START_STICKY;
    }

    public Notification buildNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; before that, NotificationCompat ignores
        // the empty channel id.
        String channelId = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? KSBLEUtil.createNotificationChannel(notificationManager) : "";
        return new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(KSBLEUtil.getNotificationSmallIconResId(this))
                .setContentTitle(KSBLEUtil.getNotificationContentTitle(this))
                .setContentText(KSBLEUtil.getNotificationBLEServiceContentText(this))
                .setColor(KSBLEUtil.getNotificationColor(this))
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        KSLogger.i(null, TAG, "BLE Service destroyed");
        // Cleared first, so the data model stops reporting a running service while the listeners
        // are removed.
        KSBLEServiceDataModel.getInstance().setBLEServiceRunning(false);
        KSBLEServiceEngine.getInstance().stopBLEScanner();
        KSBLESensorManager.getInstance().unregisterSensors();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSetupCompletedReceiver);
        unregisterReceiver(mScreenActionReceiver);
        if (mPhoneStateListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only when started.
        return null;
    }
}
