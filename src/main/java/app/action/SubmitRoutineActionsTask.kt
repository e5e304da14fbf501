/*
 * Pushes a routine's pending action edits to the backend and mirrors each success into the local
 * database and the repository's pending lists. Pending deletions run first; only if none failed
 * are pending actions created or updated, after an optional reset of the routine's email, notify
 * and pause-day settings. The error flag is a shared reference the caller can read afterwards, and
 * a true value on entry blocks pending removals and the second phase.
 */
package app.action

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.action.RoutineAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.RoutineBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

class SubmitRoutineActionsTask(private val actionRepository: ActionRepositoryImpl,
                               private val wasActionSubmissionError: Ref.BooleanRef,
                               private val actionSubmissionFinished: MutableLiveData<Boolean>,
                               private val routineId: Long) : Runnable {

    override fun run() {
        // iterate through deleted actions, removing from backend and local database
        val deletions = actionRepository.pendingRoutineActionDeletions.value ?: mutableListOf()
        // A local copy is kept because postValue updates the LiveData later on the main thread, so
        // reading pendingRoutineActionDeletions.value again would miss removals posted earlier in
        // this loop.
        var latestDeletions = deletions.toList()
        deletionLoop@ for (p in deletions) {
            val actions = actionRepository.routineActionDao.getByDeviceAndRoutine(p.deviceId, routineId)
            if (actions != null) {
                for(a in actions) {
                    val response = try {
                        actionRepository.actionService
                            .deleteAction(a.id)
                            .execute()
                    } catch (exception: Exception) {
                        Timber.e(exception, "Error deleting routine action: ")
                        wasActionSubmissionError.element = true
                        // skip the remaining actions of this deletion
                        continue@deletionLoop
                    }
                    // only set error if error was not set earlier
                    if (!wasActionSubmissionError.element) {
                        wasActionSubmissionError.element = !response.isSuccessful
                    }
                    if (response.isSuccessful) {
                        // The local row is removed only when the backend confirmed the delete, so
                        // a failed delete leaves both copies in place for a retry.
                        actionRepository.routineActionDao.deleteById(a.id)
                    }
                }
            }

            // The flag is shared across all deletions, so after one failure no later deletion
            // leaves the pending list, even one whose deletes all succeeded.
            if(!wasActionSubmissionError.element) {
                // remove pending action deletion if successful
                val pendingDeletions = latestDeletions
                val update = pendingDeletions.toMutableList()
                update.remove(p)
                latestDeletions = update
                actionRepository._pendingRoutineActionDeletions.postValue(update)
            }
        }

        // Any deletion error skips the create and update phase entirely, and the final post then
        // reports false.
        if (wasActionSubmissionError.element) {
            Timber.e("Error deleting actions, please try again.")
        }
        else {
            // replace previous routine's actions with new actions (only if needed)
            val newActions = actionRepository.pendingRoutineActions.value ?: mutableListOf()
            val routine = actionRepository.routineDao.getRoutineWithTriggersAndActionsSync(routineId)?.routine

            // The reset runs only when there are new actions and the stored routine still has a
            // scene action, email or notify outcome; an empty pending list leaves the routine
            // untouched.
            if (newActions.isNotEmpty() && routine != null &&
                (routine.sceneActionId != null || routine.email ||
                        routine.notify)) {
                // delete previous routine actions
                val routineResponse = try {
                    // The body turns email and notify off and clears pause days; an exception or
                    // failed response posts false and returns without touching the shared flag.
                    actionRepository.unitService.updateRoutineSync(
                        routineId,
                        RoutineBody(
                            email = false,
                            notify = false,
                            pauseDays = emptyList()
                        )
                    ).execute()
                } catch (exception: Exception) {
                    Timber.e("Error deleting previous routine actions, please try again.")
                    actionSubmissionFinished.postValue(false)
                    return
                }
                if (!routineResponse.isSuccessful) {
                    Timber.e("Error deleting previous routine actions, please try again.")
                    actionSubmissionFinished.postValue(false)
                    return
                }
                // Local routine actions are cleared only after the backend accepted the reset.
                actionRepository.routineDao.deleteActions(routineId)
            }

            // Copied for the same reason as the deletions: each post builds on the list left by
            // the previous success.
            var latestPendingActions = newActions.toList()
            for(p in newActions) {
                // find stored actions for routine from selected device
                var actions = actionRepository.routineActionDao.getByDeviceAndRoutine(p.deviceId, routineId)
                val response : Response<ActionResponse>
                try {
                    // Creation is chosen when the pending action has no id, or no stored action
                    // for that device and routine carries its id; otherwise the existing backend
                    // action gets the new value.
                    response = if (p.actionId == null || actions == null ||
                        !actions.any { it.id == p.actionId }) {
                        actionRepository.actionService
                            .createAction(
                                CreateActionBody(
                                    routine = routineId,
                                    feature = p.featureId,
                                    value = p.value
                                )
                            )
                            .execute()
                    } else {
                        // update action
                        actionRepository.actionService
                            .updateAction(
                                p.actionId,
                                UpdateActionBody(value = p.value)
                            )
                            .execute()
                    }
                } catch (exception: Exception) {
                    wasActionSubmissionError.element = true
                    Timber.e(exception, "Error creating/updating routine action: ")
                    // A thrown request leaves the action pending and moves on to the next one.
                    continue
                }
                val responseAction = response.body()
                // only set error if error was not set earlier
                if (!wasActionSubmissionError.element) {
                    wasActionSubmissionError.element = !response.isSuccessful
                }
                if (response.isSuccessful && responseAction != null &&
                    responseAction.feature != null) {
                    // remove persisted pending routine action upon success
                    val pendingActions = latestPendingActions
                    val update = pendingActions.toMutableList()
                    // Every pending entry with the returned feature is dropped, not just p: with
                    // pending feature ids 5, 7, 5 and a response for feature 5, the list becomes
                    // 7.
                    val removals = update.filter { responseAction.feature == null ||
                            it.featureId == responseAction.feature }
                    update.removeAll(removals)
                    latestPendingActions = update
                    actionRepository._pendingRoutineActions.postValue(update)
                    actionRepository.routineActionDao.updateWithTransaction(RoutineAction(responseAction))
                }
            }
        }

        actionSubmissionFinished.postValue(!wasActionSubmissionError.element)
    }

}
