/*
 * Routes the outcome of an earlier routine action step. A success that carries data hands off to
 * the repository's action-set update for this routine. An error is reported through the shared
 * data holder, and any other status returns that holder untouched.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.routine.RoutineWithTriggersAndActions

class RoutineActionResultMapper : Function<Resource<*>, LiveData<Resource<Boolean>>> {
    private val data: MutableLiveData<Resource<Boolean>>
    private val repository: RoutineRepositoryImpl
    private val actions: RoutineWithTriggersAndActions
    private val actionSetId: Long

    override fun apply(resource: Resource<*>): LiveData<Resource<Boolean>> {
        var result: LiveData<Resource<Boolean>> = data
        val added: Boolean? = resource.data as Boolean?
        if (resource.status == Status.SUCCESS && added != null) {
            result = repository.updateRoutineActionSet(actions.routine.id, actionSetId)
        } else {
            if (resource.status == Status.ERROR) {
                // Every failure is reported with the unknown code and data false, whatever code
                // the source carried. Because setValue is used, apply must run on the main thread.
                data.setValue(Resource.error(resource.message, false, SollarixErrorCode.UNKNOWN_ERROR_CODE))
            }
        }
        return result
    }

    constructor(data: MutableLiveData<Resource<Boolean>>, repository: RoutineRepositoryImpl, actions: RoutineWithTriggersAndActions, actionSetId: Long) : super() {
        this.data = data
        this.repository = repository
        this.actions = actions
        this.actionSetId = actionSetId
    }
}
