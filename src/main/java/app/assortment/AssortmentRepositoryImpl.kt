/*
 * Serves one assortment from the local table as a LiveData of Resource, and toggles favorite
 * devices or scenes for whichever unit is current. Both load methods build a NetworkBoundResource
 * over the same remote list call, the same DAO query and the same save step, and differ only in
 * what shouldFetch returns. The toggle methods pass the current unit id stream from UnitRepository
 * to a switch function, together with a result LiveData created for each call.
 */
package app.assortment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.callbacks.NetworkBoundResource
import app.service.AssortmentService
import app.executor.ExecutorProvider
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.repository.unit.UnitRepository
import com.sollarix.core.service.response.AssortmentResponse
import api.ApiResponse
import javax.inject.Inject

/**
 * Implementation of [AssortmentRepository] backed by the local database and the remote service.
 */
class AssortmentRepositoryImpl @Inject constructor(
        val assortmentDao: AssortmentDao,
        val assortmentService: AssortmentService,
        private val unitRepository: UnitRepository,
        val executorProvider: ExecutorProvider) :
        AssortmentRepository {

    override fun loadAssortment(assortmentId: Long): LiveData<Resource<Assortment>> {
        return object : NetworkBoundResource<Assortment, MutableList<AssortmentResponse>>(executorProvider) {
            /**
             * The remote call returns every assortment, not just assortmentId, so the whole list
             * is saved.
             */
            override fun saveCallResult(item: MutableList<AssortmentResponse>) = saveAssortments(item)

            /**
             * Returns false for any cached value, null included; refreshAssortment is the same
             * resource with true here.
             */
            override fun shouldFetch(data: Assortment?): Boolean = false

            override fun createCall(): LiveData<ApiResponse<MutableList<AssortmentResponse>>> = assortmentService.getAssortments()

            override fun loadFromDb(): LiveData<Assortment> = assortmentDao.observeAssortment(assortmentId)
        }.asLiveData()
    }

    override fun refreshAssortment(assortmentId: Long): LiveData<Resource<Assortment>> {
        return object : NetworkBoundResource<Assortment, MutableList<AssortmentResponse>>(executorProvider) {
            override fun saveCallResult(item: MutableList<AssortmentResponse>) = this@AssortmentRepositoryImpl.saveAssortments(item)

            /**
             * Returns true for any cached value, null included.
             */
            override fun shouldFetch(data: Assortment?): Boolean = true

            override fun createCall(): LiveData<ApiResponse<MutableList<AssortmentResponse>>> = assortmentService.getAssortments()

            override fun loadFromDb(): LiveData<Assortment> = assortmentDao.observeAssortment(assortmentId)
        }.asLiveData()
    }

    /**
     * Each call makes its own result, and that same instance goes to every switch triggered by a
     * later change of the current unit id.
     */
    override fun toggleFavoriteDevice(deviceId: Long): LiveData<Boolean> {
        // Placeholder for the result.
        val result = MutableLiveData<Boolean>()

        // Switch on the current unit id to toggle the favorite device.
        return Transformations.switchMap(unitRepository.getCurrentUnitId(), FavoriteDeviceSwitchFunction(result, this, deviceId))
    }

    /**
     * Same shape as toggleFavoriteDevice, using the scene switch function.
     */
    override fun toggleFavoriteScene(sceneId: Long): LiveData<Boolean> {
        // Placeholder for the result.
        val result = MutableLiveData<Boolean>()

        // Switch on the current unit id to toggle the favorite scene.
        return Transformations.switchMap(unitRepository.getCurrentUnitId(), FavoriteSceneSwitchFunction(result, this, sceneId))
    }

    private fun saveAssortments(responses: List<AssortmentResponse>) {
        // Deleting first drops assortments that are missing from the response, and an empty
        // response leaves the table empty.
        assortmentDao.deleteAll()
        // Each response is converted through the Assortment constructor before the batch upsert.
        assortmentDao.upsert(responses.map(::Assortment))
    }
}
