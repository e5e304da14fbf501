/*
 * Room entity for a building, built either directly or from a BuildingResponse, whose
 * temperature-unit string is mapped onto BuildingTemperatureUnit.
 */
package com.sollarix.core.model.building

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.BuildingResponse

@Entity
data class Building(
  @PrimaryKey val id: Long,
  val city: String,
  val state: String,
  val facilityName: String?,
  val unitCount: Long?,
  val timezoneName: String,
  val temperatureUnits: BuildingTemperatureUnit
) {

  /**
   * Room ignores this constructor and builds rows through the primary one; response fields are
   * copied in declaration order.
   */
  @Ignore
  constructor(buildingResponse: BuildingResponse): this(
    buildingResponse.id,
    buildingResponse.city,
    buildingResponse.state,
    buildingResponse.facilityName,
    buildingResponse.unitCount,
    buildingResponse.timezoneName,
    BuildingTemperatureUnit.values().firstOrNull {
      // The first enum value whose string equals the response's wins; with no match, the unit
      // falls back to UNKNOWN.
      it.buildingTemperatureUnitString == buildingResponse.temperatureUnits
    } ?: BuildingTemperatureUnit.UNKNOWN
  )

}
