/*
 * Second step in loading a unit's favorites. Once the scenes load successfully, it loads the
 * unit's assortment and switches to AssortmentMapper to filter and order the scenes by it. An
 * error goes into the repository's orderedFavoriteScenesLiveData, which is also what is returned
 * for loading or null data.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene

class ScenesForUnitMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val unitId: Long

) : Function<Resource<List<Scene>>, LiveData<Resource<List<Scene>>>> {
    override fun apply(scenesResource: Resource<List<Scene>>?): LiveData<Resource<List<Scene>>> {
        val scenes = scenesResource?.data

        if (scenesResource?.status == Status.SUCCESS && scenes != null) {
            // The inner mapper also returns orderedFavoriteScenesLiveData, so the result is the
            // same shared LiveData on every path.
            return Transformations.switchMap(
                sceneRepository
                    .assortmentRepository
                    .loadAssortment(unitId),
                AssortmentMapper(sceneRepository, scenes))
        } else if (scenesResource?.status == Status.ERROR) {
            sceneRepository.orderedFavoriteScenesLiveData.value = Resource.error(scenesResource.message, null, scenesResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return sceneRepository.orderedFavoriteScenesLiveData
    }
}
