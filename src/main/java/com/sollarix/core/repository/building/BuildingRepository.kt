package com.sollarix.core.repository.building

import androidx.lifecycle.LiveData

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.building.BuildingConfiguration
import com.sollarix.core.model.building.BuildingTemperatureUnit

/**
 * Every result comes back as LiveData of a Resource, so callers observe it rather than reading it
 * once.
 */
interface BuildingRepository {
    /**
     * Get the [BuildingTemperatureUnit] for the current unit.
     */
    fun getBuildingTemperatureUnitsForCurrentUnit(): LiveData<Resource<BuildingTemperatureUnit>>
    /**
     * Get the building time zone for the current unit.
     */
    fun getBuildingTimeZoneForCurrentUnit(): LiveData<Resource<String>>
    /**
     * Get the [BuildingConfiguration] for the current building.
     */
    fun getBuildingConfigurationForCurrentBuilding(): LiveData<Resource<BuildingConfiguration>>
}
