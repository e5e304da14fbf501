/*
 * Bundles three unrelated bodies: saving a routine response and posting its id, sending a
 * performance trace metric, or finishing a BLE connection priority request. The three constructor
 * slots are cast for the chosen kind, so a caller must pass objects of the types that branch
 * expects.
 */
package app.routine

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse
import no.nordicsemi.android.ble.BleManagerHandler
import no.nordicsemi.android.ble.ConnectionPriorityRequest

// kind selects which of the captured bodies run() executes
class RoutineLambda19(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Any kind other than 0 or 1, negative values included, falls through to the BLE branch.
        when (kind) {
            0 -> saveRoutineAndPostId(first as RoutineRepositoryImpl, second as RoutineResponse, third as MutableLiveData<Resource<Long>>)
            1 -> syncTraceMetric(first as TransportManager, second as TraceMetric, third as ApplicationProcessState?)
            else -> onConnectionUpdated(first as BleManagerHandler, second as ConnectionPriorityRequest, third as BluetoothDevice?)
        }
    }

    private fun saveRoutineAndPostId(repository: RoutineRepositoryImpl, response: RoutineResponse, data: MutableLiveData<Resource<Long>>) {
        // The routine is saved before the id is posted, so an observer of the id runs after the
        // save call has returned. postValue lets this body run on a background thread.
        repository.saveRoutineFromResponse(response)
        data.postValue(Resource.success(response.id))
    }

    private fun syncTraceMetric(transportManager: TransportManager, traceMetric: TraceMetric, applicationProcessState: ApplicationProcessState?) {
        transportManager.syncLog(PerfMetric.newBuilder().setTraceMetric(traceMetric), applicationProcessState)
    }

    private fun onConnectionUpdated(handler: BleManagerHandler, request: ConnectionPriorityRequest, device: BluetoothDevice?) {
        // When notifySuccess returns false, the in-progress flag stays set and the request queue
        // is not advanced.
        if (request.notifySuccess(device)) {
            handler.connectionPriorityOperationInProgress = false
            handler.nextRequest(true)
        }
    }
}
