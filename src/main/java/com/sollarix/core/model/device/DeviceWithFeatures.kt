package com.sollarix.core.model.device

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.feature.Feature

/**
 * A device with its features. The finders pick a feature by its feature type and event type names
 * as the server sends them, and return null when the device has none.
 */
class DeviceWithFeatures(@Embedded val device: Device) {

    @Relation(parentColumn = "id", entityColumn = "device")
    lateinit var features: List<Feature>

    private fun find(featureTypeName: String?, eventTypeName: String?): Feature? =
        features.firstOrNull {
            (featureTypeName == null || it.featureTypeName == featureTypeName) &&
                (eventTypeName == null || it.eventTypeName == eventTypeName)
        }

    fun findLockFeature(): Feature? = find("Lock", "Lock")

    fun findLevelFeature(): Feature? = find(null, "Level")

    fun findOnOffLightOutletFeature(): Feature? =
        features.firstOrNull { (it.featureTypeName == "Light" || it.featureTypeName == "Outlet") && it.eventTypeName == "OnOff" }

    fun findMotionSensorFeature(): Feature? = find(null, "Motion")

    fun findDoorSensorFeature(): Feature? = find("Door", "OpenClose")

    fun findEntrywayDoorFeature(): Feature? = if (device.triggerTags.contains("Entryway Door")) findDoorSensorFeature() else null

    /**
     * The feature a tagged device is triggered by: its on/off feature, else its level feature.
     */
    fun findFeatureWithMatchingTag(tag: String): Feature? =
        if (device.triggerTags.contains(tag)) findOnOffLightOutletFeature() ?: findLevelFeature() else null

    fun findThermostatModeFeature(): Feature? = find("Thermostat", "Mode")

    fun findThermostatFanModeFeature(): Feature? = find("Thermostat", "FanMode")

    fun findThermostatHeatSetPointFeature(): Feature? = find("Thermostat", "HeatSetPoint")

    fun findThermostatCoolSetPointFeature(): Feature? = find("Thermostat", "CoolSetPoint")

    fun findThermostatCurrentTemperatureFeature(): Feature? = find("Thermostat", "Temperature")

    override fun toString(): String = "DeviceWithFeatures(device=$device, features=$features)"
}
