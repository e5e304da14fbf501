/*
 * Runs one of several jobs on a thread, chosen by mId and applied to the object it was built with.
 * Id 1 builds and sends a create-digital-card POST for a digital card API object. Id 0 moves the
 * foreground service into its foreground state and rebroadcasts its statuses. Id 2 closes a
 * notifications settings screen as a back press, and any other id scrolls a work order fragment to
 * its bottom.
 */
package com.norvevik.mobileaccesscore

import com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants
import com.dallanex.kastlesdk.services.api.common.Utils
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCreateDigitalCardNetworkRequest
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse
import com.dallanex.kastlesdk.services.network.KSGsonRequest
import com.garlero.riseliving.ui.resident.profile.notificationsSettings.NotificationsSettingsActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderActivityTabFragment
import org.json.JSONException
import org.json.JSONObject

public class OpenpathForegroundServiceLambda6(val mT : Any, val mId : Int) : Runnable   {



    override fun run() {
        when(mId) {
            1 -> {
                val ksCreateDigitalCardApi = mT as KSCreateDigitalCardApi
                val ksRequestProvider = KSRequestProvider<Any>()
                ksRequestProvider.setUrl(
                    "https://www.mykastle.com/DallanexSdk/api/4.2/CreateDigitalCard"
                )
                ksRequestProvider.setHeaders(ksCreateDigitalCardApi.getHeaders())
                val cardId = ksCreateDigitalCardApi.mCreateDigitalCardNetworkRequest.getCardFormatId()
                // Without a card format id the request is never built, and the API object gets
                // error 9004 before the job ends.
                if (cardId != null && !cardId.isEmpty()) {
                    val createDigitalCardNetworkRequest: KSCreateDigitalCardNetworkRequest =
                        ksCreateDigitalCardApi.mCreateDigitalCardNetworkRequest
                    // Stamps the request with the device's current local time just before it is
                    // sent.
                    createDigitalCardNetworkRequest.setDeviceTime(
                        Utils.formatDate(
                            System.currentTimeMillis(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    ksRequestProvider.setBody(createDigitalCardNetworkRequest)
                } else {
                    ksCreateDigitalCardApi.prepareAndSendResponse(Utils.prepareError(9004), null)
                    return
                }
                // The response is parsed as a register-user response class, not a card-specific
                // one.
                ksRequestProvider.setMethodType(KSServiceConstants.MethodType.POST)
                ksRequestProvider.setResponseClass(KSRegisterUserNetworkResponse::class.java)
                // The API object fills both callback slots of the request.
                KSGsonRequest(ksRequestProvider, ksCreateDigitalCardApi, ksCreateDigitalCardApi).execute()
            }
            0 -> {
                val service = mT  as OpenpathForegroundService
                service.showForegroundNotification()
                OpenpathLogging.d("foreground")
                // Set before the status event below, which reads this flag back and so reports
                // true.
                service.isForeground = true
                service.refreshShadowState()
                service.refreshConnectionIfNeeded()
                service.updateScanning()
                service.handleStopReason(BackgroundStopMonitor.BackgroundStopType.FOREGROUND)
                service.startPeriodicRehydration()
                // A JSON failure is only logged, and the status broadcasts that follow still run.
                try {
                    val statusJson = JSONObject()
                    statusJson.put("foreground", service.isForeground)
                    service.sendEvent("foregroundStatus", statusJson)
                } catch (e : JSONException) {
                    OpenpathLogging.e("json error", e)
                }
                // Each status broadcast comes after the state refresh above.
                service.broadcastLocationStatus()
                service.broadcastBatteryOptimizationStatus()
                service.broadcastBluetoothStatus()
                service.notifySoundStatus()
                service.publishNotificationStatus()
                service.broadcastAudioDeviceStatus()
                service.sendNearbyUnlockNotifications()
            }
            2 -> {
                val activity = mT  as NotificationsSettingsActivity
                activity.onBackPressed()
            }
            else -> {
                val fragment: WorkOrderActivityTabFragment = mT as WorkOrderActivityTabFragment
                // 130 is View.FOCUS_DOWN, so this scrolls to the bottom, and a null binding skips
                // the call.
                fragment.binding?.nestedScroll?.fullScroll(130)
            }
        }
    }
}
