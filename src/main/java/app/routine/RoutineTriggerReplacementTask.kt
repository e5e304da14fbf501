/*
 * Replaces a routine's triggers. It deletes every stored trigger on the server and locally, then
 * sets the routine's any-trigger flag from whether the device has a motion sensor feature. It then
 * creates one new trigger, saves the updated routine and posts the outcome keyed by routine id.
 * Network calls block through execute(), so run() must be called off the main thread. The shared
 * flag records failures and decides whether success or an error is posted.
 */
package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.model.trigger.RoutineTrigger
import com.sollarix.core.service.request.CreateTriggerBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.response.RoutineResponse
import com.sollarix.core.service.response.TriggerResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

class RoutineTriggerReplacementTask : Runnable {
    private val repository: RoutineRepositoryImpl
    private val routineId: Long
    private val ref: Ref.BooleanRef
    private val data: MutableLiveData<Resource<Long>>
    private val features: DeviceWithFeatures
    private val trigger: PendingRoutineTrigger

    override fun run() {
        // A null result from the DAO skips the delete loop and continues as if nothing failed.
        val oldTriggers = repository.routineTriggerDao.getTriggersForRoutine(routineId)
        if (oldTriggers != null) {
            // A failed delete sets the flag, but the loop goes on. For example, with three
            // triggers where the second delete returns an HTTP error, the first and third are
            // removed locally and the second stays. The error below is then posted and no update
            // is sent.
            for (oldTrigger: RoutineTrigger in oldTriggers) {
                val deleteTriggerResponse: Response<Unit>
                try {
                    deleteTriggerResponse = repository.triggerService.deleteTrigger(oldTrigger.id).execute()
                } catch (exception: Exception) {
                    Timber.e(exception, "Error deleting routine trigger: ")
                    ref.element = true
                    continue
                }
                if (deleteTriggerResponse.isSuccessful) {
                    repository.routineTriggerDao.deleteById(oldTrigger.id)
                    continue
                }
                ref.element = true
            }
        }
        // run() only ever sets the flag and never clears it. If it is already true on entry, the
        // deletion error is posted even when every delete succeeded.
        if (ref.element) {
            data.postValue(Resource.error("Error deleting routine triggers, please try again.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
        } else {
            // Pending deletions are cleared only after every delete has succeeded.
            repository.pendingRoutineTriggerDeletionsLiveData.postValue(emptyList())

            // Set default any trigger value based on whether features have motion sensor
            val anyMotionSensorTrigger: Boolean = features.findMotionSensorFeature() != null
            val response: Response<RoutineResponse>
            try {
                response = repository.unitService.updateRoutine(
                        routineId, RoutineBody(anyTrigger = anyMotionSensorTrigger)).execute()
            } catch (exception: Exception) {
                Timber.e(exception, "Error setting any trigger for boolean: ")
                data.postValue(Resource.error(exception.message, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                return
            }
            val updatedRoutine: RoutineResponse? = response.body()
            // The update must succeed with a body before a trigger is created. Otherwise the
            // server's error body text, or a fallback message, is posted.
            if (response.isSuccessful && updatedRoutine != null) {
                val triggersResponse: Response<TriggerResponse>
                try {
                    val body = CreateTriggerBody(trigger.deviceId, routineId, trigger.featureId, trigger.value, trigger.condition, trigger.operator)
                    triggersResponse = repository.triggerService.createTrigger(body).execute()
                } catch (exception: Exception) {
                    Timber.e(exception, "Error creating routine trigger: ")
                    ref.element = true
                    data.postValue(Resource.error("Error creating new trigger.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                    return
                }
                val newTrigger: TriggerResponse? = triggersResponse.body()
                if (!ref.element) {
                    // Only an HTTP failure sets the flag here. A successful response with no body
                    // leaves it false, skips the save and still posts success.
                    ref.element = !triggersResponse.isSuccessful
                }
                if (triggersResponse.isSuccessful && newTrigger != null) {
                    // Saves the server's updated routine with its trigger list replaced by just
                    // the newly created trigger.
                    repository.saveRoutineFromResponse(
                            RoutineResponse(updatedRoutine.id, updatedRoutine.unit, updatedRoutine.name, updatedRoutine.description,
                                    updatedRoutine.active, updatedRoutine.anyTrigger, updatedRoutine.daysOfWeek, updatedRoutine.startTime,
                                    updatedRoutine.endTime, updatedRoutine.email, updatedRoutine.notify, listOf(newTrigger),
                                    updatedRoutine.featureActions, updatedRoutine.featureTypeTriggers, updatedRoutine.allDay, updatedRoutine.scenes))
                }

                if (!ref.element) {
                    data.postValue(Resource.success(routineId))
                } else {
                    data.postValue(Resource.error("Error creating new trigger.", routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
                }
            } else {
                val error: String = response.errorBody()?.string() ?: "Unknown error."
                Timber.e("Error setting any trigger for boolean: $error")
                data.postValue(Resource.error(error, routineId, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            }
        }
    }

    constructor(repository: RoutineRepositoryImpl, routineId: Long, ref: Ref.BooleanRef, data: MutableLiveData<Resource<Long>>, features: DeviceWithFeatures, trigger: PendingRoutineTrigger) : super() {
        this.repository = repository
        this.routineId = routineId
        this.ref = ref
        this.data = data
        this.features = features
        this.trigger = trigger
    }
}
