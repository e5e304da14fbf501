package app.routine

import androidx.lifecycle.MutableLiveData
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse

/**
 * Task for handling the result of a routine email notification update.
 *
 * @param emailNotificationBooleanSet [MutableLiveData] to be set with the result api call
 * @param routineRepository The RoutineRepository Implementation should be used to access other
 * repository methods and services
 * @param response Response object containing the API call result.
 *
 */
class RoutineEmailNotificationTask(
    private val emailNotificationBooleanSet: MutableLiveData<Resource<Boolean>>,
    private val routineRepository: RoutineRepositoryImpl,
    private val response: ApiResponse<RoutineResponse>
) : Runnable {
    /**
     * Only an error or a success posts a result. Any other response type posts nothing, so
     * observers keep their previous value.
     */
    override fun run() {
        val resource = if (response is ErrorApiResponse) {
            Resource.error(response.errorMessage, false, response.errorCode)
        } else if (response is ApiSuccess) {
            // saving the returned routine
            val routineResponse = response.body
            // The returned routine is saved before success is posted, so anything that reads the
            // repository after observing success sees the updated routine.
            routineRepository.saveRoutineFromResponse(routineResponse)
            Resource.success(true)
        } else {
            null
        }

        if (resource != null) {
            // postValue works from any thread, which this Runnable needs because it may run on a
            // background executor.
            emailNotificationBooleanSet.postValue(resource)
        }
    }
}
