/*
 * Replaces a routine's triggers with a single motion trigger matching value 1 with "EQ", and posts
 * the result. The repository deletes the existing triggers first, and if that returns a resource
 * it is posted and nothing is created. Otherwise the create call runs synchronously, so the
 * runnable belongs on a background executor.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.request.FeatureTypeTriggerBody
import timber.log.Timber

class AnyMotionTriggerTask(private val routineId: Long,
                             private val liveData: MutableLiveData<Resource<Long>>,
                             private val routineRepository: RoutineRepositoryImpl): Runnable {


    override fun run() {
        // A non-null result here stops the task; null lets it go on to create the trigger.
        var returnResource = routineRepository.deleteTriggersForRoutine(routineId)
        if (returnResource != null) {
            liveData.postValue(returnResource)
        }
        else {
            returnResource = try {
                val motionTriggerResponse = routineRepository.triggerService
                    .createFeatureTypeTrigger(FeatureTypeTriggerBody(routineId,
                        "motion", 1f, false, "EQ")).execute()
                // Both success and error carry routineId as data, so observers always receive the
                // id.
                if (motionTriggerResponse.isSuccessful) {
                    // Set routineId as resource data
                    Resource.success(routineId)
                }
                else {
                    Resource.error("Unknown error while creating triggers for motion routine.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
            } catch (exception: Exception) {
                // The posted error message is exception.message, which may be null.
                Timber.e(exception, "Error creating feature type trigger for motion: ")
                Resource.error(exception.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE)

            }

            liveData.postValue(returnResource)
        }
    }
}
