package com.tordafen.BluIDSDK

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Firmware
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluIDSDK {

    val TAG = this::class.java.simpleName
    private var m_enableFileLogs: Boolean = false
    var m_isAuthenticatorStarted = false
    var m_isDiscoveryStarted = false
    private lateinit var m_BluSKYAPIClient: BluSKYAPI
    private lateinit var m_activity: Activity
    private lateinit var m_bleCentral: BLECentral
    private lateinit var m_diagnosticLogs: DiagnosticsLogs
    private lateinit var m_gestureSettingsDB: GestureSettingsDB
    private lateinit var m_firmwareDB: Firmware
    private lateinit var m_isAPIRequested: ArrayList<String>
    /**
     * Only a stored true counts as unlocked. Reading any lateinit field here before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var m_isUnlocked: LinkedHashMap<String, Boolean> // device: locked or unlocked
    private lateinit var m_personCardDB: PersonCardDB

    /* Fetches the Key Set ID of provided device.
    *
    * @param deviceID - The Device ID
    * @return GetKeySetIDResponse object
    */
    suspend fun getDeviceKeySetId(deviceID: String): GetKeySetIDResponse {

        // Device unlocked or not
        if (m_isUnlocked[deviceID] != true) {
            // A missing key and a stored false are treated the same way. Both deny access before
            // any Bluetooth work starts.
            return GetKeySetIDResponse(
                err = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED),
                keySetID = null
            )
        }

        // Run the key set id retrieval operation in the background
        return suspendCoroutine {
            // suspendCoroutine waits for the launched job to resume it. If a path inside the
            // launch block ends without resuming, the caller stays suspended for good.
            CoroutineScope(Dispatchers.Default).launch {
                // Retrieve the connected device
                val blupointApi = m_bleCentral.getConnectedDevice(deviceID)
                if (blupointApi == null) {
                    it.resume(
                        GetKeySetIDResponse(
                            err = BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), keySetID = null
                        )
                    )
                    // Returning here is what keeps the continuation from being resumed a second
                    // time. A second resume throws IllegalStateException, so every path inside
                    // launch must resume exactly once.
                    return@launch
                }
                it.resume(blupointApi.getKeySetID())
            }
        }
    }

    /* Fetches the active mode of connected device.
    *
    * @param deviceID - The Device ID
    * @return deviceMode
    */
    fun getDeviceMode(deviceID: String): DeviceMode? {

        // Device connected or not
        val blupointApi = m_bleCentral.getConnectedDevice(deviceID)
        // This returns null when the device is not connected. It does not check whether the device
        // is unlocked.
        return blupointApi?.deviceState
    }

    /* Retrieves the LED color of the connected device.
    *
    * @param deviceID - The Device ID
    * @param deviceState - The device state whose LED color is requested
    * @return GetDeviceStateLedColorResponse object
    */
    suspend fun getDeviceStateLEDColor(deviceID: String, deviceState: DeviceLEDState): GetDeviceStateLedColorResponse {

        PrintLogger.logDebug(
            TAG, " getDeviceStateColor called"
        )
        // The access check runs before the coroutine, so a locked device never reaches the
        // Bluetooth connection lookup.
        if (m_isUnlocked[deviceID] != true) {
            return GetDeviceStateLedColorResponse(
                err = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED),
                deviceState = null
            )
        }

        // Run the LED color of the device state retrieval operation in the background
        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                val blupointApi = m_bleCentral.getConnectedDevice(deviceID)

                // Device connected or not
                if (blupointApi == null) {
                    // The connection is looked up inside the background job, so a device that
                    // disconnects after the unlock check still ends up on this failure path.
                    it.resume(
                        GetDeviceStateLedColorResponse(
                            err = BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), deviceState = null
                        )
                    )
                    return@launch
                }
                it.resume(blupointApi.getDeviceStateLedColor(deviceState = deviceState))
            }
        }
    }

    /** LogService for Diagnostic Logs */
    /**
     * getDiagnosticInfo fetches the diagnostic logs.
     *
     * @return DiagnosticLog object
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun getDiagnosticInfo(): DiagnosticLog {
        // As the @Throws annotation declares, this may throw PackageManager.NameNotFoundException,
        // which callers have to handle.
        return m_diagnosticLogs.fetchDiagnosticLogs()
    }

    /**getPersonCardOffline method is used to fetch the PersonCard which is stored into the cache.
     * This PersonCard will be fetched from the cache which was downloaded from the BluSKY during the authenticate API call. If list is empty then please call the authenticate() Api of BluIDSdk.
     * @return  list of the cached PersonCardDetails.
     * */
    fun getPersonCardsOffline(): ArrayList<PersonCardDetails> = m_personCardDB.getAllPersonCards()

    /* User preference information
    *
    * @return userPreference - Settings of gesture configuration
    */
    fun getUserPreferences(): UserPreferences {
        return m_gestureSettingsDB.getSettings()
    }

    /* Identifies the connected blupoint.
    *
    * @param withLED - The LED value
    * @param deviceID - The Device ID
    * @return BluIDSDKError on failure, otherwise null
    */
    suspend fun identifyDevice(withLED: Device_LED, deviceID: String): BluIDSDKError? {

        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        // Run the identify operation in the background
        val error = suspendCoroutine<BluIDSDKError?> {
            // Unlike the key set and LED lookups, which run on Dispatchers.Default, identify runs
            // on Dispatchers.IO.
            CoroutineScope(Dispatchers.IO).launch {
                val blupointApi = m_bleCentral.getConnectedDevice(deviceID)
                if (blupointApi == null) {
                    it.resume(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"
                        )
                    )
                    return@launch
                }
                it.resume(blupointApi.identifyDevice(withLED))
            }
        }

        return error
    }

    /* Checks if Battery optimization for the app is enable.
    *
    * @return batteryOptimized - Boolean representing that battery optimization is on or off.
    */
    fun isBatteryOptimizationEnabled(packageName: String): Boolean {

        // Check for API version 23 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Ask the power manager whether the app is exempt from battery optimization.
            val powerManager: PowerManager = m_activity.getSystemService(Context.POWER_SERVICE) as PowerManager
            // This returns true when the app is not exempt, meaning optimization applies to it.
            // Below API 23 the check is skipped and the method returns false.
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) return true
        }

        // return false by default
        return false
    }

    /* Returns if the device is connected and unlocked.
        *
        * @return Boolean
        */
    fun isBluPOINTUnlocked(deviceID: String): Boolean {

        // An unknown device, or a key mapped to null, gives false here. This matches the != true
        // checks in the other methods.
        if (m_isUnlocked.containsKey(deviceID)) {
            val temp = m_isUnlocked[deviceID]
            if (temp != null) {
                return temp
            }
        }

        return false
    }

    /* Checks any Bluetooth action requested by BluIDSdk is disallowed by the user.
    *
    * @return Boolean
    */
    fun isBluetoothAuthorized(): Boolean {
        // Checks the status of ble permissions
        val bleStatus = m_bleCentral.checkPermissions()
        // checkPermissions signals success with null. Any non-null value counts as not authorized.
        return bleStatus == null
    }

    /* Returns Boolean representing if Bluetooth is on or off
    *
    * @return Boolean
    */
    fun isBluetoothTurnedON(): Boolean {
        return m_bleCentral.isBtTurnedON()
    }
    /* Returns if the SDK is currently logging logs in local files. The default value is false.
        *
        * @return Boolean
        */
    fun isFileLoggingEnabled(): Boolean {
        return m_enableFileLogs
    }

    /** listAvailableFirmwareVersions API is used to get list of the firmware version for uploading the firmware on BluPOINT.
     * @return  list of Device_Firmware objects.
     * */
    suspend fun listAvailableFirmwareVersions(): ArrayList<Device_Firmware> {

        // Refresh the firmware list from BluSKY before reading the local database
        m_BluSKYAPIClient.getFirmwareList()

        val firmwareDetails = ArrayList<Device_Firmware>()
        val fetchedFirmwareList = m_firmwareDB.getAllFirmwareDetails()
        // A null list from the database produces an empty result rather than an error. A null
        // isDownloaded is reported as false.
        fetchedFirmwareList?.forEach {
            val firmware = Device_Firmware(
                firmwareVersion = it.firmwareVersion,
                isDownloaded = it.isDownloaded ?: false,
                embeddedAt = CommonsUtils.getEpoch(it.releaseDate),
                revoked = it.obsolete
            )
            firmwareDetails.add(firmware)
        }

        return firmwareDetails
    }

    /* Deletes the device if the device is to be disconnected or the app is finished.

    * @param deviceID - The Device ID
    * @return null
    */
    suspend fun lockDeviceAccess(deviceID: String): BluIDSDKError? {

        return suspendCoroutine {
            CoroutineScope(Dispatchers.IO).launch {
                // The device is disconnected only when it is still connected. The two removals and
                // the null result happen either way, so this method never returns an error.
                if (m_bleCentral.getConnectedDevice(deviceID) != null) m_bleCentral.disconnectDevice(deviceID)
                m_isAPIRequested.remove(deviceID)
                // Removing the entry returns the device to the locked state for every access check
                // in this class.
                m_isUnlocked.remove(deviceID)
                it.resume(null)
            }
        }
    }
}
