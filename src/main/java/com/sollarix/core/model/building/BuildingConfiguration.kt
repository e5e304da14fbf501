/*
 * Room entity storing one set of feature flags, keyed by id and carrying a buildingId, that can be
 * filled straight from a BuildingConfigurationResponse.
 */
package com.sollarix.core.model.building

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.BuildingConfigurationResponse

@Entity
data class BuildingConfiguration(
  @PrimaryKey
  val id: Long,
  val buildingId: Long,
  val butterflyMxVisitorCalling: Boolean,
  val guestAccess: Boolean,
  val soSecure: Boolean
) {

  @Ignore
  constructor(buildingConfigurationResponse: BuildingConfigurationResponse): this(
    buildingConfigurationResponse.id,
    buildingConfigurationResponse.buildingId,
    buildingConfigurationResponse.butterflyMxVisitorCalling,
    buildingConfigurationResponse.guestAccess,
    buildingConfigurationResponse.soSecure
  )

}
