/*
 * Serves as a switchMap function that, once the routine has loaded, submits its actions and then
 * applies the active and muted flags. It is built like the action-set mapper: a shared
 * routineLoaded flag means only the first successful load acts. Existing actions are sent by
 * RoutineActionsSubmitTask on the disk IO executor before RoutineBooleanResultMapper continues. A
 * routine without actions goes straight to updateRoutineBooleanSet.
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

/**
 * active and muted are passed unchanged to whichever path finishes the update.
 */
class RoutineBooleanSetSubmissionMapper(private val routineLoaded: Ref.BooleanRef,
                                        private val routineActionSubmissionSuccess: MutableLiveData<Resource<Boolean>>,
                                        private val routineRepository: RoutineRepositoryImpl,
                                        private val active: Boolean,
                                        private val muted: Boolean) : Function<Any?, Any?> {

    override fun apply(resource: Any?): LiveData<Resource<Boolean>> {
        var returnLiveData: LiveData<Resource<Boolean>> = routineActionSubmissionSuccess
        val routineActionsResource = resource as Resource<*>
        // After the flag is set, every emission returns routineActionSubmissionSuccess and starts
        // no new work.
        if (!routineLoaded.element) {
            val routine = routineActionsResource.data as RoutineWithTriggersAndActions?
            if (routineActionsResource.status == Status.SUCCESS && routine != null) {
                // The flag is set before submitting, so a repeated success emission during the
                // background write is ignored.
                routineLoaded.element = true
                if (routine.actions.isNotEmpty()) {
                    val actions: List<RoutineAction> = routine.actions
                    // Submit the actions in the background, then continue once the result is posted
                    val writeLiveData = MutableLiveData<Resource<Boolean>>()
                    routineRepository.executorProvider.diskIO().execute(RoutineActionsSubmitTask(actions, writeLiveData, routineRepository))
                    // The result mapper receives the loaded routine and both flags, and runs only
                    // once the submit task posts.
                    returnLiveData = Transformations.switchMap(writeLiveData, RoutineBooleanResultMapper(routineActionSubmissionSuccess, routineRepository, routine, active, muted))
                }
                else {
                    // With no actions to submit, the repository update LiveData becomes the result
                    // directly.
                    returnLiveData = routineRepository.updateRoutineBooleanSet(routine.routine.id, active, muted)
                }
            }
            else if (routineActionsResource.status == Status.ERROR) {
                // The error always uses UNKNOWN_ERROR_CODE with false as data; loading emissions
                // fall through unchanged.
                routineActionSubmissionSuccess.value = Resource.error(routineActionsResource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE)
            }
        }
        return returnLiveData
    }
}
