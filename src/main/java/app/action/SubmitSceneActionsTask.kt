/*
 * Pushes a scene's pending action deletions, then its pending creations and updates, to the
 * backend, mirroring each success into the scene action table and the repository's pending lists.
 * Any deletion error, including a true flag passed in by the caller, ends the run early with
 * false; otherwise each pending action is matched to a stored action by feature. Requests block,
 * so run is meant for a worker thread.
 */
package app.action

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.action.SceneAction
import com.sollarix.core.service.request.CreateActionBody
import com.sollarix.core.service.request.UpdateActionBody
import com.sollarix.core.service.response.ActionResponse
import kotlin.jvm.internal.Ref
import retrofit2.Response
import timber.log.Timber

class SubmitSceneActionsTask(private val actionRepository: ActionRepositoryImpl,
                             private val wasActionSubmissionError: Ref.BooleanRef,
                             private val actionSubmissionFinished: MutableLiveData<Boolean>,
                             private val sceneId: Long) : Runnable {

    override fun run() {
        // iterate through deleted actions, removing from backend and local database
        val deletions = actionRepository.pendingSceneActionDeletions.value ?: mutableListOf()
        // Kept locally because a posted value reaches pendingSceneActionDeletions only later on
        // the main thread, so each removal must build on this copy rather than on value.
        var remainingDeletions = deletions.toList()
        deletionLoop@ for(p in deletions) {
            val actions = actionRepository.sceneActionDao.getByDeviceAndScene(p.deviceId, sceneId)
            if (actions != null) {
                for(a in actions) {
                    val response = try {
                        actionRepository.actionService
                            .deleteAction(a.id)
                            .execute()
                    } catch (exception: Exception) {
                        Timber.e("Error deleting scene action: ")
                        // Leaving through the labelled continue also skips the pending-list
                        // removal below, so this deletion stays queued.
                        wasActionSubmissionError.element = true
                        // skip the remaining actions of this deletion
                        continue@deletionLoop
                    }
                    // only set error if error was not set earlier
                    if (!wasActionSubmissionError.element) {
                        wasActionSubmissionError.element = !response.isSuccessful
                    }
                    if (response.isSuccessful) {
                        actionRepository.sceneActionDao.deleteById(a.id)
                    }
                }
            }

            // Because the flag is shared by every iteration, one failed deletion keeps all later
            // deletions queued even when their own requests succeed.
            if(!wasActionSubmissionError.element) {
                // remove pending action delete
                val pendingDeletions = remainingDeletions
                val update = pendingDeletions.toMutableList()
                update.remove(p)
                remainingDeletions = update
                actionRepository._pendingSceneActionDeletions.postValue(update)
            }
        }

        if (wasActionSubmissionError.element) {
            Timber.e("Error deleting scene actions, please try again.")
            // The flag is true here, so this always posts false.
            actionSubmissionFinished.postValue(!wasActionSubmissionError.element)
            return
        }

        val newActions = actionRepository.pendingSceneActions.value ?: mutableListOf()
        var remainingActions = newActions.toList()
        for(p in newActions) {
            // find stored action for scene from selected device
            val actions = actionRepository.sceneActionDao.getByDeviceAndScene(p.deviceId, sceneId)
            val response : Response<ActionResponse>
            try {
                // Matching uses the feature rather than a stored action id: with stored features 3
                // and 4 for the device and a pending action on feature 4, that stored action is
                // updated, while one on feature 6 creates a new action.
                response = if (actions == null || actions.find { it.feature == p.featureId } == null) {
                    actionRepository.actionService
                        .createAction(
                            CreateActionBody(
                                scene = sceneId,
                                feature = p.featureId,
                                value = p.value
                            )
                        )
                        .execute()
                } else {
                    // update action
                    val sceneAction = actions.find { it.feature == p.featureId }
                    // This branch is reached only when the find above returned a match, so the
                    // repeated lookup yields the same non-null action.
                    actionRepository.actionService
                        .updateAction(
                            sceneAction!!.id,
                            UpdateActionBody(value = p.value)
                        )
                        .execute()
                }
            } catch (exception: Exception) {
                wasActionSubmissionError.element = true
                Timber.e(exception, "Error creating/updating scene action: ")
                // The action stays pending and the loop continues with the next one.
                continue
            }
            val responseAction = response.body()
            // only set error if error was not set earlier
            if (!wasActionSubmissionError.element) {
                wasActionSubmissionError.element = !response.isSuccessful
            }
            if (response.isSuccessful && responseAction != null &&
                responseAction.feature != null) {
                // remove persisted pending scene action upon success
                val pendingActions = remainingActions
                val update = pendingActions.toMutableList()
                // All pending entries sharing the returned feature are removed, so duplicates for
                // one feature clear together after a single successful request.
                val removals = update.filter { responseAction.feature == null ||
                        it.featureId == responseAction.feature }
                update.removeAll(removals)
                remainingActions = update
                actionRepository._pendingSceneActions.postValue(update)
                // The saved row is built from the server response rather than from the pending
                // action.
                actionRepository.sceneActionDao.saveInTransaction(SceneAction(responseAction))
            }
        }

        actionSubmissionFinished.postValue(!wasActionSubmissionError.element)
    }

}
