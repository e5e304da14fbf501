package app.routine

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.RoutineResponse
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse

/**
 * Response handler for processing the routine response on a background thread.
 *
 * @property liveData The live data that will be updated after the work has been completed
 * @property repository The repository that contains the code for saving the routine from the [response]
 * @property response An API response from the network request
 */
class SceneResponseHandler(
        private val liveData : MutableLiveData<Resource<Boolean>>,
        private val repository: RoutineRepositoryImpl,
        private val response: ApiResponse<*>) : Runnable {

    override fun run() {

        // Runs on a background thread, so the result is delivered with postValue.
        val updatedResource: Resource<Boolean> =

                when(response) {

                    is ErrorApiResponse ->
                        Resource.error(
                                response.errorMessage,
                                false,
                                response.errorCode)

                    is ApiSuccess ->
                        (response.body as RoutineResponse).run {

                            // The routine is saved before success is reported, so observers can
                            // rely on the saved data.
                            repository.saveRoutineFromResponse(this)

                            return@run Resource.success(true)
                        }

                    else -> return
                }

        liveData.postValue(updatedResource)
    }
}
