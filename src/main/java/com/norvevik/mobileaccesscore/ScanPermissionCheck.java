/*
 * Reports device conditions: whether scanning permission is granted, whether notifications can be
 * shown, and which audio outputs are attached. Each check logs its result. The notification and
 * audio checks catch failures and return a fallback or the values found so far.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.List;

public final class ScanPermissionCheck implements ScanEnvironment {

    public boolean hasBluetoothPermission(Context context) {
        OpenpathLogging.v("checking Bluetooth permission");
        // From API 31 scanning needs BLUETOOTH_SCAN; earlier versions require fine location for
        // scans instead.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return isGranted(context, Manifest.permission.BLUETOOTH_SCAN);
        }
        else {
            return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    public boolean isGranted(Context context, String permission) {
        boolean isGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        OpenpathLogging.d("[permission] = " + permission + " for [build version] = " + android.os.Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
        return isGranted;
    }

    public boolean areNotificationsEnabled(Context context) {
        // Starts true, so below API 24 the result is true unless something throws.
        boolean enabled = true;
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                enabled = mNotificationManager.areNotificationsEnabled();
            }

            // On API 26 and later one channel set to IMPORTANCE_NONE makes the result false, even
            // when app-level notifications are on.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Getting the notification channel
                List<NotificationChannel> channels = mNotificationManager.getNotificationChannels();
                for (NotificationChannel channel : channels) {
                    if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                        OpenpathLogging.d(channel.getName() + " channel importance set to NONE");
                        enabled = false;
                        break;
                    }
                }
            }
        } catch (Exception ignore) {
            // A failure at any step reports notifications as disabled.
            enabled = false;
            OpenpathLogging.e("cannot check notifications status", ignore);
        }
        OpenpathLogging.d("areNotificationsEnabled " + enabled);
        return enabled;
    }

    public OpenpathAudioDeviceStatus getAudioDeviceStatus(Context context) {
        boolean isHeadset = false;
        boolean isBluetooth = false;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                // Wired headset, wired headphones and USB headset all count as headset; Bluetooth
                // SCO or A2DP counts only when the device is a sink.
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                        device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES) {
                    isHeadset = true;
                } else if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
                        device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    if (device.isSink()) {
                        OpenpathLogging.d("bluetooth device is used for audio output");
                        isBluetooth = true;
                    }
                } else if (device.getType() == AudioDeviceInfo.TYPE_USB_HEADSET) {
                    isHeadset = true;
                }
            }
        } catch (Exception ignore) {
            // Flags set before the failure are kept, so the result may be partial rather than both
            // false.
            OpenpathLogging.e("cannot determine audio device status, returning default values", ignore);
        }
        return new OpenpathAudioDeviceStatus(isHeadset, isBluetooth);
    }
}
