/*
 * Network-bound resource for one building's configuration: it reads the row by building id,
 * fetches it from the building service, and upserts the converted response, reaching both the
 * service and the DAO through the owning repository.
 */
package app.building

import androidx.lifecycle.LiveData
import app.callbacks.NetworkBoundResource
import app.executor.ExecutorProvider
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.service.response.BuildingConfigurationResponse
import api.ApiResponse

internal class BuildingConfigurationResource(
        private val repository: BuildingRepositoryImpl,
        private val buildingId: Long,
        executorProvider: ExecutorProvider) :
        NetworkBoundResource<BuildingConfiguration, BuildingConfigurationResponse>(executorProvider) {
    /**
     * Ignores the cached value, null included.
     */
    override fun shouldFetch(data: BuildingConfiguration?): Boolean = true // Always fetch

    override fun saveCallResult(item: BuildingConfigurationResponse) {
        // The response is converted with the BuildingConfiguration constructor before saving.
        repository.buildingConfigurationDao.upsert(BuildingConfiguration(item))
    }

    override fun createCall(): LiveData<ApiResponse<BuildingConfigurationResponse>> = repository.buildingService.getBuildingConfiguration(buildingId)

    override fun loadFromDb(): LiveData<BuildingConfiguration> = repository.buildingConfigurationDao.getByBuildingId(buildingId)
}
