/*
 * Bundles four unrelated bodies: turning a pending routine into an any-door-opened routine,
 * opening the preauthorized visitor list after a guest is created, publishing whether credentials
 * are stored, and handling a BLE request timeout. Arguments arrive untyped and are cast for the
 * chosen branch.
 */
package app.routine

import android.bluetooth.BluetoothDevice
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.auth.AuthRepositoryImpl
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.GuestDetailsScheduleActivity
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.Request
import no.nordicsemi.android.ble.TimeoutableRequest

// kind selects which of the captured bodies run() executes
class RoutineLambda2(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> setAnyDoorOpenedTrigger(first as PendingRoutine, second as MutableLiveData<Resource<PendingRoutine>>)
            1 -> openPreauthorizedVisitorsIfCreated(first as String?, second as GuestDetailsScheduleActivity)
            2 -> hasStoredCredentials(first as AuthRepositoryImpl, second as MutableLiveData<Any?>)
            else -> onRequestTimeout(first as TimeoutableRequest, second as BluetoothDevice?)
        }
    }

    private fun setAnyDoorOpenedTrigger(pendingRoutine: PendingRoutine, data: MutableLiveData<Resource<PendingRoutine>>) {
        pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_ANY_DOOR_OPENED
        // Replaces any existing feature type triggers with a single one that has a null routine
        // id, the door_state category and value 1.0. The routine is changed in place before being
        // posted.
        pendingRoutine.featureTypeTriggers = listOf(PendingFeatureTypeTrigger(null, "door_state", 1.0f, false, "EQ"))
        data.postValue(Resource.success(pendingRoutine))
    }

    private fun openPreauthorizedVisitorsIfCreated(message: String?, activity: GuestDetailsScheduleActivity) {
        // Accepts either the fixed English text or the localized resource string. Any other
        // message, null included, opens nothing.
        if (message == "Guest created successfully" || message == activity.getResources().getString(R.string.visitor_created_message)) {
            val baseUtil: BaseUtil.Companion = BaseUtil.Companion
            val applicationContext: Context = activity.getApplicationContext()
            baseUtil.startActivityWhithoutHistory(applicationContext, VisitorsPreauthorizedListActivity::class.java, null)
        }
    }

    private fun hasStoredCredentials(authRepository: AuthRepositoryImpl, authState: MutableLiveData<Any?>) {
        authState.postValue(AuthRepositoryImpl.hasStoredCredentials(authRepository))
    }

    private fun onRequestTimeout(request: TimeoutableRequest, device: BluetoothDevice?) {
        // The callback reference is cleared before the finished check, so an already completed
        // request also drops it.
        request.timeoutCallback = null
        if (request.finished) {
            return
        }
        request.notifyFail(device, -5)
        // After the failure is reported, the handler's current and awaiting requests are cleared.
        // A CONNECT timeout then also clears the connect request and disconnects, a DISCONNECT
        // timeout closes the handler, and any other type moves the queue on.
        val requestHandler: BleManagerHandler = request.requestHandler as BleManagerHandler
        requestHandler.request = null
        requestHandler.awaitingRequest = null
        if (request.type == Request.Type.CONNECT) {
            requestHandler.connectRequest = null
            requestHandler.internalDisconnect(10)
        } else {
            if (request.type == Request.Type.DISCONNECT) {
                requestHandler.close()
            } else {
                requestHandler.nextRequest(true)
            }
        }
    }

    /**
     * Builds kind 2 by taking the state holder first but storing the repository in the first slot,
     * matching the cast in run().
     */
    constructor(authState: MutableLiveData<*>, authRepository: AuthRepositoryImpl) : this(2, authRepository, authState)
}
