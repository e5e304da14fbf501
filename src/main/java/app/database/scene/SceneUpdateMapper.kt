/*
 * Applies a scene update response. On ApiSuccess, the disk executor rebuilds the Scene from the
 * body, replaces the stored scene, saves its actions, and then posts the scene id as success. Any
 * other response, including null, sets an error; the message and code come from an
 * ErrorApiResponse when present, and are otherwise null and UNKNOWN_ERROR_CODE.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.service.response.SceneResponse
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.model.action.SceneAction

class SceneUpdateMapper(
    private val scenePopulatedLiveData: MutableLiveData<Resource<Long>>,
    private val sceneRepository: SceneRepositoryImpl

) : Function<ApiResponse<SceneResponse>, LiveData<Resource<Long>>> {
    override fun apply(sceneResponse: ApiResponse<SceneResponse>?) : LiveData<Resource<Long>> {
        if (sceneResponse is ApiSuccess) {
            val response = sceneResponse.body
            // The id is posted only after both writes finish, so observers never get it before the
            // stored scene matches the response.
            sceneRepository.executorProvider.diskIO().execute {
                val scene = Scene(response)
                sceneRepository.sceneDao.replace(scene)
                sceneRepository.sceneActionDao.saveAllInTransaction(
                    response.featureActions.map { SceneAction(it) }
                )
                scenePopulatedLiveData.postValue(Resource.success(scene.id))
            }
        } else {
            // The error is set on the calling thread, so it is visible immediately, while the
            // success arrives later by post.
            scenePopulatedLiveData.value = Resource.error((sceneResponse as? ErrorApiResponse)?.errorMessage, null, (sceneResponse as? ErrorApiResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return scenePopulatedLiveData
    }
}
