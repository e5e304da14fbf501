/*
 * Turns phone motion and BLE scan results into automatic credential transfers to a nearby reader.
 * Accelerometer readings start the authenticator. It then registers a scan callback, and each
 * batch of peripherals from that callback is pushed into time windows, averaged, and checked for
 * twist, tap and range conditions. Gravity and gyroscope readings detect a wrist twist, which goes
 * to the device that processOnTwistGesture last selected. Every transfer path reaches
 * transferCredentials, which is guarded by m_isTransferringCredentials and a 2-second cooldown
 * from m_lastAuthenticated, and suspends until the connect or disconnect callback objects resume
 * it.
 */
package com.tordafen.BluIDSDK.controller

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log

import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluPOINT_Devices_Record
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.PersonCardAdvance
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Gets sensor events through SensorEventListener and scan batches through the BLECentral callback.
 * The person cards are read once from m_personCardDB at construction, and m_enableFileLogs only
 * seeds m_enableFileLogging.
 */
class AutoAuthenticator(
    internal val m_bleCentral: BLECentral,
    internal val m_activity: Activity,
    m_personCardDB: PersonCardDB,
    internal val m_accessLogsDB: AccessLogsDB,
    m_enableFileLogs: Boolean
) : SensorEventListener {
    // Time tracking for sensor thresholds
    private var previousTime = System.currentTimeMillis()
    /**
     * previousTime and previousTime1 to previousTime3 each hold the last moment the y gravity
     * passed the start threshold of one z-band in onSensorChanged, so each band measures its own
     * 1000 ms twist window.
     */
    private var previousTime1 = System.currentTimeMillis()
    private var previousTime2 = System.currentTimeMillis()
    private var previousTime3 = System.currentTimeMillis()
    /**
     * Set at the top of every onSensorChanged call; the twist windows subtract the band timestamps
     * from it.
     */
    internal var currentTime = System.currentTimeMillis()

    // Gyroscope data for motion detection
    private var m_gyroscopeX: Float = 0.0F
    /**
     * The last gyroscope X and Y rates. The gravity branch cancels a twist in progress when either
     * magnitude reaches 1.3, so a fast rotation is not read as a twist.
     */
    private var m_gyroscopeY: Float = 0.0F

    // Scanner and device management state
    private var m_scanningEnabled: Boolean = false
    /**
     * Replaced on every scan batch by processOnTwistGesture, and null when no device passes its
     * twist check. sendTwistGesture reads it when a twist is confirmed.
     */
    private var currentHighestPowerDevice: BLEPeripheral? = null

    // Sensor manager
    internal var sensorManager: SensorManager =
        m_activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    // Flags to manage authenticator state
    var m_isAuthenticatorStarted = false
    /**
     * Only setPersonCards sets this. Cards loaded in the constructor leave it false, so
     * transferCredentials returns NOT_FOUND until setPersonCards receives an active card with
     * mobile credentials.
     */
    private var m_isMobileCredentialsAvailable = false
    private val m_gestureSettingsDB = GestureSettingsDB(m_activity.applicationContext)

    // Variables for managing detected BLE devices and their data
    var m_bluPOINTDevices: ArrayList<Device_Information> = ArrayList()
    /**
     * One record of averaged devices per computeAverageInWindow call that had three in-range
     * samples; records older than 5000 ms are dropped on each call.
     */
    private var m_averageBLEDevicesWindow: ArrayList<BluPOINT_Devices_Record> = ArrayList()
    /**
     * Raw records of only the range-enabled devices, one per scan batch that contained any,
     * trimmed to 5000 ms.
     */
    private var m_bleInRangeDevicesWindow: ArrayList<BluPOINT_Devices_Record> = ArrayList()
    var m_personCards: ArrayList<PersonCardAdvance> = m_personCardDB.allPersonCardsAdvance
    /**
     * Filtered acceleration change. It starts at 10, so with the phone at rest it decays by 0.9
     * per event (10 × 0.9^16 ≈ 1.85) and reports motion for about the first 16 accelerometer
     * events.
     */
    private var mAccel = 10.0f
    private var mAccelCurrent = SensorManager.GRAVITY_EARTH
    /**
     * Both magnitudes start at earth gravity, so the first delta for a phone at rest is near zero.
     */
    private var mAccelLast = SensorManager.GRAVITY_EARTH
    /**
     * Zero means no transfer has ended yet, so isCoolingDown is false from the start.
     */
    internal var m_lastAuthenticated: Long = 0
    /**
     * transferCredentials sets this in a synchronized block; both preTransferCredentials overloads
     * check it earlier without the lock.
     */
    internal var m_isTransferringCredentials = false
    internal val TAG = "AutoAuthenticator"
    private val context = m_activity.applicationContext

    /**
     * A snapshot used by onSensorChanged and transferCredentials, replaced only by
     * updateGestureSettings. sendTwistGesture, processInRangeGesture and processOnTapGesture read
     * m_gestureSettingsDB.settings instead.
     */
    internal var m_gestureSettings: UserPreferences = m_gestureSettingsDB.settings
    /**
     * Set when y gravity passes a band's start threshold. Cleared on confirm, on fast rotation, or
     * when the 1000 ms window runs out.
     */
    private var m_isTwistStarted = false

    /**
     * Enables the auto authenticator functionality
     * */
    internal var m_authenticatorToggle = false

    val m_twistThreshold = 75.0
    private val twistTag = "TagTwist"


    /**
     * Records of every scanned device that has details, kept for 5000 ms by pushDevicesInWindow.
     */
    private var m_bleDevicesWindow: ArrayList<BluPOINT_Devices_Record> = ArrayList()
    internal var m_twistChecked = false
    var m_enableFileLogging = m_enableFileLogs
    /**
     * Copied once at construction; onSensorChanged reads m_bleCentral.m_isScanningStartedByUser
     * directly instead.
     */
    internal var m_scanningStartedByUser = m_bleCentral.m_isScanningStartedByUser

    /**
     * Returns DEVICE_BUSY, without touching the device, while a transfer runs or during the
     * cooldown. Otherwise it passes the peripheral's address to transferCredentials.
     */
    suspend fun preTransferCredentials(peripheral: BLEPeripheral): BluIDSDKError? {
        PrintLogger.logDebug(TAG, "preTransferCredentials")
        if (m_isTransferringCredentials) {
            PrintLogger.logDebug(TAG, "Transferring Credentials")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        } else if (isCoolingDown()) {
            PrintLogger.logDebug(TAG, "Cooling down")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }
        val deviceID = peripheral.deviceDataContainer.getDevice().address
        return transferCredentials(deviceID)
    }

    /**
     * The same busy and cooldown checks as the peripheral overload, but the device's id is used as
     * the address for the connection.
     */
    private suspend fun preTransferCredentials(information: Device_Information): BluIDSDKError? {
        PrintLogger.logDebug("m_autoAuthenticator", "preTransferCredentials InRange")
        if (m_isTransferringCredentials) {
            PrintLogger.logDebug("m_autoAuthenticator", "Transferring Credentials")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        } else if (isCoolingDown()) {
            PrintLogger.logDebug("m_autoAuthenticator", "Cooling down")
            return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
        }
        val deviceID = information.id
        return transferCredentials(deviceID)
    }

    enum class MotionType(val value: Int) {
        YAW(0), PITCH(1), ROLL(2)
    }

    /**
     * Empties the cards and the scan windows and marks credentials unavailable. The started state,
     * the callbacks and m_bleDevicesWindow are left as they are.
     */
    fun clearAll() {
        m_personCards = ArrayList()
        m_isMobileCredentialsAvailable = false
        m_bluPOINTDevices = ArrayList()
        m_bleInRangeDevicesWindow = ArrayList()
        m_averageBLEDevicesWindow = ArrayList()
    }

    fun registerDebugLogging(logEnable: Boolean) {
    }

    fun enableFileLogging(enable: Boolean) {
        m_enableFileLogging = enable
    }

    /**
     * Every end of a transfer started by transferCredentials sets m_lastAuthenticated, so each
     * attempt starts a cooldown.
     */
    fun isCoolingDown(): Boolean {
        // Example: with m_lastAuthenticated = 10000, a call at 11500 gives 1500 < 2000, so it is
        // cooling down; at 12000 it is not.
        return System.currentTimeMillis() - m_lastAuthenticated < 2000
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Each sensor type is checked separately against the same event, and a null event matches none
     * of them.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        currentTime = System.currentTimeMillis()
        if (event?.sensor?.type == Sensor.TYPE_GYROSCOPE) {
            m_gyroscopeX = event.values[0]
            m_gyroscopeY = event.values[1]
            var m_gyroscopeZ = event.values[2]
        }
        if (event?.sensor?.type == Sensor.TYPE_GRAVITY) {
            // Twist detection runs only after startAuthenticatorInternal has set the started flag.
            if (!m_isAuthenticatorStarted) return
            if (abs(m_gyroscopeX) >= 1.3f || abs(m_gyroscopeY) >= 1.3f) {
                m_isTwistStarted = false
                return
            }
            // The z gravity picks a band of thresholds. A twist starts when |y| is high and is
            // confirmed when |y| falls low within 1000 ms of the last high reading. Example: z = 2
            // and y = 9.0 at t = 0 starts it; y = 0.5 at t = 600 gives 600 < 1000 and 0.5 ≤ 0.8,
            // so the twist is sent. At t = 1200 the twist would be reset instead.
            if (abs(event.values[2]) <= 3) {
                if (abs(event.values[1]) >= 8.7) {
                    // Refreshed on every event while |y| stays high, so the window counts from the
                    // last high reading, not the first.
                    previousTime = System.currentTimeMillis()
                    m_isTwistStarted = true
                }
                val difference = currentTime - previousTime
                if (difference < 1000) {
                    if (abs(event.values[1]) <= 0.8 && m_isTwistStarted) {
                        sendTwistGesture()
                    }
                } else {
                    m_isTwistStarted = false
                }
            } else if (abs(event.values[2]) > 3 && abs(event.values[2]) <= 5) {
                if (abs(event.values[1]) >= 8.0) {
                    previousTime1 = System.currentTimeMillis()
                    m_isTwistStarted = true
                }
                val difference = currentTime - previousTime1
                if (difference < 1000) {
                    if (abs(event.values[1]) <= 0.8 && m_isTwistStarted) {
                        sendTwistGesture()
                    }
                } else {
                    m_isTwistStarted = false
                }
            } else if (abs(event.values[2]) > 5 && abs(event.values[2]) <= 7) {
                if (abs(event.values[1]) >= 6.5) {
                    previousTime2 = System.currentTimeMillis()
                    m_isTwistStarted = true
                }
                val difference = currentTime - previousTime2
                if (difference < 1000) {
                    if (abs(event.values[1]) <= 0.5 && m_isTwistStarted) {
                        sendTwistGesture()
                    }
                } else {
                    m_isTwistStarted = false
                }
            } else if (abs(event.values[2]) > 7 && abs(event.values[2]) <= 9) {
                if (abs(event.values[1]) >= 3.5) {
                    previousTime3 = System.currentTimeMillis()
                    m_isTwistStarted = true
                }
                val difference = currentTime - previousTime3
                if (difference < 1000) {
                    if (abs(event.values[1]) <= 0.2 && m_isTwistStarted) {
                        sendTwistGesture()
                    }
                } else {
                    m_isTwistStarted = false
                }
            }
        }
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            mAccelLast = mAccelCurrent
            // Magnitude of the acceleration vector. Only the change between consecutive magnitudes
            // feeds the filter, so a steady tilt adds nothing.
            mAccelCurrent = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = mAccelCurrent - mAccelLast
            mAccel = mAccel * 0.9f + delta // perform low-cut filter
            // 2.0 is the motion threshold on the filtered value. Each event above it repeats the
            // start and discovery logic below.
            if (mAccel > 2.0f) {
                PrintLogger.logDebug(TAG, "Motion detected")
                val lastTime = System.currentTimeMillis()
                // Set before startAuthenticatorInternal runs, so that call skips its own
                // discoverDevices step.
                m_scanningEnabled = true

                // Start the authenticator when motion is detected
                if (!m_isAuthenticatorStarted && m_gestureSettings.allowAccess == AllowAccessType.always && m_authenticatorToggle) {
                    // Starts when access is always allowed, even with the screen locked. Otherwise
                    // it starts only while the screen is unlocked. Both cases need
                    // m_authenticatorToggle, which stopAuthenticator clears.
                    CoroutineScope(Dispatchers.Default).launch {
                        startAuthenticatorInternal()
                    }
                } else if (!m_isAuthenticatorStarted && !DeviceStateObserver.isScreenLocked && m_authenticatorToggle) {
                    CoroutineScope(Dispatchers.Default).launch {
                        startAuthenticatorInternal()
                    }
                }

                // Only when the user started scanning is discovery restarted according to the user
                // preference.
                if (m_bleCentral.m_isScanningStartedByUser) {
                    m_bleCentral.startStopDiscoveryBasedOnUserPreference(true)
                }
            }
        }
    }

    /**
     * The flag is cleared first so the next gravity event cannot confirm the same twist again.
     * This happens even when twist is disabled or no device qualifies.
     */
    fun sendTwistGesture() {
        PrintLogger.logError(twistTag, "Twist confirmed")
        PrintLogger.logFile(TAG, "Twist confirmed")
        m_isTwistStarted = false
        // Reads the stored settings, not m_gestureSettings, so updateGestureSettings does not
        // change this check.
        if (!m_gestureSettingsDB.settings.enableTwist) {
            PrintLogger.logDebug(twistTag, "Twist not enabled in phone")
            return
        }

        if (currentHighestPowerDevice == null) {
            PrintLogger.logDebug(twistTag, "No device available")
            return
        }
        if (currentHighestPowerDevice?.deviceDataContainer != null && currentHighestPowerDevice?.blupointDetails?.twistSettings != null) {
            // Here the RSSI must be at least the twist power, as in the selection in
            // processOnTwistGesture.
            val isInRange = currentHighestPowerDevice?.deviceDataContainer?.rssi!! >= currentHighestPowerDevice?.blupointDetails?.twistSettings?.power!!
            if (isInRange) {
                PrintLogger.logDebug(
                    twistTag,
                    "Twist gesture sent to ${currentHighestPowerDevice?.deviceDataContainer?.device?.name}"
                )
                // A local copy, so the coroutine sends to the device chosen now even if the next
                // scan batch replaces currentHighestPowerDevice.
                val twistDevice = currentHighestPowerDevice!!
                CoroutineScope(Dispatchers.Default).launch {
                    // The transfer result is only logged; a busy or cooldown rejection ends the
                    // twist silently.
                    val status = preTransferCredentials(twistDevice)
                    PrintLogger.logDebug(twistTag, "Twist Transfer Response: $status")
                }
            } else {
                PrintLogger.logDebug(
                    twistTag,
                    "Device ${currentHighestPowerDevice?.deviceDataContainer?.device?.name} not in range for twist"
                )
            }
        } else {
            PrintLogger.logError(
                twistTag,
                "None of the devices have twist feature available"
            )
        }
    }


    /**
     * Keeps cards that are not deleted and whose deactivationDate is 0 (no deactivation) or still
     * in the future. Example: at now = 5000, a card with 4000 is dropped and one with 6000 is
     * kept. Credentials count as available when any kept card has a non-empty mobileCredentials.
     */
    fun setPersonCards(cards: ArrayList<PersonCardAdvance>) {
        //Filter deleted and deactivated cards
        val activeCards: ArrayList<PersonCardAdvance> = ArrayList()
        cards.forEach {
            if (!it.isDeleted && (it.deactivationDate == 0L || it.deactivationDate > System.currentTimeMillis())) {
                activeCards.add(it)
            }
        }
        m_personCards = activeCards
        val mc: ArrayList<PersonCardAdvance> = ArrayList()
        activeCards.forEach {
            if (it.mobileCredentials.isNotEmpty()) {
                mc.add(it)
            }
        }
        m_isMobileCredentialsAvailable = mc.isNotEmpty()
    }

    // Keeps the scanned devices of the current sample, dropping old samples
    internal fun pushDevicesInWindow(devices: ArrayList<BLEPeripheral>, sampled: Long) {
        // Age is measured against this batch's sampled time, not the clock. A batch with no device
        // details adds no record.
        m_bleDevicesWindow.removeAll { sampled - it.sampled > 5000 }
        val deviceDetails: ArrayList<Device_Information> = ArrayList()
        for (device in devices) {
            val details = device.blupointDetails ?: continue
            deviceDetails.add(details)
        }
        if (deviceDetails.isNotEmpty()) {
            m_bleDevicesWindow.add(BluPOINT_Devices_Record(deviceDetails, sampled))
        }
    }

    // Averages signal strength of the range-enabled devices over the last three samples
    internal fun computeAverageInWindow(devices: ArrayList<BLEPeripheral>, sampled: Long) {
        m_bleInRangeDevicesWindow.removeAll { sampled - it.sampled > 5000 }
        m_averageBLEDevicesWindow.removeAll { sampled - it.sampled > 5000 }
        val details: ArrayList<Device_Information?> = ArrayList()
        for (device in devices) {
            details.add(device.blupointDetails)
        }
        val inRangeDevices: ArrayList<Device_Information> = ArrayList()
        for (detail in details) {
            if (detail?.rangeSettings?.enabled == true) {
                inRangeDevices.add(detail)
            }
        }
        if (inRangeDevices.isEmpty()) return
        m_bleInRangeDevicesWindow.add(BluPOINT_Devices_Record(inRangeDevices, sampled))
        // Averaging needs three raw in-range records; until then only the raw window grows.
        if (m_bleInRangeDevicesWindow.size < 3) return
        PrintLogger.logDebug(
            TAG,
            "Fetching Samples from index ${m_bleInRangeDevicesWindow.size - 3} to ${m_bleInRangeDevicesWindow.size}"
        )
        // A view of the three newest records; firstRecord's sampled time stamps the averaged
        // record.
        val sampleDeviceRecords = m_bleInRangeDevicesWindow.subList(
            m_bleInRangeDevicesWindow.size - 3, m_bleInRangeDevicesWindow.size
        )
        val firstRecord = sampleDeviceRecords.first()
        val lastRecord = sampleDeviceRecords.last()
        val averagedDevices: ArrayList<Device_Information> = ArrayList()
        for (device in lastRecord.devices) {
            var firstReported = 0L
            var lastReported = 0L
            var totalSignalStrength = 0
            var sampleCount = 0
            for (record in sampleDeviceRecords) {
                for (sample in record.devices) {
                    if (sample.id == device.id) {
                        sampleCount++
                        totalSignalStrength += sample.signalStrength
                        if (firstReported == 0L) {
                            firstReported = sample.lastReported
                        }
                        lastReported = sample.lastReported
                        break
                    }
                }
            }
            // Skipped when the device has no change in lastReported across the three samples,
            // including when it was seen in only one of them.
            if (firstReported == lastReported) continue
            val averagedDevice = device.copy()
            averagedDevice.signalStrength = totalSignalStrength / sampleCount
            averagedDevice.lastReported = (firstReported + lastReported) / 2
            averagedDevices.add(averagedDevice)
        }
        if (averagedDevices.isNotEmpty()) {
            m_averageBLEDevicesWindow.add(BluPOINT_Devices_Record(averagedDevices, firstRecord.sampled))
        }
    }

    // Looks for devices whose averaged signal keeps ramping up and transfers to one in range
    internal suspend fun processInRangeGesture() {
        // The setting comes from the database. The cooldown is checked here, and the busy flag is
        // checked in preTransferCredentials.
        if (m_gestureSettingsDB.settings.enableRange && !isCoolingDown()) {
            val inRangeWindow = m_bleInRangeDevicesWindow
            val averageWindow = m_averageBLEDevicesWindow
            val rampUpDevices: ArrayList<Device_Information> = ArrayList()
            // A shallow copy, so a scan callback trimming or adding to the window does not change
            // the list while it is filtered.
            val samples = averageWindow.clone() as ArrayList<BluPOINT_Devices_Record>
            if (samples.size >= 3) {
                for (device in samples.last().devices) {
                    var equalCount = 0
                    var decreasingCount = 0
                    var increasingCount = 0
                    var presentCount = 0
                    var comparedCount = 0
                    var previousDevice: Device_Information? = null
                    // Walks the averaged records in order. A device's first appearance is kept as
                    // the base. A record with an unchanged lastReported is skipped, which also
                    // keeps the slope's divisor from being zero. Any later record is kept only if
                    // signal per millisecond rose.
                    val rampUpRecords = samples.filter { record ->
                        val current = record.devices.find { it.id == device.id }
                        if (current == null) {
                            false
                        } else {
                            presentCount++
                            val previous = previousDevice
                            if (previous == null) {
                                previousDevice = current
                                true
                            } else if (current.lastReported == previous.lastReported) {
                                previousDevice = current
                                false
                            } else {
                                comparedCount++
                                val epsilon = (current.signalStrength - previous.signalStrength).toFloat() /
                                        (current.lastReported - previous.lastReported)
                                if (epsilon == 0.0f) {
                                    equalCount++
                                } else if (epsilon < 0.0f) {
                                    decreasingCount++
                                } else if (epsilon > 0.0f) {
                                    increasingCount++
                                }
                                PrintLogger.logDebug(
                                    TAG,
                                    "var result = (${current.signalStrength} - ${previous.signalStrength}).toFloat()/(${current.lastReported} - ${previous.lastReported}).toFloat()\n"
                                )
                                PrintLogger.logDebug(TAG, "${current.name} epsilon value is $epsilon")
                                previousDevice = current
                                epsilon > 0.0f
                            }
                        }
                    }
                    // Example: a device in five records with distinct times and slopes +, +, +, -
                    // gives comparedCount 4 and rampUpRecords 1 + 3 = 4. That meets required 1 and
                    // is above 3, so it counts as ramping up. At least three rising steps are
                    // always needed.
                    val requiredRampUps = comparedCount - 3
                    PrintLogger.logDebug(
                        TAG,
                        "=:$equalCount\n<:$decreasingCount\n>:$increasingCount\nrampUP device count: $presentCount >= ${samples.size - 3}, ${rampUpRecords.size} >= $requiredRampUps"
                    )
                    if (rampUpRecords.size >= requiredRampUps && rampUpRecords.size > 3) {
                        rampUpDevices.add(device)
                    }
                }
                if (rampUpDevices.size > 0) {
                    PrintLogger.logDebug(TAG, "found ramp up device")
                }
            }
            var nearbyDevice: Device_Information? = null
            if (rampUpDevices.isNotEmpty()) {
                PrintLogger.logDebug(TAG, "Total ramp up device: ${rampUpDevices.size}")
                // The transfer target must be a ramp-up device that, in the newest raw in-range
                // record, has signalStrength at or above its range power; the first match in that
                // record wins.
                nearbyDevice = inRangeWindow.last().devices.find { device ->
                    val rangeSettings = device.rangeSettings ?: return@find false
                    val matchingDevices = rampUpDevices.filter { it.id == device.id }
                    device.signalStrength >= rangeSettings.power && matchingDevices.isNotEmpty()
                }
            }
            if (nearbyDevice == null) {
                PrintLogger.logDebug(TAG, "inRange devices out of range")
                return
            }
            // The result is discarded; busy and cooldown rejections just end this pass.
            preTransferCredentials(nearbyDevice)
        } else {
            PrintLogger.logDebug(
                TAG,
                "inRange devices skipping. inRange: ${m_gestureSettingsDB.settings.enableRange} transfer: $m_isTransferringCredentials coolDown: ${isCoolingDown()}"
            )
        }
    }

    internal suspend fun processOnTapGesture(devices: ArrayList<BLEPeripheral>) {
        if (m_gestureSettingsDB.settings.enableTap) {
            tapGesture(devices)
        }
    }

    /**
     * sortDevicesOnRSSI does the selection and the transfer.
     */
    private suspend fun tapGesture(devices: ArrayList<BLEPeripheral>) {
        sortDevicesOnRSSI(devices)
    }

    // Picks the strongest device that has twist enabled and is within its twist power
    internal fun processOnTwistGesture(devices: ArrayList<BLEPeripheral>) {
        val sortedDevices = devices.clone() as ArrayList<BLEPeripheral>
        if (sortedDevices.size > 1) sortedDevices.sortByDescending { it.deviceDataContainer.rssi }
        currentHighestPowerDevice = sortedDevices.find { device ->
            val rssi = device.deviceDataContainer.rssi
            val twistSettings = device.blupointDetails?.twistSettings
            // Example: RSSI -55 with twist power -60 qualifies; -65 does not.
            twistSettings != null && twistSettings.enabled && rssi >= twistSettings.power
        }
    }

    /**
     * Sorts the caller's list in place, strongest first, and transfers to the first device with
     * tap enabled and RSSI at or above its tap power. Nothing happens before the authenticator has
     * started.
     */
    private suspend fun sortDevicesOnRSSI(list: ArrayList<BLEPeripheral>) {
        if (!m_isAuthenticatorStarted) return
        if (list.size > 1) list.sortByDescending { it.deviceDataContainer.rssi }
        list.find { device ->
            val rssi = device.deviceDataContainer.rssi
            val tapSettings = device.blupointDetails?.tapSettings
            tapSettings != null && tapSettings.enabled && rssi >= tapSettings.power
        }?.let {
            preTransferCredentials(it)
        }
    }

    /**
     * Setting m_scanningEnabled first makes startAuthenticatorInternal skip discovery and go
     * straight to registering the scan callback.
     */
    suspend fun startAuthenticator() {
        m_authenticatorToggle = true
        m_scanningEnabled = true
        startAuthenticatorInternal()
    }

    suspend fun startAuthenticatorInternal() {
        // Starts discovery only if scanning is not yet enabled. A non-null response is treated as
        // a failure: the flag is reset and nothing is registered.
        if (!m_scanningEnabled) {
            m_scanningEnabled = true
            val filter = ScanFilter(-80, 1000)
            val response = m_bleCentral.discoverDevices(filter) { bleDevices ->
                Log.d(TAG, bleDevices.map { it.name }.toString())
            }
            if (response != null) {
                m_scanningEnabled = false
                return
            }
        }
        PrintLogger.logDebug(TAG, "startAuthenticator called")
        m_isAuthenticatorStarted = true
        // Registered under a fixed key, which stopAuthenticatorInternal uses to deregister. Each
        // batch runs in its own coroutine, so batches can overlap.
        m_bleCentral.registerCallbacks("autoAuthenticatorCallback") { devices: ArrayList<BLEPeripheral> ->
            CoroutineScope(Dispatchers.Default).launch {
                // One timestamp is shared by both window updates, so their records line up and are
                // trimmed alike.
                val sampled = System.currentTimeMillis()
                pushDevicesInWindow(devices, sampled)
                computeAverageInWindow(devices, sampled)
                processOnTwistGesture(devices)
                processOnTapGesture(devices)
                processInRangeGesture()
            }
        }
    }

    /**
     * Clearing the toggle keeps later motion events from restarting the authenticator.
     */
    fun stopAuthenticator() {
        m_authenticatorToggle = false
        stopAuthenticatorInternal()
    }

    /**
     * Does nothing unless started. Deregisters the scan callback, empties the in-range and
     * averaged windows, and unregisters this listener from the four sensors.
     */
    internal fun stopAuthenticatorInternal() {
        if (!m_isAuthenticatorStarted) return
        PrintLogger.logDebug(TAG, "stopAuthenticator called")
        m_isAuthenticatorStarted = false
        m_bleCentral.deregisterCallbacks("autoAuthenticatorCallback")
        m_bluPOINTDevices = ArrayList()
        m_averageBLEDevicesWindow = ArrayList()
        m_bleInRangeDevicesWindow = ArrayList()
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY))
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE))
        sensorManager.unregisterListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))
        m_twistChecked = false
    }

    /**
     * Checks run in this order: Bluetooth, location, then the busy flag is tested and set in one
     * synchronized step so only one concurrent caller proceeds. The credentials check releases the
     * flag itself before returning NOT_FOUND.
     */
    suspend fun transferCredentials(deviceID: String): BluIDSDKError? {
        if (!m_bleCentral.isBtTurnedON()) return BluIDSDKError(BluIDSDKErrorType.BLUETOOTH_POWER_OFF)
        if (!m_bleCentral.isLocationEnabled(context)) return BluIDSDKError(BluIDSDKErrorType.LOCATION_POWER_OFF)
        //Reject while another transfer is in progress
        synchronized(this) {
            if (m_isTransferringCredentials) return BluIDSDKError(BluIDSDKErrorType.DEVICE_BUSY)
            m_isTransferringCredentials = true
        }

        //Check if Mobile Credentials are available
        if (!m_isMobileCredentialsAvailable) {
            if (m_enableFileLogging)
                PrintLogger.logFile(
                    "",
                    "Mobile Credentials not found. Hence skipping gesture detection. Total Person Cards:${m_personCards.size}"
                )
            m_isTransferringCredentials = false
            return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND)
        }

        //Proceed with sending Mobile Credentials
        val v = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (m_gestureSettings.enableVibrate) {
            // A 500 ms vibration at default amplitude, only when vibration is enabled in
            // m_gestureSettings.
            val vibrationEffect =
                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            v!!.vibrate(vibrationEffect)
        }
        // Suspends the caller until a callback resumes the continuation. Both callback objects get
        // the same continuation and the same Ref holders, so state one sets is seen by the other;
        // a continuation can be resumed only once.
        return suspendCoroutine<BluIDSDKError?> { continuation ->
            val isDeviceDisconnected = Ref.BooleanRef()
            val didRespond = Ref.BooleanRef()
            val startTime = System.currentTimeMillis()
            val timingLogs = Ref.ObjectRef<String>().apply { element = "" }

            // connectDevice is started in a new coroutine because the suspendCoroutine block
            // itself cannot suspend.
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.connectDevice(
                    deviceID, m_activity.applicationContext,
                    TransferCredentialsConnectedCallback(
                        this@AutoAuthenticator, deviceID, didRespond, continuation, isDeviceDisconnected,
                        TransferCredentialsLogCallback(timingLogs), timingLogs, startTime
                    ),
                    TransferCredentialsDisconnectCallback(
                        this@AutoAuthenticator, isDeviceDisconnected, timingLogs, startTime, didRespond, continuation, deviceID
                    )
                )
            }

        }
    }

    // Disconnects the device if it is still connected and logs the time taken
    internal suspend fun internalDisconnectDevice(isDeviceDisconnected: Ref.BooleanRef, deviceID: String) {
        val disconnectStart = System.currentTimeMillis()
        isDeviceDisconnected.element = true
        if (m_bleCentral.getConnectedDevice(deviceID) != null) {
            m_bleCentral.disconnectDevice(deviceID)
        }
        PrintLogger.logDebug(TAG, "Disconnection time: \n${System.currentTimeMillis() - disconnectStart}")
    }

    /**
     * Changes only the in-memory settings. Checks that read m_gestureSettingsDB are not affected.
     */
    fun updateGestureSettings(gestureSettings: UserPreferences) {
        m_gestureSettings = gestureSettings
    }

    internal fun deviceState(state: String) {

    }

    data class MotionData(
        val motion: Double,
        val motionType: MotionType,
        val time: Long
    )

}
