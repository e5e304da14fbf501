/*
 * Network-bound resource for a single building: it is read from buildingDao by id, fetched from
 * buildingService, and saved with an upsert, all through the owning BuildingRepositoryImpl.
 */
package app.building

import androidx.lifecycle.LiveData
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.building.Building
import com.sollarix.core.service.response.BuildingResponse
import api.ApiResponse

internal class BuildingResource(
        private val repository: BuildingRepositoryImpl,
        private val buildingId: Long,
        executorProvider: ExecutorProvider) :
        NetworkBoundResource<Building, BuildingResponse>(executorProvider) {
    /**
     * Returns true for any cached building, null included.
     */
    override fun shouldFetch(data: Building?): Boolean = true // Always fetch

    /**
     * The response is converted with the Building constructor before the upsert.
     */
    override fun saveCallResult(item: BuildingResponse) = repository.buildingDao.upsert(Building(item))

    override fun createCall(): LiveData<ApiResponse<BuildingResponse>> = repository.buildingService.getBuilding(buildingId)

    override fun loadFromDb(): LiveData<Building> = repository.buildingDao.getBuilding(buildingId)
}
