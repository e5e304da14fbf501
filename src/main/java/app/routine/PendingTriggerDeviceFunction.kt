package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import kotlin.jvm.internal.Ref

/**
 * Callback function that calls the repository method for submitting a pending trigger to the backend
 * server if the device information for the trigger was able to be retrieved successfully.
 *
 * @param triggerSubmissionFinished [MutableLiveData] to be used to communicate the result of the
 * trigger submission process.
 * @param routineId The routine ID to which the [pendingRoutineTrigger] is being added.
 * @param deviceLoaded Used to store whether the device information is loaded such that the
 * [pendingRoutineTrigger] submission process has begun
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param wasTriggerSubmissionError Used to store whether or not an error was encountered while
 * submitting the [pendingRoutineTrigger]
 * @param pendingRoutineTrigger The pending trigger being submitted to the backend
 */
class PendingTriggerDeviceFunction(
    private val triggerSubmissionFinished: MutableLiveData<Resource<*>>,
    private val routineId: Long,
    private val deviceLoaded: Ref.BooleanRef,
    private val routineRepository: RoutineRepositoryImpl,
    private val wasTriggerSubmissionError: Ref.BooleanRef,
    private val pendingRoutineTrigger: PendingRoutineTrigger
) : Function<Resource<DeviceWithFeatures?>, MutableLiveData<Resource<*>>> {
    /**
     * The same triggerSubmissionFinished is returned in every case, so the switchMap keeps
     * observing it. The submission task reports its result there later.
     */
    override fun apply(input: Resource<DeviceWithFeatures?>): MutableLiveData<Resource<*>> {
        val device = input.data
        if (input.status == Status.SUCCESS && device != null) {
            // deviceLoaded ensures the submission is queued only once, even if the device source
            // emits SUCCESS again.
            if (!deviceLoaded.element) {
                deviceLoaded.element = true

                // The submission is handed to the background executor so its work stays off the
                // calling thread.
                routineRepository.executorProvider.diskIO().execute(
                    PendingTriggerSubmissionTask(
                        routineRepository,
                        routineId,
                        wasTriggerSubmissionError,
                        triggerSubmissionFinished,
                        device,
                        pendingRoutineTrigger
                    )
                )
            }
        } else if (input.status == Status.ERROR) {
            // If there was an error encountered while fetching device info about the trigger then
            // we exit out early and propagate the error response.
            triggerSubmissionFinished.value = Resource.error(
                "Could not retrieve device information for pending trigger device.",
                routineId,
                SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }

        // For LOADING, or SUCCESS with a null device, nothing is submitted. The returned LiveData
        // keeps its current value.
        return triggerSubmissionFinished
    }
}
