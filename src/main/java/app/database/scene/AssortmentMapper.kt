package app.database.scene

import androidx.arch.core.util.Function
import app.db.notification.AssortmentScenesRunnable
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.Scene

class AssortmentMapper(
    private val sceneRepository: SceneRepositoryImpl,
    private val scenes: List<Scene>

) : Function<Resource<Assortment>, Any?> {
    override fun apply(assortmentResource: Resource<Assortment>?): Any {
        val assortment = assortmentResource?.data

        // Success is handled even when data is null; the runnable then receives a null assortment.
        // Errors set an error with no data and UNKNOWN_ERROR_CODE when the code is missing.
        if (assortmentResource?.status == Status.SUCCESS) {
            sceneRepository.executorProvider.executor.execute(
                AssortmentScenesRunnable(
                    assortment,
                    scenes,
                    2,
                    sceneRepository))
        } else if (assortmentResource?.status == Status.ERROR) {
            sceneRepository.orderedFavoriteScenesLiveData.value = Resource.error(assortmentResource.message, null, assortmentResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
        }

        return sceneRepository.orderedFavoriteScenesLiveData
    }
}
