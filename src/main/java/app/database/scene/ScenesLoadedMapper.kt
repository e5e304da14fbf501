/*
 * When scenes for a unit load successfully, passes them to RepositoryRunnable on the disk executor
 * and returns the repository's shared orderedScenesLiveData. An error resource is set on that
 * LiveData directly.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import app.routine.RepositoryRunnable
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene

class ScenesLoadedMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val unitId: Long

) : Function<Resource<List<Scene>>, LiveData<Resource<List<Scene>>>> {
    override fun apply(scenesResource: Resource<List<Scene>>?): LiveData<Resource<List<Scene>>> {
        val scenes = scenesResource?.data
        // Loading, or success with null data, returns the LiveData unchanged.
        if (scenesResource?.status == Status.SUCCESS && scenes != null) {
            sceneRepository.executorProvider.diskIO().execute(RepositoryRunnable(sceneRepository, unitId, scenes, 1))
        } else if (scenesResource?.status == Status.ERROR) {
            sceneRepository.orderedScenesLiveData.value = Resource.error(scenesResource.message, null, scenesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return sceneRepository.orderedScenesLiveData
    }
}
