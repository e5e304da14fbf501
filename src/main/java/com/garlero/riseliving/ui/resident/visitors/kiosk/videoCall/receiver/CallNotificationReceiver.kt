package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.receiver

import android.content.Context
import android.content.Intent
import com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.call.CallNotificationActionService
import com.garlero.riseliving.utils.HiltDaggerBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint

/**
 * Receives the "End Call" action of the call notifications and hands it to
 * CallNotificationActionService, which ends the call.
 */
@AndroidEntryPoint(HiltDaggerBroadcastReceiver::class)
class CallNotificationReceiver : Hilt_CallNotificationReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        CallNotificationActionService.enqueueWork(context, intent)
    }
}
