package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.garlero.riseliving.App
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.CallNotificationHandler
import timber.log.Timber

/**
 * The restricted-API lint is suppressed for the whole class.
 */
@SuppressLint("RestrictedApi")
class CallNotificationActionService : JobIntentService() {

    companion object {
        fun enqueueWork(context: Context, intent: Intent) {
            // Job id 1 is fixed; JobIntentService expects the same id for all work enqueued to
            // this service.
            enqueueWork(context, CallNotificationActionService::class.java, 1, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        val action = intent.action
        Timber.d("CallNotificationActionService, onHandleIntent: ${intent.action}")
        // Only the "End Call" action is handled; any other action is logged and ignored.
        if ("End Call" == action) {
            // When the front screen is not a CallActivity, no call is ended here, but the decline
            // and notification steps still run.
            val activity = (applicationContext as? App)?.currentActivity
            val callActivity = if (activity is CallActivity) activity else null
            callActivity?.endCall()

            // Only decline the guest entry when a call room is known
            if (!CallNotificationHandler.getInstance(applicationContext).dataManager()?.callNotificationRoom.isNullOrEmpty())   {
                CallNotificationHandler.getInstance(applicationContext).declineGuestEntryByResident()
            }

            // Runs whether or not a room was known.
            CallNotificationHandler.getInstance(applicationContext).endCallNotification()
        }
    }
}
