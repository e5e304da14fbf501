/*
 * Turns accelerometer readings into a twist gesture, and ranks nearby BLEPeripheral devices by
 * signal strength for tap and twist. twistGesture must run first: it sorts the caller's list,
 * stores the strongest twist-enabled device in currentHighestPowerDevice and registers this object
 * as the accelerometer listener. Each onSensorChanged event then checks one axis, requires that
 * device to be in range and counts sign flips against a 200 ms window shared by all axes. Two
 * flips log a twist. tapGesture works on its own list and leaves the stored state alone.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.tordafen.BluIDSDK.models.BLEPeripheral

/**
 * gesture: listen to tap and twist gestures
 */
class Gestures (val activity: Activity):SensorEventListener {

    /**
     * Assigned in init and again in twistGesture; onSensorChanged uses it to unregister itself.
     */
    lateinit var sensorManager: SensorManager
    /**
     * Last accepted reading per axis, cut to whole units by toInt(). An axis only moves this
     * baseline when a new reading differs from it by at least 8, or 12 for Z.
     */
    var previousXValue = 0
    var previousYValue = 0
    var previousZValue = 0
    /**
     * Shared by all three axes, so flips on different axes can add up to one twist.
     */
    var twistCount = 0
    /**
     * Start of the current flip window. It is set at construction, so a first qualifying swing
     * more than 200 ms later only restarts the window.
     */
    var previousTime = System.currentTimeMillis()
    var currentTime = System.currentTimeMillis()
    /**
     * Signed targets per axis. A positive value waits for the baseline to drop to its negation, a
     * negative one waits for it to rise to its absolute value, and each hit flips the sign.
     */
    var twistXValue = 8
    var twistYValue = 8
    var twistZValue = 8
    /**
     * Set only by twistGesture. It stays null, or keeps an earlier device, when no device in the
     * list has twist enabled.
     */
    var currentHighestPowerDevice: BLEPeripheral? = null


    init {
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    /**
     * Only one axis is evaluated per event, X first, because the three checks form an else-if
     * chain.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Once the activity is finishing or gone, the listener lets go of the sensor and of it.
        if (activity.isFinishing || activity.isDestroyed) {
            sensorManager.unregisterListener(this)
            return
        }
        if (event != null && event.sensor != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            currentTime = System.currentTimeMillis()

            // Example with twistXValue 8 and baseline 0: a reading of -9 within 200 ms gives a
            // change of 9 ≥ 8 and -9 ≤ -8, so twistCount becomes 1 and the target flips to -8. A
            // following reading of 9 gives 9 ≥ 8, so twistCount reaches 2, the twist is logged and
            // the count resets.
            if (Math.abs(previousXValue - event.values[0].toInt()) >= 8) {
                previousXValue = event.values[0].toInt()
                // The baseline is already updated before these early returns, so rejected swings
                // still move it.
                if(currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }

                // The device must be strictly stronger than its twist power setting: with power
                // -70, an rssi of -65 passes and -70 is rejected.
                if(currentHighestPowerDevice!!.deviceDataContainer!!.rssi <= currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!){
                    PrintLogger.logError("Gestures","Device not in range for twist")
                    return
                }

                // A swing more than 200 ms after the last counted flip takes the else branch,
                // which restarts the window and drops any partial count.
                if ((currentTime - previousTime) <= 200) {

                    if (twistXValue > 0) {
                        if (previousXValue <= -twistXValue) {
                            twistCount++
                            twistXValue *= -1
                            previousTime = currentTime
                            // Two flips make one twist. After the reset the next pair starts from
                            // zero, while the target keeps its flipped sign.
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    } else {
                        if (previousXValue >= -twistXValue) {
                            twistCount++
                            twistXValue *= -1
                            previousTime = currentTime
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    }
                } else {
                    previousTime = currentTime
                    twistCount = 0
                }

            } else if (Math.abs(previousYValue - event.values[1].toInt()) >= 8) {
                // Same flip logic as X, using the Y target; reached only when X moved by less than
                // 8.
                previousYValue = event.values[1].toInt()
                if(currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }

                if(currentHighestPowerDevice!!.deviceDataContainer!!.rssi <= currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!){
                    PrintLogger.logError("Gestures","Device not in range for twist")
                    return
                }

                if ((currentTime - previousTime) <= 200) {

                    if (twistYValue > 0) {
                        if (previousYValue <= -twistYValue) {
                            twistCount++
                            twistYValue *= -1
                            previousTime = currentTime
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    } else {
                        if (previousYValue >= -twistYValue) {
                            twistCount++
                            twistYValue *= -1
                            previousTime = currentTime
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    }
                } else {
                    previousTime = currentTime
                    twistCount = 0
                }

            } else if (Math.abs(previousZValue - event.values[2].toInt()) >= 12) {
                // Z needs a change of at least 12 to count as a swing, but its flip target still
                // starts at ±8. Reached only when neither X nor Y qualified.
                previousZValue = event.values[2].toInt()
                if(currentHighestPowerDevice == null){
                    PrintLogger.logError("Gestures","None of the devices have twist feature available")
                    return
                }

                if(currentHighestPowerDevice!!.deviceDataContainer!!.rssi <= currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!){
                    PrintLogger.logError("Gestures","Device not in range for twist")
                    return
                }

                if ((currentTime - previousTime) <= 200) {

                    if (twistZValue > 0) {
                        if (previousZValue <= -twistZValue) {
                            twistCount++
                            twistZValue *= -1
                            previousTime = currentTime
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    } else {
                        if (previousZValue >= -twistZValue) {
                            twistCount++
                            twistZValue *= -1
                            previousTime = currentTime
                            if (twistCount == 2) {
                                PrintLogger.logError(
                                    "Gestures",
                                    "Twist gesture sent to " + currentHighestPowerDevice?.deviceDataContainer?.device?.name
                                )
                                twistCount = 0
                            }
                        }
                    }
                } else {
                    previousTime = currentTime
                    twistCount = 0
                }

            }

        }
    }

    /**
     * Accuracy changes are ignored.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Sorts the caller's list in place, strongest rssi first, and considers only the first entry.
     * An empty list makes devices[0] throw IndexOutOfBoundsException.
     */
    fun tapGesture(devices:ArrayList<BLEPeripheral>) {

        if (devices.size > 1) {
            devices.sortWith(compareByDescending { it.deviceDataContainer?.rssi })
        }

        // This local shadows the property, so a tap never changes the device the twist listener
        // uses.
        val currentHighestPowerDevice = devices[0]

        var highestRSSI_Value = currentHighestPowerDevice.deviceDataContainer!!.rssi

        // Tap is refused only when the device explicitly has tap disabled
        if(currentHighestPowerDevice.blupointDetails?.tapSettings?.enabled == false){
            PrintLogger.logError("Gestures","Tap not allowed on the current device")
        }else{
            // A permitted tap is logged only when the strongest device's rssi is above -50;
            // otherwise nothing happens.
            if (highestRSSI_Value > -50) {
                PrintLogger.logError("Gestures","Sent tap to ${currentHighestPowerDevice.deviceDataContainer!!.device!!.name}")
            }
        }

    }

    /**
     * Can be called again with a new list. It reassigns the target device only when a
     * twist-enabled one is found.
     */
    fun twistGesture(devices:ArrayList<BLEPeripheral>) {

        // Fetches the same system service already assigned in init.
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        if (devices.size > 1) {
            devices.sortWith(compareByDescending { it.deviceDataContainer?.rssi })
        }

        val iterator = devices.iterator()

        // Pick the first device (strongest signal) that has twist enabled
        while (iterator.hasNext()) {
            val device = iterator.next()
            if (device.blupointDetails?.twistSettings?.enabled == true) {
                currentHighestPowerDevice = device
                break
            }
        }

        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // The fourth argument of this registerListener overload is the maximum report latency in
        // microseconds. Here it gets the same SENSOR_DELAY_NORMAL constant as the sampling period.
        sensorManager.registerListener(this, sensor,
            SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL)
    }
}
