/*
 * Continues routine creation once the server answers. A success copies the pending routine's
 * triggers onto the server-assigned routine id and hands further work to a disk-IO task and a
 * chained switchMap. Any other response, including null, becomes an error in the shared data
 * holder. The pending routine itself is never modified; new trigger objects are built instead.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import app.auth.AuthLambda5
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.routine.PendingRoutine
import com.sollarix.core.model.trigger.PendingFeatureTypeTrigger
import com.sollarix.core.model.trigger.PendingRoutineTrigger
import com.sollarix.core.service.response.RoutineResponse
import kotlin.jvm.internal.Ref

class RoutineCreatedSwitchFunction : Function<ApiResponse<*>?, LiveData<Resource<Boolean>>> {
    private val repository: RoutineRepositoryImpl
    private val routine: PendingRoutine
    private val data: MutableLiveData<Resource<Boolean>>

    override fun apply(apiResponse: ApiResponse<*>?): LiveData<Resource<Boolean>> {
        var result: LiveData<Resource<Boolean>> = data
        if (apiResponse is ApiSuccess<*>) {
            val response: RoutineResponse = apiResponse.data as RoutineResponse
            val routineLiveData = MutableLiveData<Resource<Boolean>>()
            val id: Long = response.id
            // Each copy keeps every field except the routine id, which becomes the new server id.
            // For example, two pending triggers and a response id of 42 give two triggers pointing
            // at routine 42.
            val newTriggers: MutableList<PendingRoutineTrigger> = ArrayList()
            for (oldTrigger: PendingRoutineTrigger in routine.triggers) {
                val newTrigger = PendingRoutineTrigger(oldTrigger.deviceId, oldTrigger.roomId, id, oldTrigger.featureId, oldTrigger.value, oldTrigger.condition, oldTrigger.operator)
                newTriggers.add(newTrigger)
            }
            val newFeatureTypeTriggers: MutableList<PendingFeatureTypeTrigger> = ArrayList()
            // Feature type triggers are rebased the same way, and their first constructor argument
            // is the routine id.
            for (oldTrigger2: PendingFeatureTypeTrigger in routine.featureTypeTriggers) {
                val newTrigger2 = PendingFeatureTypeTrigger(id, oldTrigger2.featureTypeCategory, oldTrigger2.value, oldTrigger2.condition, oldTrigger2.operator)
                newFeatureTypeTriggers.add(newTrigger2)
            }
            // The flag goes only to the disk-IO task. The switchMap below follows triggerLiveData,
            // so RoutineLambda36 is applied only after that LiveData emits and is observed.
            val ref: Ref.BooleanRef = Ref.BooleanRef()
            val triggerLiveData = MutableLiveData<Resource<Boolean>>()
            repository.executorProvider.diskIO().execute(AuthLambda5(1, ref, repository, response, triggerLiveData, newTriggers))
            result = Transformations.switchMap(triggerLiveData, RoutineLambda36(routineLiveData, repository, id, newFeatureTypeTriggers, routine))
        } else {
            // A null response or a non-error failure lands here with a null message and the
            // unknown code.
            val error: ErrorApiResponse<*>? = apiResponse as? ErrorApiResponse<*>
            val errorCode: SollarixErrorCode = error?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            data.setValue(Resource.error(error?.errorMessage, false, errorCode))
        }
        return result
    }

    constructor(repository: RoutineRepositoryImpl, routine: PendingRoutine, data: MutableLiveData<Resource<Boolean>>) : super() {
        this.repository = repository
        this.routine = routine
        this.data = data
    }
}
