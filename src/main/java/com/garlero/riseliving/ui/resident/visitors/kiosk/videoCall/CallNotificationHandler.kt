/*
 * Shows a ringing, ongoing notification for an incoming kiosk video call, built from a
 * push-message map, and removes it when the call ends, is answered or is cancelled from outside.
 * One shared instance holds the media player, the vibrator and the showing flag. The call's room,
 * guest, kiosk and service values go into DataManager preferences so that later calls can read
 * them. showCallNotification has to run first. endCallNotification stops the ringing and clears
 * the stored values, acceptCallNotification stops the ringing but keeps them, and
 * declineGuestEntryByResident sends a refusal built from them.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.app.NotificationCompat

import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.GenericResponse
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentRequest
import com.garlero.riseliving.models.resident.visitors.ConfirmGuestEntryByResidentResponse
import com.garlero.riseliving.models.resident.visitors.NotifyCallReceivedRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.bottomSheet.AppUpgradeBottomSheet
import com.garlero.riseliving.ui.common.launch.LaunchActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallActivity
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver.CallNotificationReceiver
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.FlavorUtil
import com.garlero.riseliving.utils.SingletonHolder

import retrofit2.Call

import timber.log.Timber

/**
 * The constructor is private, so the only way to get an instance is through the companion object.
 */
class CallNotificationHandler private constructor(val context: Context) {
    /**
     * The companion passes the constructor reference to SingletonHolder, which builds the instance
     * from a Context.
     */
    companion object : SingletonHolder<CallNotificationHandler, Context>(::CallNotificationHandler)

    /**
     * Set to true after the notification is posted and to false by endCallNotification and
     * acceptCallNotification. showCallNotification decides whether to run from the stored room,
     * not from this flag.
     */
    var isCallNotificationShowing: Boolean = false
    /**
     * The same id is used as the PendingIntent request code, for notify and for cancel, so cancel
     * reaches the posted notification and a new post replaces the old one.
     */
    val notificationId = 9933
    private val WAKE_LOCK_TAG = "RISE:CallAlertTag"
    private val PARTIAL_WAKE_LOCK_TAG = "RISE:CallAlertPartialTag"

    var dataManager: DataManager? = null
    private var mPlayer: MediaPlayer? = null
    var notificationManager: NotificationManager? = null
    private var vibrator: Vibrator? = null

    /**
     * Starts a looping ringtone and vibration, posts the call notification, stores the call
     * values, and wakes the screen if it is off.
     */
    @SuppressLint("ObsoleteSdkInt")
    fun showCallNotification(remoteMessage: Map<String, String>?) {
        Timber.d("Inside ***2***")
        // A non-empty stored room means a call notification is already active, so a second push is
        // dropped without ringing again. A null or empty room lets the method continue.
        if (dataManager()?.callNotificationRoom.isNullOrEmpty().not()) {
            Timber.d("Inside ***3***")
            return
        }

        // Play default ringtone
        val notification: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // MediaPlayer.create returns null when the URI cannot be played, which is why the calls
        // after it use ?.
        mPlayer = MediaPlayer.create(context, notification)
        mPlayer?.isLooping = true
        mPlayer?.start()

        // Create a vibration effect
        val vibrateTiming = longArrayOf(0, 1000, 2000) //delay, vibrate, sleep
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createWaveform(vibrateTiming, 0))
        } else {
            vibrator?.vibrate(vibrateTiming, 0)
        }

        val bmp = BitmapFactory.decodeResource(context.resources, R.drawable.icon, BitmapFactory.Options())
        val guestArrayString = remoteMessage?.get("guest_names")
        val kioskId = remoteMessage?.get("kiosId")
        val guestId = remoteMessage?.get("guestId")
        val serviceId = remoteMessage?.get("state_id")
        val roomName = remoteMessage?.get("room_name")

        Timber.d(
            "showCallNotification, isAppActive: ${LaunchActivity.isAppActive()}, " +
                    "App.activityHistoryList.size: ${App.activityHistoryList.size}"
        )

        // While the forced-upgrade dialog is showing, tapping the notification opens
        // LaunchActivity instead of the call screen, with the same extras.
        val resultIntent = if (AppUpgradeBottomSheet.isForceDialogShowing) {
            Intent(context, LaunchActivity::class.java)
        } else {
            Intent(context, CallActivity::class.java)
        }
        resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        resultIntent.putExtra("is_open_from_push", true)
        resultIntent.putExtra("IS_KIOSK_CALL", true)
        resultIntent.putExtra(
            "twilio_access_token",
            remoteMessage?.get("twilio_access_token")
        )
        resultIntent.putExtra(
            "room_name",
            roomName
        )
        resultIntent.putExtra("guest_id", guestId)
        resultIntent.putExtra("kiosk_id", kioskId)
        resultIntent.putExtra("service_id", serviceId)
        val guestName: String?
        if (guestArrayString != null) {
            // Quotes are removed first and brackets second. For example, ["Ann","Bob"] becomes
            // Ann,Bob.
            val guestArrayTemp = guestArrayString.replace("\"", "")
            Timber.d("guestArrayString: $guestArrayString")
            guestName = guestArrayTemp.replace("[", "").replace("]", "")
            resultIntent.putExtra("guest_name", guestName)
        } else {
            // "Guest" is used only as the notification text. When the names are missing, no
            // guest_name extra is added.
            guestName = "Guest"
        }
        // FLAG_UPDATE_CURRENT with the fixed request code replaces the extras of any earlier
        // pending intent with these ones.
        val pendingResultIntent =
            PendingIntent.getActivity(
                context, notificationId, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE
            )

        val endIntent = Intent(context, CallNotificationReceiver::class.java).setAction("End Call")
        val endPendingIntent = PendingIntent.getBroadcast(context, 0, endIntent, Intent.FLAG_ACTIVITY_NO_HISTORY or PendingIntent.FLAG_IMMUTABLE)

        val channelId = roomName ?: "RISE_CALL_RESIDENT"

        // Channels exist only from Android O onward. On older versions the builder's priority and
        // defaults set how the notification is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.vts_multifamily_app_name)
            val mChannel = NotificationChannel(
                channelId,
                name, NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.setShowBadge(false)
            mChannel.enableLights(true)
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager()?.createNotificationChannel(mChannel)
        }

        val mBuilder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_push_notification)
            .setColor(FlavorUtil.getNotificationIconColor(context))
            .setContentTitle("Ongoing RiseLiving call")
            .setContentText(guestName)
            .setAutoCancel(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setShowWhen(false)
            .setGroup(context.getString(R.string.default_notification_channel_id))
            .setChannelId(channelId)
            .setContentIntent(pendingResultIntent)
            .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
            .setLights(FlavorUtil.getNotificationIconColor(context), 3000, 1000)

        val actionEnd = NotificationCompat.Action(0, context.resources.getString(R.string.common_end_call), endPendingIntent)
        mBuilder.addAction(actionEnd)

        // A failure to set the large icon is logged, and the notification is still posted without
        // it.
        try {
            mBuilder.setLargeIcon(bmp)
        } catch (e: Exception) {
            Timber.e(e)
        }
        // An ongoing notification cannot be swiped away, so it goes only through
        // cancel(notificationId).
        mBuilder.setOngoing(true)

        dataManager()?.callNotificationRoom = channelId
        dataManager()?.callNotificationGuestId = guestId
        dataManager()?.callNotificationKioskId = kioskId
        dataManager()?.callNotificationServiceId = serviceId

        notificationManager()?.notify(notificationId, mBuilder.build())
        isCallNotificationShowing = true
        Timber.d("Inside ***4***")

        // Wake locks are taken only when the screen is off. Both time out after 45000 ms (45 s)
        // and are not kept anywhere else.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (powerManager != null && !powerManager.isInteractive) { // if screen is not already on, turn it on (get wake_lock)
            val wl = powerManager.newWakeLock(
                (PowerManager.FULL_WAKE_LOCK
                        or PowerManager.ACQUIRE_CAUSES_WAKEUP
                        or PowerManager.ON_AFTER_RELEASE), WAKE_LOCK_TAG
            )
            wl.acquire(45000)
            val wl_cpu = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PARTIAL_WAKE_LOCK_TAG)
            wl_cpu.acquire(45000)
        }
    }

    /**
     * Creates the DataManager over the "loginData" preferences on the first call and reuses it
     * after that.
     */
    fun dataManager(): DataManager? {
        if (dataManager == null) {
            dataManager = DataManager(context.getSharedPreferences("loginData", Context.MODE_PRIVATE))
        }
        return dataManager
    }

    /**
     * Looks up the system NotificationManager on the first call and reuses it after that.
     */
    fun notificationManager(): NotificationManager? {
        if (notificationManager == null) {
            notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        return notificationManager
    }

    /**
     * Ends the notification only when the stored room equals the message's "twilloRoom". When both
     * are null the equality holds, so endCallNotification still runs.
     */
    fun cancelCallNotification(remoteMessage: Map<String, String>?) {
        if (dataManager()?.callNotificationRoom == remoteMessage?.get("twilloRoom")) {
            endCallNotification()
        }

        // This runs regardless of the room check. It needs the exact string "true", and it acts
        // only when the current activity is a CallActivity, which is given the message's room.
        if (remoteMessage?.containsKey("isCallAccepted") == true &&
            remoteMessage?.get("isCallAccepted") == "true"
        ) {
            (context as? App)
                ?.currentActivity
                ?.let { currentActivity ->
                    (currentActivity as? CallActivity)
                        ?.cancelCall(remoteMessage["twilloRoom"])
                }
        }
    }

    /**
     * Fully tears down a call: removes the notification, stops the sound and vibration, and clears
     * the stored call values.
     */
    fun endCallNotification() {
        notificationManager()?.cancel(notificationId)
        if (mPlayer?.isPlaying == true) {
            mPlayer?.stop()
        }
        // Release runs even when the player is not playing. Nulling it makes a repeated call skip
        // the player.
        mPlayer?.release()
        mPlayer = null
        vibrator?.cancel()
        dataManager()?.clearCallNotificationPref()
        isCallNotificationShowing = false
    }

    /**
     * The call was answered on this device: the ringing and the call notification stop, while the
     * stored call values stay for the screen that handles the call.
     */
    fun acceptCallNotification() {
        notificationManager()?.cancel(notificationId)
        if (mPlayer?.isPlaying == true) {
            mPlayer?.stop()
        }
        mPlayer?.release()
        mPlayer = null
        vibrator?.cancel()
        isCallNotificationShowing = false
    }

    /**
     * Sends confirmStatus false using the stored call values, then reports the rejection for the
     * stored room.
     */
    fun declineGuestEntryByResident() {
        val confirmGuestEntryByResidentRequest = ConfirmGuestEntryByResidentRequest()
        confirmGuestEntryByResidentRequest.confirmStatus = false
        confirmGuestEntryByResidentRequest.guestId = dataManager()?.callNotificationGuestId
        confirmGuestEntryByResidentRequest.kiosId = dataManager()?.callNotificationKioskId
        confirmGuestEntryByResidentRequest.serviceId = dataManager()?.callNotificationServiceId
        confirmGuestEntryByResidentRequest.loggedinuserid = dataManager()?.userId
        // The room is read before the request is queued, so the callback uses that value even if
        // the preferences are cleared in the meantime.
        val roomName = dataManager()?.callNotificationRoom
        val call = App.serverResidentAPI.confirmGuestEntryByResident(confirmGuestEntryByResidentRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ConfirmGuestEntryByResidentResponse> {
            override fun onResponse(response: ConfirmGuestEntryByResidentResponse?) {
                // The rejection is reported only for code 200. Other codes and failures do
                // nothing.
                if (response?.code == 200) {
                    notifyCallAcceptAndReject(false, roomName)
                }
            }

            override fun onFailure(
                call: Call<ConfirmGuestEntryByResidentResponse>?,
                model: ErrorModel?,
                isRetry: Boolean
            ) {
            }
        })
    }

    /**
     * Tells the server whether the resident accepted the call for the given room. The bearer token
     * comes from App.dataManager, not from this class's dataManager, and the response is ignored.
     */
    fun notifyCallAcceptAndReject(isCallAccept: Boolean, roomName: String?) {
        val notifyCallReceivedRequest = NotifyCallReceivedRequest()
         notifyCallReceivedRequest.residentId = dataManager()?.userId
         notifyCallReceivedRequest.twilloRoom = roomName
         notifyCallReceivedRequest.isCallAccepted = isCallAccept
        val call = App.serverResidentAPI.notifyCallReceived(
            "Bearer " + App.dataManager?.authToken,
            notifyCallReceivedRequest
        )
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<GenericResponse> {
            override fun onResponse(response: GenericResponse?) {}
            override fun onFailure(call: Call<GenericResponse>?, model: ErrorModel?, isRetry: Boolean) {}
        })
    }

}
