/*
 * Maps the server's delete response to a Boolean LiveData and, on success, also removes the
 * routine locally through RoutineDeleteTask on the disk IO executor.
 */
package app.routine

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.EmptyApiResponse

class RoutineDeletionMapper(private val routineId: Long,
                            private val routineDeletionLiveData: MutableLiveData<Boolean>,
                            private val routineRepository: RoutineRepositoryImpl) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val response = input as ApiResponse<*>
        // Only an EmptyApiResponse counts as success; any other ApiResponse subtype gives false.
        val success = response is EmptyApiResponse
        if (success) {
            routineRepository.executorProvider.diskIO().execute(RoutineDeleteTask(routineRepository, routineId))
        }
        // The value is set right away and does not wait for the local deletion to finish; setValue
        // needs the main thread.
        routineDeletionLiveData.value = success

        return routineDeletionLiveData
    }
}
