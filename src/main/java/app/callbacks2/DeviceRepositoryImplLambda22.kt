/*
 * Runs one of two background bodies, chosen by which constructor built the instance. The
 * device-response constructor sets lambdaId to 0, and the pending-routine constructor sets it to
 * 1. Both store their arguments in the shared subject, extra and liveData fields, which mean
 * different things for each id, and run casts them back. Both bodies report through postValue, so
 * run can execute off the main thread.
 */
package app.callbacks2

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTriggerType
import com.sollarix.core.service.response.DeviceResponse
import retrofit2.Response

/**
 * Runnable shared by two callers; [lambdaId] selects which body runs.
 */
class DeviceRepositoryImplLambda22 : Runnable {

    /**
     * Set only by the constructors. run treats 0 as the device-response path and any other value
     * as the routine path.
     */
    private val lambdaId: Int
    /**
     * Holds the Response for id 0 or the PendingRoutine for id 1.
     */
    private val subject: Any
    /**
     * Holds the repository for id 0 or the optional trigger for id 1, which is why it is nullable.
     */
    private val extra: Any?
    private val liveData: MutableLiveData<*>

    constructor(pendingRoutine: PendingRoutine, pendingRoutineTrigger: PendingRoutineTrigger?,
                data: MutableLiveData<Resource<PendingRoutine>>) : super() {
        lambdaId = 1
        this.subject = pendingRoutine
        this.extra = pendingRoutineTrigger
        this.liveData = data
    }

    constructor(apiResponse: Response<DeviceResponse>, deviceMovedLiveData: MutableLiveData<Boolean>,
                repository: DeviceRepositoryImpl) : super() {
        lambdaId = 0
        this.subject = apiResponse
        this.liveData = deviceMovedLiveData
        this.extra = repository
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (lambdaId) {
            0 -> {
                val apiResponse = subject as Response<DeviceResponse>
                val deviceMovedLiveData = liveData as MutableLiveData<Boolean>
                val repository = extra as DeviceRepositoryImpl
                val responses = apiResponse.body()

                val deviceUpdateSuccess: Boolean
                // The device is saved only when the HTTP call succeeded and returned a body.
                // Otherwise false is posted and nothing is stored.
                if (apiResponse.isSuccessful
                        && responses != null) {
                    repository.saveDevice(responses)
                    deviceUpdateSuccess = true
                } else {
                    deviceUpdateSuccess = false
                }
                deviceMovedLiveData.postValue(deviceUpdateSuccess)
            }
            else -> {
                val pendingRoutine = subject as PendingRoutine
                val pendingRoutineTrigger = extra as PendingRoutineTrigger?
                val data = liveData as MutableLiveData<Resource<PendingRoutine>>
                // Marks the routine as device controlled and replaces its trigger lists. A null
                // trigger gives an empty trigger list, and featureTypeTriggers is always cleared.
                pendingRoutine.routineTriggerTypeField = RoutineTriggerType.ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED
                pendingRoutine.triggerList = if (pendingRoutineTrigger != null) listOf<PendingRoutineTrigger>(pendingRoutineTrigger) else emptyList()
                pendingRoutine.featureTypeTriggers = emptyList()
                data.postValue(Resource.success(pendingRoutine))
            }
        }
    }

}
