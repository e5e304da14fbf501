/*
 * Hands the update response to RoutineUpdateTask on the disk IO executor and returns the LiveData
 * that task fills, so the switchMap result emits only after the background work posts.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import repository.RoutineUpdateTask

class RoutineUpdateMapper(private val routineUpdateSuccessfulLiveData: MutableLiveData<Boolean>,
                          private val routineRepository: RoutineRepositoryImpl) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val response = input as ApiResponse<*>
        // Every response, success or error, is passed on; this mapper does no checking itself.
        routineRepository.executorProvider.diskIO().execute(RoutineUpdateTask(response, routineUpdateSuccessfulLiveData, 2, routineRepository))

        return routineUpdateSuccessfulLiveData
    }
}
