package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.model.routine.PendingRoutine

/**
 * Mapping function that chains the result of the trigger creation operation. If the triggers were
 * created successfully and the routine neither sends an email notification nor has a scene action,
 * then the pending routine actions are created for the new routine, otherwise no more work is
 * necessary and a success result is set on a new liveData.
 *
 * @property liveData The live data that holds the reference to this operation
 * @property repository The repository that contains the methods that executes this code
 * @property routineId The identifier of the routine
 * @property routine The routine potentially referenced by the feature type condition
 */
class FeatureTypeTriggerResultFunction(
        private val liveData : MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl,
        private val routineId: Long,
        private val routine: PendingRoutine)
    : Function<Boolean, LiveData<Resource<Boolean>>> {

    override fun apply(triggersCreated: Boolean): LiveData<Resource<Boolean>> {

        return if (!triggersCreated) {

            // Failure reuses the caller's liveData and sets its value directly, which requires the
            // main thread.
            liveData.apply {

                value = Resource.error(
                        "Error creating feature type triggers for new routine",
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        } else {

            // Each success gets a new live data instead of the caller's liveData.
            MutableLiveData<Resource<Boolean>>().run {

                // Routines that send an email or have a scene action skip action creation and
                // report success at once.
                if (routine.sendEmailNotification || routine.sceneActionId != null) {

                    // The value is set before the instance is returned, so a new observer receives
                    // success immediately.
                    value = Resource.success(true)
                    return@run this
                }

                val pendingActions = mutableListOf<PendingRoutineAction>().apply {

                    // Copies every action with routineId set to the newly created routine. An
                    // empty actions list still goes through the creation call.
                    routine.actions.forEach {
                        add(PendingRoutineAction(
                                deviceId = it.deviceId,
                                routineId = routineId,
                                actionId = it.actionId,
                                featureId = it.featureId,
                                value = it.value
                        ))
                    }
                }

                // The result follows the live data returned by
                // createPendingRoutineActionsForRoutine for as long as it keeps emitting.
                return@run Transformations.switchMap(
                        repository.actionRepository.createPendingRoutineActionsForRoutine(
                                routineId = routineId,
                                pendingActions = pendingActions
                        ), PendingRoutineActionsSwitch(this, 0))
            }
        }
    }
}
