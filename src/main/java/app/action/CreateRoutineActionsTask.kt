/*
 * Creates one backend action per pending routine action, blocking on each request in turn, and
 * reports through a LiveData whether every request succeeded; since it blocks and uses postValue,
 * run is meant for a worker thread.
 */
package app.action

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.action.PendingRoutineAction
import com.sollarix.core.service.request.CreateActionBody
import timber.log.Timber

class CreateRoutineActionsTask(private val pendingRoutineActionList: List<PendingRoutineAction>,
                               private val routineActionCreationSuccess: MutableLiveData<Boolean>,
                               private val actionRepository: ActionRepositoryImpl,
                               private val routineId: Long) : Runnable {

    override fun run() {
        var allSuccess = true

        for(a in pendingRoutineActionList) {
            try {
                val response = actionRepository.actionService
                    .createAction(
                        CreateActionBody(
                            routine = routineId,
                            feature = a.featureId,
                            value = a.value
                        )
                    )
                    .execute()
                // Only a still-true flag is overwritten, so a single failed response keeps the
                // result false while the loop keeps sending the remaining actions.
                if (allSuccess) {
                    allSuccess = response.isSuccessful
                }
            } catch (exception: Exception) {
                Timber.e("Error creating routine action: $a")
                // A thrown request counts as a failure but does not stop the loop; an empty list
                // posts true because no request runs.
                allSuccess = false
            }
        }

        routineActionCreationSuccess.postValue(allSuccess)
    }

}
