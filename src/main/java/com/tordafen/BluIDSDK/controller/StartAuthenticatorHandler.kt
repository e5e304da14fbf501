/*
 * Takes the authenticated peripherals and runs the authenticator's per-scan steps. On the first
 * call with twist enabled, it registers the authenticator as a listener for the rotation vector,
 * gravity, magnetic field and gyroscope sensors. It then stamps the current time, passes the list
 * and that time to the two window methods, and starts gesture processing. Tap runs in a new
 * Default-dispatcher coroutine, twist runs on the calling thread, and in-range runs on IO. All
 * three share the same list object, so any sorting done for file logging happens before they
 * start.
 */
package com.tordafen.BluIDSDK.controller

import android.hardware.Sensor
import android.hardware.SensorManager
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class StartAuthenticatorHandler(val authenticator: AutoAuthenticator) : (ArrayList<BLEPeripheral>) -> Unit {
    override fun invoke(authenticatedDevices: ArrayList<BLEPeripheral>) {
        with(authenticator) {
            // The flag is set before any registration, so later calls skip this block until
            // something else clears m_twistChecked.
            if (m_gestureSettings.enableTwist && !m_twistChecked) {
                m_twistChecked = true
                // getDefaultSensor returns null when the device lacks that sensor, so each ?.also
                // skips only that registration. Rotation vector uses the normal delay. The other
                // three pass the fastest rate as both the sampling period and the max report
                // latency.
                val accelerationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
                accelerationSensor?.also { sensor ->
                    sensorManager.registerListener(
                        authenticator,
                        sensor, SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL
                    )
                }

                val gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
                gravitySensor?.also { sensor ->
                    sensorManager.registerListener(
                        authenticator,
                        sensor, SensorManager.SENSOR_DELAY_FASTEST, SensorManager.SENSOR_DELAY_FASTEST
                    )
                }

                val magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

                magnetic?.also { sensor ->
                    sensorManager.registerListener(
                        authenticator,
                        sensor, SensorManager.SENSOR_DELAY_FASTEST, SensorManager.SENSOR_DELAY_FASTEST
                    )
                }

                val gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
                gyroscopeSensor?.also { sensor ->
                    sensorManager.registerListener(
                        authenticator,
                        sensor, SensorManager.SENSOR_DELAY_FASTEST, SensorManager.SENSOR_DELAY_FASTEST
                    )
                }
            }
            // The time is stored on the authenticator, and one value goes to both window methods
            // so they use the same cutoff.
            currentTime = System.currentTimeMillis()
            pushDevicesInWindow(authenticatedDevices, currentTime)
            computeAverageInWindow(authenticatedDevices, currentTime)
            if (authenticatedDevices.isEmpty()) {
                // With an empty list, only this log line runs; no gesture processing is started.
                PrintLogger.logDebug(TAG, "Device list empty")
            } else {
                if (m_enableFileLogging) {
                    // This is an in-place sort, strongest signal first, so index 0 is the one
                    // reported as nearest. Entries with null details sort last. The reordering
                    // also reaches the gesture processors below.
                    if (authenticatedDevices.size > 1) {
                        authenticatedDevices.sortByDescending { it.blupointDetails?.signalStrength }
                    }
                    PrintLogger.logFile("", "Total Devices : " + authenticatedDevices.size)
                    var nearestDeviceMsg = java.lang.StringBuilder()
                    nearestDeviceMsg.appendLine("Nearest Device : ")
                    nearestDeviceMsg.appendLine("name : " + authenticatedDevices[0].blupointDetails?.name)
                    nearestDeviceMsg.appendLine("signalStrength : " + authenticatedDevices[0].blupointDetails?.signalStrength)
                    nearestDeviceMsg.appendLine("Tap : " + authenticatedDevices[0].blupointDetails?.tapSettings?.enabled)
                    nearestDeviceMsg.appendLine("Twist : " + authenticatedDevices[0].blupointDetails?.twistSettings?.enabled)
                    nearestDeviceMsg.appendLine("InRange : " + authenticatedDevices[0].blupointDetails?.rangeSettings?.enabled)
                    if (nearestDeviceMsg.isNotEmpty())
                        PrintLogger.logFile("", "$nearestDeviceMsg\n")

                }
                // launch returns at once, so tap processing may still be running while twist
                // processing proceeds.
                CoroutineScope(Dispatchers.Default).launch {
                    processOnTapGesture(authenticatedDevices)
                }
                processOnTwistGesture(authenticatedDevices)
                CoroutineScope(Dispatchers.IO).launch {
                    // No list is passed, so in-range processing relies on state the authenticator
                    // already holds.
                    processInRangeGesture()
                }
            }
        }
    }
}
