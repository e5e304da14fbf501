/*
 * Handles the server reply to creating a pending scene. On ApiSuccess, it builds a Scene from the
 * body and asks the action repository to create the pending scene's actions under the new id. It
 * then switches to SceneCreationMapper, which stores the scene once those actions are done. Any
 * other response, including null, sets an error on scenePopulatedLiveData.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import api.ApiResponse
import api.ApiSuccess
import api.ErrorApiResponse
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.scene.Scene
import com.sollarix.core.service.response.SceneResponse

class PendingSceneCreateMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val scene: PendingScene,
    private val scenePopulatedLiveData: MutableLiveData<Resource<Boolean>>

) : Function<ApiResponse<SceneResponse>, LiveData<Resource<Boolean>>> {
    override fun apply(sceneResponse: ApiResponse<SceneResponse>?): LiveData<Resource<Boolean>> {
        if (sceneResponse is ApiSuccess) {
            val response = sceneResponse.body
            val scene = Scene(response)
            // The local scene shadows the property, so this.scene refers to the pending scene and
            // its actions.
            return Transformations
                .switchMap(
                    sceneRepository.actionRepository.createPendingSceneActionsForScene(scene.id, this.scene.actions),
                    SceneCreationMapper(sceneRepository, scenePopulatedLiveData, scene, response))
        } else {
            // The error carries false as data. The message and code come only from an
            // ErrorApiResponse; otherwise they are null and UNKNOWN_ERROR_CODE.
            scenePopulatedLiveData.value = Resource.error((sceneResponse as? ErrorApiResponse)?.errorMessage, false, (sceneResponse as? ErrorApiResponse)?.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return scenePopulatedLiveData
    }
}
