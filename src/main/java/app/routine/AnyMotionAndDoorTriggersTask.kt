/*
 * Replaces a routine's triggers with one door-state trigger and one motion trigger, each matching
 * value 1 with "EQ", and reports the outcome through a LiveData. run first asks the repository to
 * delete the existing triggers, and a non-null result from that step is posted unchanged and ends
 * the work. Otherwise both triggers are created with blocking execute calls, so the runnable must
 * run on a background executor. Each run posts exactly one Resource.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import timber.log.Timber

class AnyMotionAndDoorTriggersTask(private val routineId: Long,
                             private val liveData: MutableLiveData<Resource<Long>>,
                             private val routineRepository: RoutineRepositoryImpl): Runnable {


    override fun run() {
        // Only a null result lets trigger creation go ahead; any resource returned here is
        // reported as it is.
        var returnResource = routineRepository.deleteTriggersForRoutine(routineId)
        if (returnResource != null) {
            liveData.postValue(returnResource)
        }
        else {
            returnResource = try {
                val doorTriggerResponse = routineRepository.triggerService
                    .createFeatureTypeTrigger(FeatureTypeTriggerBody(routineId,
                        "door_state", 1f, false, "EQ")).execute()
                val creationTriggerResponse = routineRepository.triggerService
                    .createFeatureTypeTrigger(FeatureTypeTriggerBody(routineId,
                        "motion", 1f, false, "EQ")).execute()
                // Both requests have already been sent by this point, so a failed door request
                // does not stop the motion request; the result is success only when both HTTP
                // responses are successful.
                if (doorTriggerResponse.isSuccessful && creationTriggerResponse.isSuccessful) {
                    // Set routineId as resource data
                    Resource.success(routineId)
                }
                else {
                    Resource.error("Unknown error while creating triggers for any door/motion routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            } catch (exception: Exception) {
                // Any exception from either call ends up here, including one thrown after the door
                // trigger was already created.
                Timber.e(exception, "Error creating feature type trigger for any door/motion: ")
                Resource.error(exception.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)

            }

            // postValue is used because run executes off the main thread.
            liveData.postValue(returnResource)
        }
    }
}
