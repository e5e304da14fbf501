package app.database.scene

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.service.response.SceneResponse

class SceneUpdateMapper(
    private val scenePopulatedLiveData: MutableLiveData<Resource<Long>>,
    private val sceneRepository: SceneRepositoryImpl

) : Function<ApiResponse<*>, Any?> {
    override fun apply(sceneResponse: ApiResponse<*>?) : Any? {
        // On success, the save happens on the executor and the LiveData receives the scene id
        // later.
        if (sceneResponse is ApiSuccess) {
            sceneRepository.executorProvider.executor.execute(
                MultiTaskRunnable(sceneResponse.data as SceneResponse,
                    sceneRepository,
                    0,
                    scenePopulatedLiveData)
            )
        } else {
            // Null and empty responses also count as errors. Message and code come only from
            // ErrorApiResponse; otherwise the message is null and the code is UNKNOWN_ERROR_CODE.
            scenePopulatedLiveData.value = Resource.error((sceneResponse as? ErrorApiResponse)?.errorMessage, null, (sceneResponse as? ErrorApiResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return scenePopulatedLiveData
    }
}
