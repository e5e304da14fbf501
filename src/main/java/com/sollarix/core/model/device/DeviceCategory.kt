package com.sollarix.core.model.device

/**
 * Category of a device as the server names it in deviceCategoryString; any other server string
 * reads as UNKNOWN.
 */
enum class DeviceCategory(val deviceCategoryString: String) {
    BLINDS("blinds"),
    DIMMER("dimmer"),
    DOOR_SENSOR("door_sensor"),
    LIGHT("light"),
    LOCK("lock"),
    MOTION_SENSOR("motion_sensor"),
    OUTLET("outlet"),
    PLUG_IN_OUTLET("plug_in_outlet"),
    SWITCH("switch"),
    THERMOSTAT("thermostat"),
    UNKNOWN("unknown")
}

/**
 * Device categories whose devices may control a routine (ROUTINE_TRIGGER_TYPE_DEVICE_CONTROLLED).
 */
val DEVICE_ALLOWED_ROUTINE_TRIGGER_CATEGORIES = listOf(
    DeviceCategory.DIMMER,
    DeviceCategory.DOOR_SENSOR,
    DeviceCategory.LIGHT,
    DeviceCategory.LOCK,
    DeviceCategory.MOTION_SENSOR,
    DeviceCategory.OUTLET,
    DeviceCategory.PLUG_IN_OUTLET,
    DeviceCategory.SWITCH
)
