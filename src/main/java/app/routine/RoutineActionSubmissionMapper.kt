/*
 * Serves as a switchMap function that, once the routine with its triggers and actions has loaded,
 * submits those actions and then updates the routine's action set. The shared routineLoaded flag
 * keeps the submission from starting more than once when the source emits again. When actions
 * exist, RoutineActionsSubmitTask runs on the disk IO executor and posts into a fresh LiveData,
 * which RoutineActionResultMapper then follows. With no actions, the LiveData from
 * updateRoutineActionSet is returned directly. Errors go to routineActionSubmissionSuccess with
 * false as data.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions
import kotlin.jvm.internal.Ref

class RoutineActionSubmissionMapper(private val routineLoaded: Ref.BooleanRef,
                                    private val routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>>,
                                    private val routineRepository: RoutineRepositoryImpl,
                                    private val routineId: Long) : Function<Any?, Any?> {

    override fun apply(resource: Any?): LiveData<Resource<Boolean>> {
        var returnLiveData: LiveData<Resource<Boolean>> = routineActionSubmissionSuccess
        val routineActionsResource = resource as Resource<*>
        // After the first successful load, later emissions return routineActionSubmissionSuccess
        // without starting another submission.
        if (!routineLoaded.element) {
            val routine = routineActionsResource.data as RoutineWithTriggersAndActions?
            if (routineActionsResource.status == Status.SUCCESS && routine != null) {
                // The flag is set before the background work starts, so a re-emission during
                // submission cannot trigger a second one.
                routineLoaded.element = true
                if (routine.actions.isNotEmpty()) {
                    val actions: List<RoutineAction> = routine.actions
                    // Submit the actions in the background, then continue once the result is posted
                    val writeLiveData = MutableLiveData<Resource<Boolean>>()
                    routineRepository.executorProvider.diskIO().execute(RoutineActionsSubmitTask(actions, writeLiveData, routineRepository))
                    // The switchMap emits only after the submit task posts to writeLiveData.
                    returnLiveData = Transformations.switchMap(writeLiveData, RoutineActionResultMapper(routineActionSubmissionSuccess, routineRepository, routine, routineId))
                }
                else {
                    // Passes both the loaded routine's id and the routineId given to this mapper.
                    returnLiveData = routineRepository.updateRoutineActionSet(routine.routine.id, routineId)
                }
            }
            else if (routineActionsResource.status == Status.ERROR) {
                // The error code is always UNKNOWN_ERROR_CODE here, even when the resource carries
                // its own; a loading status changes nothing.
                routineActionSubmissionSuccess.value = Resource.error(routineActionsResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }
        return returnLiveData
    }
}
