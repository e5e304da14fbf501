/*
 * Builds the favorite-scene list from a loaded assortment and publishes it on the repository's
 * shared orderedFavoriteScenesLiveData. On success, the disk executor keeps only the scenes whose
 * id appears in the assortment's sortedIds, sorts them by that position, and posts the result. On
 * error, an error resource is set on that LiveData at once. A loading resource or a null resource
 * leaves it unchanged. Every call returns the same LiveData, so this can serve as a switchMap
 * function.
 */
package app.database.scene

import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.Scene

class AssortmentMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val scenes: List<Scene>

) : Function<Resource<Assortment>, LiveData<Resource<List<Scene>>>> {
    override fun apply(assortmentResource: Resource<Assortment>?): LiveData<Resource<List<Scene>>> {
        val assortment = assortmentResource?.data

        if (assortmentResource?.status == Status.SUCCESS) {
            sceneRepository.executorProvider.diskIO().execute {
                // A success resource with a null assortment still posts, with an empty list.
                val orderedScenes = assortment?.let { assortment ->
                    // Position of each scene id in the assortment's sort order
                    val order = assortment.sortedIds.withIndex().associate { it.value to it.index }
                    // Ids are matched as strings. For example, sortedIds ["7","3"] gives {"7"→0,
                    // "3"→1}, so scenes 3 and 7 come out as 7 then 3. Scenes that are not in
                    // sortedIds are dropped before sorting.
                    scenes
                        .filter { it.id.toString() in order.keys }
                        .sortedWith(ScenePositionComparator(nullsLast(naturalOrder()), order))
                } ?: listOf()
                // The value is posted rather than set because this runs on the disk executor
                // thread.
                sceneRepository.orderedFavoriteScenesLiveData.postValue(Resource.success(orderedScenes))
            }
        } else if (assortmentResource?.status == Status.ERROR) {
            // The value is set synchronously on the calling thread, so observers see the error
            // before apply returns.
            sceneRepository.orderedFavoriteScenesLiveData.value = Resource.error(assortmentResource.message, null, assortmentResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return sceneRepository.orderedFavoriteScenesLiveData
    }
}
