package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import kotlin.jvm.internal.Ref

/**
 * Mapping function that chains the result of the create triggers operation. If the triggers were
 * created successfully then the create feature type triggers task is scheduled otherwise the error
 * response is set on the live data.
 *
 * @property repository The repository that contains the methods that executes this code
 * @property liveData The live data that holds the reference to this operation
 * @property routineId The identifier of the routine
 * @property featureTypeTriggers The feature type triggers to be created
 * @property routine The routine potentially referenced by the feature type condition
 */
class TriggerCreationResultFunction(
        private val liveData : MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl,
        private val routineId: Long,
        private val featureTypeTriggers: ArrayList<PendingRoutineTrigger>,
        private val routine: PendingRoutine)
    : Function<Boolean, LiveData<Resource<Boolean>>> {

    override fun apply(triggersCreated: Boolean): LiveData<Resource<Boolean>> {

        // Failure short-circuits the chain and returns the caller's liveData, so the feature type
        // step never runs.
        return if (!triggersCreated) {

            liveData.apply {

                // This uses setValue rather than postValue, so apply must be called on the main
                // thread.
                value = Resource.error(
                        "Error creating triggers for new routine",
                        false,
                        SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        } else {

            // A fresh live data per call, so results from separate routine creations never mix.
            val featureTypeTriggerResult = MutableLiveData<Boolean>()

            // A mutable flag shared with TriggerCreationTask, which may change it while running on
            // the disk executor.
            val featureTypeTriggerResultFlag = Ref.BooleanRef()

            repository.executorProvider.diskIO().execute(
                    TriggerCreationTask(
                            repository = repository,
                            routineId = routineId,
                            errorFlag = featureTypeTriggerResultFlag,
                            liveData = featureTypeTriggerResult,
                            triggers = featureTypeTriggers))

            // Each value posted to featureTypeTriggerResult is handed to
            // FeatureTypeTriggerResultFunction, and the returned live data then tracks its result.
            Transformations.switchMap(
                    featureTypeTriggerResult,
                    FeatureTypeTriggerResultFunction(
                            liveData = liveData,
                            repository = repository,
                            routineId = routineId,
                            routine = routine))
        }
    }
}
