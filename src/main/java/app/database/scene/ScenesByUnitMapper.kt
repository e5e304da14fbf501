/*
 * switchMap applies this mapper to the unit-id Resource. A successful id starts a
 * ScenesNetworkBoundResource, and its output is mapped by ScenesLoadedMapper. An error is written
 * into scenePopulatedLiveData with null data. Loading, or success without an id, returns that
 * LiveData as it is.
 */
package app.database.scene

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.scene.Scene

/**
 * The same flow as SceneIdsMapper, except the scenes go through ScenesLoadedMapper into the full
 * ordered list rather than the favorites.
 */
class ScenesByUnitMapper(
    private val scenePopulatedLiveData: MutableLiveData<Resource<List<Scene>>>,
    private val sceneRepository: SceneRepositoryImpl
) : Function<Resource<Long>, LiveData<Resource<List<Scene>>>> {
    override fun apply(unitIdResource: Resource<Long>): LiveData<Resource<List<Scene>>> {
        val unitId = unitIdResource.data
        if (unitIdResource.status == Status.SUCCESS && unitId != null) {
            // Each successful emission builds a new resource, so a repeated id starts another
            // database load and possibly another fetch.
            return Transformations.switchMap(
                ScenesNetworkBoundResource(sceneRepository, unitId, sceneRepository.executorProvider).asLiveData(),
                ScenesLoadedMapper(sceneRepository, unitId)
            )
        } else if (unitIdResource.status == Status.ERROR) {
            // Unlike the scene-creation mapper, which reports false, the error here carries null
            // data.
            scenePopulatedLiveData.value = Resource.error(unitIdResource.message, null, unitIdResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }
        return scenePopulatedLiveData
    }
}
