/*
 * Builds the unlock notification, registering its channel first on Android 8.0 and later. The
 * shared notificationBuilder supplies the common color and small icon.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garlero.riseliving.R;
import com.garlero.riseliving.utils.FlavorUtil;

import java.util.Objects;

public final class UnlockNotification {

    public UnlockNotification() {
        throw null;
    }

    public static final String CHANNEL_ID = "unlock";

    public static Notification create(Context context) {
        // Channels exist only from API 26, and there a notification needs a registered channel.
        // The channel is therefore created on every call, which has no further effect once it
        // exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name_informative), NotificationManager.IMPORTANCE_LOW);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Throws NullPointerException if the system returns no NotificationManager, instead of
            // skipping channel setup.
            Objects.requireNonNull(notificationManager).createNotificationChannel(channel);
        }

        // Only-alert-once stops repeated sound or vibration when the notification is updated, and
        // secret visibility keeps it off a secure lock screen.
        return notificationBuilder(context, CHANNEL_ID)
                .setContentTitle(context.getString(R.string.unlock_notification_title))
                .setStyle(new NotificationCompat.BigTextStyle()
                        .setBigContentTitle(context.getString(R.string.unlock_notification_title)))
                .setOnlyAlertOnce(true)
                .setVisibility(NotificationCompat.VISIBILITY_SECRET)
                .build();
    }

    /**
     * Common base for notifications that applies the flavor-specific accent color and push icon;
     * callers add the content and must set up the channel themselves.
     */
    public static NotificationCompat.Builder notificationBuilder(Context context, String channelId) {
        return new NotificationCompat.Builder(context, channelId)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setSmallIcon(R.drawable.ic_push_notification);
    }
}
