package com.sollarix.core.model.building

/**
 * Temperature units of a building as the server names them in buildingTemperatureUnitString; any
 * other server string reads as UNKNOWN.
 */
enum class BuildingTemperatureUnit(val buildingTemperatureUnitString: String) {
    FAHRENHEIT("fahrenheit"),
    CELSIUS("celsius"),
    UNKNOWN("unknown")
}
