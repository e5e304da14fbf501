/*
 * A switchMap function that takes a Resource<Long> id and either starts a second creation request
 * and returns its LiveData, or reports the first step's error through data. classId 0 creates a
 * virtual key for a new guest and ends with GuestLambda9 writing into data. Other values create a
 * scene for the id and pass the response to SceneLambda7.
 */
package app.guest

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.database.scene.SceneLambda7
import app.database.scene.SceneRepositoryImpl
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.PendingScene
import com.sollarix.core.model.virtualkey.PendingVirtualKey
import com.sollarix.core.service.request.SceneBody

class GuestLambda5(
    private val data: MutableLiveData<Any?>,
    private val first: Any?,
    private val second: Any?,
    private val classId: Int,
) : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        when (classId) {
            0 -> {
                var result: LiveData<Any?> = data
                val repository = first as GuestRepositoryImpl
                val key = second as PendingVirtualKey
                val resource = input as Resource<Long>
                val id = resource.data
                // result is still data at this point, so GuestLambda9 posts the key outcome into
                // the same LiveData the caller observes.
                if (resource.status == Status.SUCCESS && id != null) {
                    result = Transformations.switchMap(
                        repository.virtualKeyRepository.createVirtualKeyForCurrentUnit(id, key),
                        GuestLambda9(result)
                    )
                } else if (resource.status == Status.ERROR) {
                    // A LOADING resource matches neither branch, and data is returned without a
                    // new value.
                    data.value = Resource.error(resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return result
            }
            else -> {
                var result: LiveData<Any?> = data
                val scene = first as PendingScene
                val repository = second as SceneRepositoryImpl
                val resource = input as Resource<Long>
                val id = resource.data
                if (resource.status == Status.SUCCESS && id != null) {
                    // A missing background photo is filled in on the given PendingScene itself
                    // before the body is built, so the caller's object changes.
                    if (scene.backgroundPhoto == null) {
                        scene.backgroundPhoto = "scene_photo_02"
                    }
                    result = Transformations.switchMap(
                        repository.sceneService.createScene(
                            SceneBody(null, scene.name, id, scene.backgroundPhoto, 1, null)
                        ),
                        SceneLambda7(repository, scene, data)
                    )
                } else if (resource.status == Status.ERROR) {
                    data.value = Resource.error(resource.message, false, resource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                return result
            }
        }
    }
}
