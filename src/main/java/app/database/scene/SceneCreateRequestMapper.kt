/*
 * This mapper is applied to a unit-id Resource. On success with an id, it sends createScene and
 * passes the response to PendingSceneCreateMapper, which reports into data. On an error, it copies
 * the message and code into data. On loading, or on success without an id, it returns data
 * unchanged.
 */
package app.database.scene

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.service.request.SceneBody

/**
 * Creates the pending scene under the current unit once its id is known; the created scene's
 * actions and its storage follow through PendingSceneCreateMapper.
 */
class SceneCreateRequestMapper(
    private val data: MutableLiveData<Resource<Boolean>>,
    private val scene: PendingScene,
    private val repository: SceneRepositoryImpl
) : Function<Resource<Long>, LiveData<Resource<Boolean>>> {
    override fun apply(resource: Resource<Long>): LiveData<Resource<Boolean>> {
        val id = resource.data
        if (resource.status == Status.SUCCESS && id != null) {
            // A scene with no background gets a fixed default photo name before the request, and
            // the pending scene object keeps that name afterwards.
            if (scene.backgroundPhoto == null) {
                scene.backgroundPhoto = "scene_photo_02"
            }
            return Transformations.switchMap(
                repository.sceneService.createScene(SceneBody(null, scene.name, id, scene.backgroundPhoto)),
                PendingSceneCreateMapper(repository, scene, data)
            )
        } else if (resource.status == Status.ERROR) {
            // A missing error code falls back to UNKNOWN_ERROR_CODE, so observers always get a
            // code with the error.
            data.value = Resource.error(resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return data
    }
}
