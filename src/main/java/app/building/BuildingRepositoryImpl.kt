/*
 * Resolves building data for whichever unit UnitRepository reports as current. Each method
 * switchMaps the current-unit Resource stream. A successful unit with data switches to a
 * NetworkBoundResource for its building id, an error is copied into a result LiveData created per
 * call, and any other state returns that result unchanged. The resource classes in this package
 * read this class's public buildingService and DAO properties, so those must stay reachable from
 * them.
 */
package app.building

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.executor.ExecutorProvider
import app.account.ResultToLiveDataFunction
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.building.BuildingTemperatureUnit
import com.sollarix.core.repository.building.BuildingRepository
import com.sollarix.core.repository.unit.UnitRepository
import app.service.BuildingService
import javax.inject.Inject

class BuildingRepositoryImpl @Inject constructor(private val unitRepository: UnitRepository,
                                                          val buildingService: BuildingService,
                                                          val buildingConfigurationDao: BuildingConfigurationDao,
                                                          val buildingDao: BuildingDao,
                                                          val executorProvider: ExecutorProvider) :
        BuildingRepository {

    /**
     * The result LiveData is shared by every emission of the unit stream, so an error stored in it
     * stays visible until a later successful unit switches to the configuration resource.
     */
    override fun getBuildingConfigurationForCurrentBuilding(): LiveData<Resource<BuildingConfiguration>> {

        // Placeholder for the result
        val result = MutableLiveData<Resource<BuildingConfiguration>>()

        // Get the current unit and its building id
        return Transformations.switchMap(unitRepository.getCurrentUnit()) { unitResource ->
            val unitDeviceBundle = unitResource.data
            when {
                // Both conditions are needed: a SUCCESS with null data falls through to the else
                // branch and leaves result as it was.
                unitResource.status == Status.SUCCESS && unitDeviceBundle != null -> {
                    // Extract building id from unit device bundle
                    val buildingId = unitDeviceBundle.unit.building
                    // Get building configuration for the current unit's building id.
                    BuildingConfigurationResource(this, buildingId, executorProvider).asLiveData()
                }
                unitResource.status == Status.ERROR -> {
                    // A missing error code becomes UNKNOWN_ERROR_CODE, and the data is null.
                    result.value = Resource.error(unitResource.message, null, unitResource.errorCode
                            ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    result
                }
                else -> {
                    // Loading, or success without data, returns result untouched, so observers
                    // keep its last value, or see none on the first emission.
                    result
                }
            }
        }
    }

    /**
     * Works like the configuration method, but first offers a cached value, then maps the
     * network-bound building through ResultToLiveDataFunction into the same result.
     */
    override fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>> {
        // Placeholder for the result
        val result = MutableLiveData<Resource<BuildingTemperatureUnit>>()

        // Get current unit and its building id
        return Transformations.switchMap(unitRepository.getCurrentUnit()) { unitResource ->
            val unitDeviceBundle = unitResource.data
            when {
                // Example: a unit whose building is 7 succeeds, so the DB lookup for 7 starts on
                // disk IO while the returned LiveData switches to BuildingResource for 7.
                unitResource.status == Status.SUCCESS && unitDeviceBundle != null -> {
                    // Extract building id from unit device bundle
                    val buildingId = unitDeviceBundle.unit.building

                    // Get temp unit from local db if available
                    executorProvider.diskIO().execute {
                        // This runs on the disk executor, which keeps the lookup off the main
                        // thread and means the value must be posted rather than set.
                        val tempBuilding = buildingDao.findBuilding(buildingId)
                        if (tempBuilding != null) {
                            // Cached units are sent as loading, not success, because the
                            // network-bound building may still replace them; a building missing
                            // from the DB posts nothing.
                            result.postValue(Resource.loading(tempBuilding.temperatureUnits))
                        }
                    }

                    // Load the building for the current unit's building id and map it through the switch function.
                    @Suppress("UNCHECKED_CAST")
                    Transformations.switchMap<Resource<com.sollarix.core.model.building.Building>, Resource<BuildingTemperatureUnit>>(BuildingResource(this, buildingId, executorProvider).asLiveData()) { buildingResource ->
                        ResultToLiveDataFunction(result, 1).apply(buildingResource) as LiveData<Resource<BuildingTemperatureUnit>>
                    }
                }
                // Error handling matches the configuration method.
                unitResource.status == Status.ERROR -> {
                    result.value = Resource.error(unitResource.message, null, unitResource.errorCode
                            ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    result
                }
                else -> {
                    result
                }
            }
        }
    }

    /**
     * Uses nested switchMaps: the outer one follows the current unit, the inner one follows its
     * building, and both return the same result.
     */
    override fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>> {
        // Placeholder for the result
        val result = MutableLiveData<Resource<String>>()

        // Get current unit and its building id. Only a successful result with a unit switches to its
        // building; an error posts null data, and any other state keeps the data as is.
        return Transformations.switchMap(unitRepository.getCurrentUnit()) { unitResource ->
            val unitWithHubs = unitResource.data
            if (unitResource.status == Status.SUCCESS && unitWithHubs != null) {
                Transformations.switchMap(BuildingResource(this, unitWithHubs.unit.building, executorProvider).asLiveData()) { buildingResource ->
                    val building = buildingResource.data
                    // A successful building yields its timezoneName, and a loading state leaves
                    // result unchanged.
                    if (buildingResource.status == Status.SUCCESS && building != null) {
                        result.value = Resource.success(building.timezoneName)
                    } else if (buildingResource.status == Status.ERROR) {
                        // The error data is null, and a missing code falls back to
                        // UNKNOWN_ERROR_CODE.
                        result.value = Resource.error(buildingResource.message, null, buildingResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                    }
                    // Returning result even while loading keeps the inner switchMap attached to
                    // one LiveData across building emissions.
                    result
                }
            } else {
                if (unitResource.status == Status.ERROR) {
                    result.value = Resource.error(unitResource.message, null, unitResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE)
                }
                result
            }
        }
    }
}
