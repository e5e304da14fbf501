/*
 * Builds and posts the app's Android notifications from push data and keeps the per-category
 * message history behind them. createNotification merges a message into NOTIFICATION_CHATS_MAP,
 * keyed by category, saves it through storeNotificationMap and then calls
 * generatePushNotifications. generatePushNotifications rebuilds every notification from that map.
 * On Android N and later it posts one inbox notification per category, numbered from 1, under a
 * group summary with id 0. Before N it posts a single combined notification with id 0. Single
 * notifications and the ongoing call notification are posted directly and never enter the map.
 */
package com.garlero.riseliving.network.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.garlero.riseliving.R;
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver;
import com.garlero.riseliving.ui.util.data.DBHelper;
import com.garlero.riseliving.utils.FlavorUtil;
import com.garlero.riseliving.utils.LocaleHelper;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    /**
     * Maps each category to its accumulated messages and titles; it is the source for every
     * rebuild and the content written to the database.
     */
    public static final ConcurrentHashMap<String, PushNotificationModel> NOTIFICATION_CHATS_MAP = new ConcurrentHashMap<>();

    /**
     * Maps each category to the Notification built for it in the latest rebuild on Android N and
     * later; it is cleared at the start of each such rebuild.
     */
    public static final ConcurrentHashMap<String, Notification> NOTIFICATION_MAP = new ConcurrentHashMap<>();

    /**
     * Incremented by each single and call notification and shown as their badge number.
     */
    public static int numMessages = 0;
    /**
     * Cached lazily by generatePushNotifications; until it is set, clearAllPushNotifications and
     * clearCategoryNotification skip cancelling.
     */
    public static NotificationManager notificationManager;
    /**
     * While this is null, createNotification does not reload the map from the database and
     * storeNotificationMap keeps its entries only in memory.
     */
    public static DBHelper dbHelper;
    /**
     * In-memory record whose entry list storeNotificationMap rebuilds and saves;
     * createNotification reads a separate database copy into a local variable of the same name.
     */
    public static PushNotificationData pushNotificationData = new PushNotificationData();

    // Id of the ongoing call notification
    public int currentPushId = 0;

    /**
     * Cancels what the cached manager posted, empties both maps and saves the empty entry list, so
     * the stored state matches what is shown.
     */
    public static void clearAllPushNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
        NOTIFICATION_CHATS_MAP.clear();
        NOTIFICATION_MAP.clear();
        storeNotificationMap();
    }

    /**
     * Does nothing for a category that has no entry. Otherwise the category is dropped and saved,
     * every posted notification is cancelled and the rest are rebuilt without sound, which also
     * renumbers them from 1. When it was the last category, the rebuild finds an empty map and
     * posts nothing.
     */
    public static void clearCategoryNotification(Context pContext, String pCategory) {
        if (NOTIFICATION_CHATS_MAP.containsKey(pCategory)) {
            NOTIFICATION_CHATS_MAP.remove(pCategory);
            storeNotificationMap();
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
            generatePushNotifications(pContext, false);
        }
    }

    /**
     * Used to create the notification channel
     */

    @RequiresApi (api = Build.VERSION_CODES.O)
    public static void createChannel(Context context, boolean sound, NotificationManager notificationManager) {
        // Creates or refreshes the one high-importance channel used here. When sound is on, the
        // pattern waits 300 ms and then vibrates for 300 ms.
        CharSequence name = context.getString(R.string.vts_multifamily_app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mChannel = new NotificationChannel("rise_living_default_channel", name, importance);
        mChannel.setShowBadge(false);
        if (sound) {
            mChannel.setVibrationPattern(new long[]{300, 300});
        }
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Android keeps the importance and vibration of a channel that already exists with this
        // id, so only the first creation fixes them; later calls can still change its name.
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * Used to create in app notifications
     */

    public static void createNotification(
            Context pContext,
            RemoteMessage pRemoteMessage,
            int msgCount,
            String category,
            String message,
            String title,
            String intent,
            boolean pIsNewVisitor) {
        // When a DBHelper is set and the saved record holds entries, the in-memory map is replaced
        // by the saved one, so messages kept from an earlier process are carried forward. An empty
        // saved list leaves the current map as it is.
        if (dbHelper != null) {
            PushNotificationData pushNotificationData = dbHelper.getPushNotificationData();
            if (pushNotificationData != null) {
                if (pushNotificationData.realmGet$pushMapEntries() != null) {
                    // check if there are no records in DB
                    if (!pushNotificationData.realmGet$pushMapEntries().isEmpty()) {
                        // Cleared first so that categories held only in memory are dropped and the
                        // saved entries win.
                        NOTIFICATION_CHATS_MAP.clear();
                        for (int typeGroup = 0; typeGroup < pushNotificationData.realmGet$pushMapEntries().size(); typeGroup++) {
                            // Null entries in the saved list are skipped.
                            if (pushNotificationData.realmGet$pushMapEntries().get(typeGroup) != null) {
                                String key = pushNotificationData.realmGet$pushMapEntries().get(typeGroup).realmGet$key();
                                PushNotificationModel value = pushNotificationData.realmGet$pushMapEntries().get(typeGroup).realmGet$value();
                                NOTIFICATION_CHATS_MAP.put(key, value);
                            }
                        }
                    }
                }
            }
        }
        // handle the map of notification contents
        RealmList<String> msgList = new RealmList<>();
        RealmList<String> titleList = new RealmList<>();
        // An existing category lends its own lists, so the new message is appended to its history;
        // a new category starts with empty lists. For example, Packages holding messages a and b
        // gets c, giving three inbox lines on the next rebuild.
        if (!NOTIFICATION_CHATS_MAP.isEmpty() && NOTIFICATION_CHATS_MAP.get(category) != null) {
            msgList = NOTIFICATION_CHATS_MAP.get(category).getMsgList();
            titleList = NOTIFICATION_CHATS_MAP.get(category).getTitleList();
        }
        // A null message or title is stored as an empty string, so both lists gain exactly one
        // entry per call.
        msgList.add(message != null ? message : "");
        titleList.add(title != null ? title : "");
        try {
            JSONObject mRemoteMessageJson = new JSONObject();
            // The stored payload for the tap intent is every data pair of the push. Without a
            // push, only the Reservations category gets a payload built from the arguments; any
            // other category keeps "{}".
            if (pRemoteMessage != null) {
                // Extracting JSON from RemoteMessage Object
                for (Map.Entry<String, String> entry : pRemoteMessage.getData().entrySet()) {
                    mRemoteMessageJson.put(entry.getKey(), entry.getValue());
                }
            } else if (category.equals("Reservations")) {
                // Creating JSON from the params send to the notification method
                mRemoteMessageJson.put("category", category);
                mRemoteMessageJson.put("message", message);
                mRemoteMessageJson.put("title", title);
            }
            // The new model replaces the category's old one, so its title, message, intent and
            // new-visitor flag come from this call, while the lists carry the history.
            NOTIFICATION_CHATS_MAP.put(category,
                    new PushNotificationModel(
                            category,
                            title,
                            message,
                            intent,
                            pIsNewVisitor,
                            msgList,
                            titleList,
                            mRemoteMessageJson.toString()));
            // Saved before the rebuild so the stored copy already holds this message. A
            // JSONException skips the replacement, the save and the rebuild.
            storeNotificationMap();
            generatePushNotifications(pContext, true);
        } catch (JSONException pE) {
            pE.printStackTrace();
        }
    }

    /**
     * Used to create the single in app notification
     */
    public static void createSingleNotification(
            Context context,
            int msgCount,
            String message,
            String title,
            Intent intent,
            String category) {
        // Posts one standalone notification outside the category map. Only emergency_news is
        // raised to maximum priority, and it also plays the emergency sound at once through
        // playMusic; every other category is low priority.
        int priority = NotificationCompat.PRIORITY_LOW;
        if (category.equals("emergency_news")) {
            priority = NotificationCompat.PRIORITY_MAX;
            playMusic(context, false, "emergency_news");
        }
        // msgCount is the caller's clock value, so each single notification keeps its own extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, msgCount, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        numMessages++;
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "rise_living_default_channel")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_push_notification)
                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(priority)
                .setNumber(numMessages)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing true gives the channel its vibration pattern if this is its first
                // creation.
                createChannel(context, true, notificationManager);
            }
            // The id is the day of month, hour, minute and second as digits. For example, the 7th
            // at 14:05:09 gives 07140509, parsed as 7140509; the largest, 31235959, fits in an
            // int. The day is at least 01, so ids are at least 1000000 and never 0. Two
            // notifications in the same second share an id, so the second replaces the first.
            Date date = new Date();
            int notifyId = Integer.parseInt(
                    new SimpleDateFormat("ddHHmmss", LocaleHelper.INSTANCE.getAppLocale()).format(date));
            notificationManager.notify(notifyId, mBuilder.build());
        }
    }

    /**
     * Used to create the push notification
     */
    public static void generatePushNotifications(
            Context pContext,
            Boolean pIsSoundOn) {

        // An empty map posts nothing and cancels nothing.
        if (!NOTIFICATION_CHATS_MAP.isEmpty()) {

            // INFO : On Android N and above, one grouped notification per category plus a summary.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Rebuilt from scratch so a category removed from NOTIFICATION_CHATS_MAP loses its
                // built notification.
                NOTIFICATION_MAP.clear();
                // Filled lazily here; the clearing methods reuse this cached manager.
                if (notificationManager == null) {
                    notificationManager =
                            (NotificationManager) pContext.getSystemService(
                                    Context.NOTIFICATION_SERVICE);
                }
                if (!NOTIFICATION_CHATS_MAP.isEmpty()) {
                    for (Map.Entry<String, PushNotificationModel> categoryGroup : NOTIFICATION_CHATS_MAP.entrySet()) {
                        String messageContent = "";
                        PushNotificationModel model = categoryGroup.getValue();
                        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                        Uri defaultSoundUri = null;
                        // Each message becomes one inbox line, prefixed with the title unless the
                        // title equals the category ignoring case. For example, category Visitors
                        // with title Front desk gives "Front desk- Guest arrived". messageContent
                        // ends as the last line and serves as the collapsed text.
                        for (String message : model.getMsgList()) {
                            String push_message;
                            if (model.getCategory().equalsIgnoreCase(model.getTitle()))
                                push_message = message;
                            else
                                push_message = model.getTitle() + "- " + message;
                            messageContent = push_message;
                            inboxStyle.addLine(push_message);
                        }
                        // The custom visitor sound is used once. The flag is cleared and saved
                        // here whether or not sound is on, so later rebuilds fall back to the
                        // default notification sound.
                        if (model.isNewVisitor()) {
                            String packageName = pContext.getApplicationContext().getPackageName();
                            defaultSoundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.newvisitor);
                            model.setNewVisitor(false);
                            // ConcurrentHashMap allows replacing the value of an existing key
                            // during iteration, and doing so adds no entry.
                            NOTIFICATION_CHATS_MAP.put(categoryGroup.getKey(), model);
                            storeNotificationMap();
                        } else {
                            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        }
                        Intent intentApp = null;
                        String messageObject = model.getRemoteMessage();

                        HashMap<String, String> data1 = new HashMap<>();
                        JSONObject jsonObj;
                        try {
                            jsonObj = new JSONObject(messageObject);
                            JSONArray Keys = jsonObj.names() != null ? jsonObj.names() : new JSONArray();
                            for (int i = 0; i < Keys.length(); i++) {

                                String o = Keys.getString(i);
                                String v = jsonObj.getString(o);
                                data1.put(o, v);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GettingIntentHelper.Companion gettingIntentHelper = GettingIntentHelper.Companion;
                        // The tap intent is built from the stored payload and the number of
                        // messages in this category.
                        intentApp = gettingIntentHelper.getLaunchScreenNotificationIntent(
                                messageObject,
                                pContext, model.getMsgList().size());
                        // The request code is derived from the category, so each category gets its
                        // own PendingIntent instead of overwriting one with the same code, and
                        // UPDATE_CURRENT refreshes its extras. ONE_SHOT allows it to fire once.
                        PendingIntent resultPendingIntent =
                                PendingIntent.getActivity(
                                        pContext,
                                        categoryGroup.getKey().hashCode(),
                                        intentApp, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        // Build notification
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(pContext, "rise_living_default_channel");
                        // On Android O and later the shared channel is re-created with this
                        // category's title as its name, which renames the existing channel rather
                        // than changing its importance.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder.setChannelId("rise_living_default_channel");
                            CharSequence name = model.getTitle();
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            NotificationChannel mChannel = new NotificationChannel("rise_living_default_channel", name, importance);
                            if (pIsSoundOn) {
                                mChannel.setVibrationPattern(new long[]{300, 300});
                            }
                            if (notificationManager != null) {
                                notificationManager.createNotificationChannel(mChannel);
                            }
                        }
                        // Without sound the builder sets neither sound nor vibration, as in the
                        // silent rebuild after a category is cleared.
                        if (pIsSoundOn) {
                            builder.setSound(defaultSoundUri);
                            builder.setVibrate(new long[]{300, 300});
                        }
                        // The title is the category and the text is the last message; the shared
                        // group lets the summary posted below bundle these notifications.
                        Notification notification = builder.setSmallIcon(R.drawable.ic_push_notification)
                                .setContentTitle(model.getCategory())
                                .setContentText(messageContent)
                                .setGroup("rise_living_group")
                                // INFO : In InboxStyle we have the functionality to show all messages.
                                .setStyle(inboxStyle)
                                .setAutoCancel(true)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(pContext))
                                .setContentIntent(resultPendingIntent).build();

                        NOTIFICATION_MAP.put(categoryGroup.getKey(), notification);
                    }

                }
                // INFO : Creating summary notification for group of notifications where content is empty i.e just the summary.
                Intent intentSummary = null;
                GettingIntentHelper.Companion gettingIntentHelper = GettingIntentHelper.Companion;
                // The summary tap uses request code 0 and ONE_SHOT, so its PendingIntent can fire
                // once.
                intentSummary = gettingIntentHelper.getLaunchScreenSummaryNotificationIntent(
                        pContext);
                PendingIntent resultPendingIntentSummary =
                        PendingIntent.getActivity(
                                pContext,
                                0,
                                intentSummary, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                // The summary carries no text of its own; it only bundles the rise_living_group
                // notifications.
                inboxStyle.setSummaryText("");
                NotificationCompat.Builder builderSummary = new NotificationCompat.Builder(pContext, "rise_living_default_channel");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builderSummary.setChannelId("rise_living_default_channel");
                    // createChannel names the channel after the app, undoing the per-category
                    // renames made in the loop above.
                    createChannel(pContext, pIsSoundOn, notificationManager);
                }
                Notification notificationSummary = builderSummary.setContentTitle(pContext.getString(R.string.vts_multifamily_app_name))
                        .setSmallIcon(R.drawable.ic_push_notification)
                        .setStyle(inboxStyle)
                        .setGroup("rise_living_group")
                        .setContentText("")
                        .setGroupSummary(true)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(pContext))
                        .setContentIntent(resultPendingIntentSummary)
                        .build();

                // Ids start at 1 and follow NOTIFICATION_MAP's iteration order, which
                // ConcurrentHashMap does not tie to arrival order, so a category's id can change
                // between rebuilds. Each id is written back to its model. The summary is posted
                // last with id 0; for example, three categories get ids 1, 2 and 3 and the summary
                // gets 0.
                if (!NOTIFICATION_MAP.isEmpty()) {
                    int id = 1;
                    for (Map.Entry<String, Notification> categoryGroup : NOTIFICATION_MAP.entrySet()) {
                        // Every key here was copied from NOTIFICATION_CHATS_MAP by the loop above
                        // in this call.
                        NOTIFICATION_CHATS_MAP.get(categoryGroup.getKey()).setNotificationId(id);
                        notificationManager.notify(id, categoryGroup.getValue());
                        id++;
                    }
                    notificationManager.notify(0, notificationSummary);
                } else {
                    //deleting cancel notifications from local storage
                    if (notificationManager != null) {
                        // When nothing was built, everything is cancelled and the empty state is
                        // saved.
                        notificationManager.cancelAll();
                    }
                    NOTIFICATION_CHATS_MAP.clear();
                    NOTIFICATION_MAP.clear();
                    storeNotificationMap();
                }
            } else {
                if (notificationManager == null) {
                    notificationManager =
                            (NotificationManager) pContext.getSystemService(
                                    Context.NOTIFICATION_SERVICE);
                }
                // Before Android N everything collapses into one notification with id 0, so each
                // rebuild replaces the previous one.
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                String title = pContext.getString(R.string.vts_multifamily_app_name);
                String messageContent = "";
                String content = "";
                int messagesCount = 0;
                Intent intentApp = null;
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (!NOTIFICATION_CHATS_MAP.isEmpty()) {
                    for (Map.Entry<String, PushNotificationModel> categoryGroup : NOTIFICATION_CHATS_MAP.entrySet()) {
                        PushNotificationModel model = categoryGroup.getValue();
                        // Lines from all categories take the form "title: message", and
                        // messagesCount totals them; for example, categories holding 1 and 2
                        // messages give 3. content ends as the very last line.
                        for (String message : model.getMsgList()) {
                            messageContent = message;
                            content = model.getTitle() + ": " + messageContent;
                            inboxStyle.addLine(content);
                            messagesCount++;
                        }
                        // As in the grouped branch, the visitor flag is consumed once; the last
                        // category iterated decides the sound of the combined notification.
                        if (model.isNewVisitor()) {
                            String packageName = pContext.getApplicationContext().getPackageName();
                            defaultSoundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.newvisitor);
                            model.setNewVisitor(false);
                            NOTIFICATION_CHATS_MAP.put(categoryGroup.getKey(), model);
                            storeNotificationMap();
                        } else {
                            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        }

                        String messageObject = model.getRemoteMessage();

                        HashMap<String, String> data1 = new HashMap<>();
                        JSONObject jsonObj;
                        try {
                            jsonObj = new JSONObject(messageObject);
                            JSONArray Keys = jsonObj.names() != null ? jsonObj.names() : new JSONArray();
                            for (int i = 0; i < Keys.length(); i++) {

                                String o = Keys.getString(i);
                                String v = jsonObj.getString(o);
                                data1.put(o, v);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GettingIntentHelper.Companion gettingIntentHelper = GettingIntentHelper.Companion;
                        // intentApp is overwritten on each pass, so the last category's intent is
                        // the one kept.
                        intentApp = gettingIntentHelper.getLaunchScreenNotificationIntent(
                                messageObject,
                                pContext, model.getMsgList().size());
                    }
                    // More than one message in total switches the tap target to the summary
                    // intent.
                    if (messagesCount > 1) {
                        intentApp = GettingIntentHelper.Companion.getLaunchScreenSummaryNotificationIntent(
                                pContext);
                    }
                }
                //INFO: Summarizing all notifications received into one summary with respect to count.
                inboxStyle.setSummaryText(pContext.getResources().getQuantityString(R.plurals.notification_count, messagesCount, messagesCount));
                // With request code 0 and UPDATE_CURRENT, an existing matching PendingIntent is
                // reused and its extras are replaced by this rebuild's intent.
                PendingIntent pendingIntent = PendingIntent.getActivity(pContext, 0, intentApp, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Channels exist only from Android O, and this branch runs only below N, so this
                // channel id has no effect here.
                String NOTIFICATION_CHANNEL_ID = "channel_id_123";
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(pContext, NOTIFICATION_CHANNEL_ID);
                if (pIsSoundOn) {
                    mBuilder.setSound(defaultSoundUri);
                    mBuilder.setVibrate(new long[]{300, 300});
                }
                // A single message shows as plain "title: message" text. From two messages on, the
                // inbox style lists every line with the plural count as its summary.
                Notification notification = mBuilder.setWhen(System.currentTimeMillis())
                        .setContentTitle(title)
                        .setContentText((content != null ? content : ""))
                        .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(pContext))
                        .setSmallIcon(R.drawable.ic_push_notification)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setStyle(messagesCount > 1 ? inboxStyle : null)
                        .build();

                notificationManager.notify(0, notification);
            }
        }

    }

    /**
     * This is to set  Database Helper
     *
     * @param pDbHelper {@link DBHelper}
     */

    public static void setDBHelper(DBHelper pDbHelper) {
        // Setting this turns on the database reload in createNotification and the database write
        // in storeNotificationMap.
        dbHelper = pDbHelper;
    }

    public static void playMusic(Context pContext, boolean pIsNewVisitor, String pCategory) {
        // The sound is chosen by precedence: emergency_news first, then a new visitor, else the
        // default notification sound. It plays immediately, apart from any notification.
        Uri defaultSoundUri = null;
        if (pCategory != null && pCategory.equals("emergency_news")) {
            String packageName = pContext.getApplicationContext().getPackageName();
            defaultSoundUri =
                    Uri.parse("android.resource://" + packageName + "/" + R.raw.emergency_alert);
        } else if (pIsNewVisitor) {
            String packageName = pContext.getApplicationContext().getPackageName();
            defaultSoundUri = Uri.parse("android.resource://" + packageName + "/" + R.raw.newvisitor);
        } else {
            defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }

        // Any failure, including a null Ringtone from RingtoneManager, is printed and swallowed.
        try {
            Ringtone r = RingtoneManager.getRingtone(pContext, defaultSoundUri);
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the shared pushNotificationData list with one key/value entry per category. It is
     * saved only once a DBHelper has been set.
     */
    public static void storeNotificationMap() {
        // Each call builds one new entry per category from the current map, so categories no
        // longer present drop out of the list.
        pushNotificationData.realmGet$pushMapEntries().clear();
        for (Map.Entry<String, PushNotificationModel> categoryGroup : NOTIFICATION_CHATS_MAP.entrySet()) {
            PushMapEntry pushMapEntry = new PushMapEntry();
            pushMapEntry.realmSet$key(categoryGroup.getKey());
            pushMapEntry.realmSet$value(categoryGroup.getValue());
            pushNotificationData.realmGet$pushMapEntries().add(pushMapEntry);
        }
        if (dbHelper != null) {
            // PushNotificationData has no primary key and createNotification reloads the first
            // stored row, so the stored row is replaced rather than another one added.
            try {
                // The delete and the insert share one Realm transaction, which is cancelled if
                // either fails, so the previous row is kept; the error is only printed.
                dbHelper.getMRealm().executeTransaction(realm -> {
                    realm.delete(PushNotificationData.class);
                    realm.insertOrUpdate(pushNotificationData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Ongoing call notification with an optional end-call action
    public void createCallNotification(
            Context context,
            int msgCount,
            String message,
            String title,
            Intent intent,
            boolean showEndCallAction) {
        // The caller's id is remembered so removeCallNotification cancels this same notification.
        // A later call with another id leaves the earlier one posted.
        currentPushId = msgCount;
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        numMessages++;
        // The End Call action sends this broadcast to CallNotificationReceiver rather than opening
        // an activity.
        Intent broadcastIntent = new Intent(context, CallNotificationReceiver.class);
        broadcastIntent.setAction("End Call");
        PendingIntent pendingSwitchIntent =
                PendingIntent.getBroadcast(context, 0, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, "rise_living_default_channel")
                        .setSmallIcon(R.drawable.ic_push_notification)
                        .setColor(FlavorUtil.INSTANCE.getNotificationIconColor(context))
                        .setContentTitle(title)
                        .setContentText(message)
                        .setAutoCancel(false)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setShowWhen(false)
                        .setGroup(context.getString(R.string.default_notification_channel_id))
                        .setNumber(numMessages)
                        .setContentIntent(pendingIntent);

        // The action is added only on request and has no icon (0).
        if (showEndCallAction) {
            mBuilder.addAction(
                    new NotificationCompat.Action(
                            0,
                            context.getResources().getString(R.string.common_end_call),
                            pendingSwitchIntent));
        }

        // Ongoing and not auto-cancelled, so the notification stays until removeCallNotification
        // cancels it.
        mBuilder.setOngoing(true);

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Passing false gives no vibration pattern if this call creates the channel.
                createChannel(context, false, notificationManager);
            }
            notificationManager.notify(currentPushId, mBuilder.build());
        }
    }

    public void removeCallNotification(
            Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);
        // currentPushId belongs to this instance, so this must run on the instance that posted the
        // call. On a fresh instance it is 0, the id of the group summary and of the pre-N combined
        // notification.
        notificationManager.cancel(currentPushId);
    }
}
