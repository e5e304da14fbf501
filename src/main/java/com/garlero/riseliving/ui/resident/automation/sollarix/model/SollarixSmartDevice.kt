/*
 * Wraps one Sollarix device with UI state and turns its features into icons and status text for
 * display. Thermostat mode and fan mode come from features whose `values` is a colon-separated
 * list and whose `value` is an index into that list. The resolved mode then decides which set
 * points `getThermostatSetTemperature` shows. `getDeviceCurrentStatus` branches on the `category`
 * string and `activeState`, handing dimmers and blinds to formatters that scale a feature value by
 * 100. Callers set `category`, `activeState` and `sollarixDeviceFeature` before reading, since
 * every getter derives its result from them.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorInt
import com.sollarix.core.model.device.DeviceCategory
import com.sollarix.core.model.device.DeviceWithFeatures
import com.sollarix.core.model.feature.Feature
import com.garlero.riseliving.R

class SollarixSmartDevice {
    var roomId: String? = null
    var deviceId : String?= null
    var deviceName: String ?= null
   /**
    * Compared against `DeviceCategory.X.toString()`, so it must hold that exact string; a null or
    * unmatched value gets the light icons and the light/off status path.
    */
   var category : String ?= null
    var isDeviceTypeLight: Boolean = false
   var activeState: Boolean = false
    var deviceStateChangeInProgress: Boolean = false
    var sollarixDeviceFeature: DeviceWithFeatures ?= null
   /**
    * Both colors start as light gray, and nothing in this class changes them.
    */
   @ColorInt var activeStatusBgColor = Color.LTGRAY
   @ColorInt var activeStatusIconColor = Color.LTGRAY

    /**
     * `toInt()` truncates toward zero, so 21.7 becomes "21°"; a missing feature or value gives an
     * empty string.
     */
    fun getThermostatCurrentTemperature(): String {
        return buildString {
            sollarixDeviceFeature?.findThermostatCurrentTemperatureFeature()?.value?.toInt()?.let {
                append(it)
                append("°")
            }
        }
    }

    fun getThermostatSetTemperature(): String {
        val coolSetPoint = sollarixDeviceFeature?.findThermostatCoolSetPointFeature()?.value?.toInt()
        val heatSetPoint = sollarixDeviceFeature?.findThermostatHeatSetPointFeature()?.value?.toInt()
        // Mode names are matched by substring, and "Cool" is tested before "Heat", so a mode named
        // like "HeatCool" shows the cool set point.
        return if (getThermostatCurrentMode().contains("Cool", ignoreCase = true)) {
            buildString {
                coolSetPoint?.let {
                    append(it)
                    append("°")
                }
            }
        } else if (getThermostatCurrentMode().contains("Heat", ignoreCase = true)) {
            buildString {
                heatSetPoint?.let {
                    append(it)
                    append("°")
                }
            }
        } else if (getThermostatCurrentMode() == "Auto") {
            buildString {
                heatSetPoint?.let {
                    append(it)
                    append("°")
                }
                if (heatSetPoint != null && coolSetPoint != null) append(" - ")
                coolSetPoint?.let {
                    append(it)
                    append("°")
                }
            }
        } else {
            getThermostatCurrentTemperature()
        }
    }

    /**
     * An empty `values` string splits into one empty entry, not an empty list.
     */
    fun getThermostatFanModeList(): ArrayList<String> {
        return ArrayList<String>().apply {
            addAll(sollarixDeviceFeature?.findThermostatFanModeFeature()?.values?.split(":") ?: arrayListOf())
        }
    }

    fun getThermostatModeList(): ArrayList<String> {
        return ArrayList<String>().apply {
            addAll(sollarixDeviceFeature?.findThermostatModeFeature()?.values?.split(":") ?: arrayListOf())
        }
    }

    fun getThermostatCurrentMode(): String {
        val modeFeature: Feature? = sollarixDeviceFeature?.findThermostatModeFeature()
        val modes = modeFeature?.values?.split(":") ?: listOf()
        // The numeric value is used as a list index. With values "Off:Heat:Cool:Auto" and value
        // 2.0, the mode is "Cool"; a missing or out-of-range index yields "Auto".
        val currentModeIndex = modeFeature?.value?.toInt() ?: -1
        return if (currentModeIndex < 0 || currentModeIndex >= modes.size) {
            "Auto"
        } else {
            modes[currentModeIndex]
        }
    }

    /**
     * Same indexing as the mode lookup, but a missing or out-of-range index returns null rather
     * than a default.
     */
    fun getThermostatCurrentFanMode(): String? {
        val fanModeFeature: Feature? = sollarixDeviceFeature?.findThermostatFanModeFeature()
        val fanModes = fanModeFeature?.values?.split(":") ?: emptyList()
        val currentFanModeIndex = fanModeFeature?.value?.toInt() ?: -1
        return if (currentFanModeIndex < 0 || currentFanModeIndex >= fanModes.size) {
            null
        } else {
            fanModes[currentFanModeIndex]
        }
    }

    /**
     * Any category other than thermostat, lock or blinds, including null, gets the light-off icon.
     */
    fun getSmartDeviceBaseIcon(): Int {
        return when(category) {
            DeviceCategory.THERMOSTAT.toString() -> R.drawable.ic_smart_device_thermometer_state_off
            DeviceCategory.LOCK.toString() -> R.drawable.ic_smart_device_door_state_locked
            DeviceCategory.BLINDS.toString() -> R.drawable.ic_smart_device_blinds_state_off
            else -> R.drawable.ic_smart_device_light_state_off
        }
    }

    fun getSmartDeviceActiveStateIcon(): Int {
        return when(category) {
            DeviceCategory.THERMOSTAT.toString() -> {
                // Every thermostat mode without "Cool" in its name, including Auto, gets the warm
                // icon.
                if (getThermostatCurrentMode().contains("Cool", ignoreCase = true)) R.drawable.ic_smart_device_thermometer_state_cool else R.drawable.ic_smart_device_thermometer_state_warm
            }

            DeviceCategory.LOCK.toString() -> R.drawable.ic_smart_device_door_state_unlocked
            DeviceCategory.BLINDS.toString() -> R.drawable.ic_smart_device_blinds_state_on
            else -> R.drawable.ic_smart_device_light_state_on
        }
    }

    /**
     * Branch order matters. Inactive thermostats, locks and blinds hit their own branches before
     * the light check. An inactive dimmer matches none of them and falls to the final "off".
     */
    fun getDeviceCurrentStatus(context: Context): String {
        return when {
            category == DeviceCategory.THERMOSTAT.toString() && activeState -> {
                 getThermostatSetTemperature()
            }

            category == DeviceCategory.THERMOSTAT.toString() -> {
                context.getString(R.string.common_off)
            }

            category == DeviceCategory.LOCK.toString() && activeState -> {
                context.getString(R.string.unlocked)
            }

            category == DeviceCategory.LOCK.toString() -> {
                context.getString(R.string.locked)
            }

            category == DeviceCategory.DIMMER.toString() && activeState -> {
                getDimmerDisplayStatus(context, getDimmerLevel())
            }

            category == DeviceCategory.BLINDS.toString() && activeState -> {
                getBlindsDisplayStatus(context, getBlindsLevel())
            }

            category == DeviceCategory.BLINDS.toString() -> {
                context.getString(R.string.common_closed)
            }

            isDeviceTypeLight && activeState -> {
                context.getString(R.string.common_on)
            }
            else -> context.getString(R.string.common_off)
        }
    }

    /**
     * Only exactly 0 and 100 map to words. Other values, including ones outside 0..100, show as a
     * percentage, e.g. 45 becomes "45%".
     */
    fun getDimmerDisplayStatus(
        context: Context, dimmerLevel: Int): String {
        return when (dimmerLevel) {
            0 -> context.getString(R.string.common_off)
            100 -> context.getString(R.string.common_on)
            else -> {
                buildString {
                    append(dimmerLevel).append("%")
                }
            }
        }
    }

    fun getDimmerLevel(): Int {
        // Reads the first feature flagged `isLight` and scales it by 100, truncating: 0.457 gives
        // 45. With no such feature the level is 0, which displays as off.
        return ((sollarixDeviceFeature?.features?.firstOrNull { it.isLight }?.value ?: 0.0).toFloat() * 100).toInt()
    }

    /**
     * The mapping is inverted from the dimmer's: 0 means open and 100 means closed.
     */
    fun getBlindsDisplayStatus(
        context: Context, shadeLevel: Int): String {
        return when (shadeLevel) {
            0 -> context.getString(R.string.common_open)
            100 -> context.getString(R.string.common_closed)
            else -> {
                buildString {
                    append(shadeLevel).append("%")
                }
            }
        }
    }

    fun getBlindsLevel(): Int {
        // Picks the first feature whose type name is exactly "Position" and scales it the same way
        // as `getDimmerLevel`.
        return ((sollarixDeviceFeature?.features?.firstOrNull { it.featureTypeName == "Position" }?.value ?: 0.0).toFloat() * 100).toInt()
    }

    /**
     * Includes the whole feature object's own string form, so the output can be long.
     */
    override fun toString(): String {
        return "SollarixSmartDevice(roomId=$roomId, deviceId=$deviceId, deviceName=$deviceName, category=$category, isDeviceTypeLight=$isDeviceTypeLight, activeState=$activeState, deviceStateChangeInProgress=$deviceStateChangeInProgress, sollarixDeviceFeature=$sollarixDeviceFeature, activeStatusBgColor=$activeStatusBgColor, activeStatusIconColor=$activeStatusIconColor)"
    }
}
