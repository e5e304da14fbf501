/*
 * Exposes one object through which an app drives nearby readers over BLE and works with a server
 * account. Most device calls first require m_isUnlocked[deviceID] to be true, a flag set during
 * the unlock flow that unlockDeviceAccess starts. They then look up the connected device through
 * m_bleCentral and run its command inside suspendCoroutine on a fresh coroutine, resuming the
 * caller with the device's result or a connection error. Login, person cards, access logs, gesture
 * settings and firmware files live in local databases that login, logout and the sync calls keep
 * aligned with the server client. Firmware updates share m_ignoreDisconnect with the unlock
 * disconnect handler, so that handler does not report disconnects that happen during an update.
 */
package com.tordafen.BluIDSDK

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.AccessLogItem
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Firmware
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.models.FirmwareFilesResponse
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.models.GetDeviceKeyResponse
import com.tordafen.BluIDSDK.models.GetDeviceStateLedColorResponse
import com.tordafen.BluIDSDK.models.GetFirmwareVersionOfDeviceResponse
import com.tordafen.BluIDSDK.models.GetKeySetIDResponse
import com.tordafen.BluIDSDK.models.GetStrengthResponse
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.PersonCardDetails
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.SetStrengthResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Owns every local database, the BLE central and the auto authenticator for one app session.
 * Constructing it loads the stored credentials and wires the device state observer, and destroy
 * resets the session state. It keeps a reference to the Activity passed in, while the databases
 * are built on its application context.
 */
class BluIDSDK(environment: BluIDSDK_Environment, activity: Activity, deviceStateObserver: DeviceStateObserver) {

    val context: Context = activity.applicationContext
    val TAG = BluIDSDK::class.java.simpleName
    internal val m_BluSKYAPIClient:BluSKYAPI
    private val m_accessLogsDB:AccessLogsDB
    private val m_gestureSettingsDB: GestureSettingsDB
    private val m_activity:Activity
    private val m_firmwareDB: Firmware
    /**
     * Per device flag that gates almost every device command. Callers compare with == true, so a
     * missing key and false both mean locked. lockDeviceAccess drops entries, and destroy replaces
     * the whole map.
     */
    internal var m_isUnlocked: LinkedHashMap<String, Boolean>
    internal val m_bleCentral:BLECentral
    private val m_diagnosticLogs: DiagnosticsLogs
    private val m_mobileDeviceDB: MobileDeviceDB
    private var m_userCredentialsDB: UserCredentialsDB
    /**
     * Reflects only the last start or stop call made on this object. It is set before the
     * authenticator's start coroutine has run.
     */
    var m_isAuthenticatorStarted: Boolean
    /**
     * Holds device IDs whose disconnects the unlock handler must not report. A firmware update
     * adds its device before flashing and removes it once the update ends or fails to start.
     */
    internal val m_ignoreDisconnect: ArrayList<String>
    private var m_deviceStateObserver: DeviceStateObserver?
    var m_isDiscoveryStarted: Boolean
    private var m_enableFileLogs :Boolean
    /**
     * Holds device IDs with an unlock request pending. The unlock failure paths, the disconnect
     * handler and lockDeviceAccess remove entries, and destroy replaces the whole list.
     */
    internal var m_isAPIRequested : ArrayList<String>
    /**
     * Credentials of the current session. They are loaded from UserCredentialsDB at construction
     * so refreshLogin works after a restart. login replaces them, and logout and destroy set them
     * to null.
     */
    private var m_loggedInUser : UserCredentials?
    private val m_autoAuthenticator: AutoAuthenticator
    /**
     * Public and mutable. The authenticator was given this same instance at construction, so
     * assigning a new database here leaves the authenticator holding the old one.
     */
    var m_personCardDB: PersonCardDB

    init{
        GlobalProperties.setGlobalActivity(activity)
        m_isAPIRequested = arrayListOf()
        m_ignoreDisconnect = arrayListOf()
        m_isDiscoveryStarted = false
        m_activity = activity
        // One client built with the chosen environment. Firmware, login, device registration and
        // card sync calls all go through it.
        m_BluSKYAPIClient = BluSKYAPI(environment = environment, context)
        m_gestureSettingsDB = GestureSettingsDB(context)
        m_firmwareDB = Firmware(context)
        m_bleCentral = BLECentral()
        // This is set before m_bleCentral is handed to DiagnosticsLogs, so that object receives a
        // central that already has its activity.
        m_bleCentral.m_activity = activity
        m_diagnosticLogs = DiagnosticsLogs(environment,activity,m_bleCentral)
        // The card, log, mobile device and credential databases are all built on the application
        // context, not on the activity itself.
        m_personCardDB = PersonCardDB(activity.applicationContext)
        m_accessLogsDB = AccessLogsDB(activity.applicationContext)
        m_mobileDeviceDB = MobileDeviceDB(activity.applicationContext)
        m_userCredentialsDB = UserCredentialsDB(activity.applicationContext)
        m_isUnlocked = linkedMapOf()
        // The result is discarded. The call must stay after m_gestureSettingsDB is assigned,
        // because getUserPreferences reads that field.
        getUserPreferences()
        // File logging starts off. The authenticator is not told about this flag until
        // enableFileLogging is called.
        m_enableFileLogs = false
        // The authenticator shares this object's central, person card database and access log
        // database. For that reason, card changes made here are pushed to it with setPersonCards,
        // as the delete and sync calls do.
        m_autoAuthenticator = AutoAuthenticator(m_bleCentral, activity, m_personCardDB, m_accessLogsDB, false)
        m_deviceStateObserver = deviceStateObserver
        // The observer gets the gesture database and the authenticator only after both exist. A
        // null observer simply skips both assignments.
        m_deviceStateObserver?.m_gestureSettingsDB = m_gestureSettingsDB
        m_deviceStateObserver?.m_autoAuthenticator = m_autoAuthenticator
        m_isAuthenticatorStarted = false
        ArrayList<String>()
        // Loads the last stored login so refreshLogin can reuse it. The value is null when no
        // credentials were stored.
        m_loggedInUser = m_userCredentialsDB.getUserCredentials()
        PrintLogger.initLogger(activity)
    }

    /**
     * <p>
     * Blinks the LEDs on the device
     * @param deviceID : String
     * @param timeInSeconds : Int
     * </p>
     */
    internal suspend fun blinkLED(deviceID: String, timeInSeconds: Int?): BluIDSDKError? =
        if (m_isUnlocked[deviceID] == true) {
            // The caller stays suspended until blinkLEDTask, or the code it hands the continuation
            // to, resumes it. Every path must resume exactly once.
            suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    blinkLEDTask(timeInSeconds,deviceID,continuation)
                }
            }
        }else {
            // Returned without touching the BLE layer when the device is not marked unlocked.
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

    /**
     * Call this function to clear the diagnostics logs
     */
    fun clearDiagnosticLogs(){
        // The log directory path. File.walk visits this directory itself first, then every entry
        // below it, top-down.
        val logsFromFile = PrintLogger.getLogsFromFile()
        val dir = File(PrintLogger.getLogsFromFile())
        dir.walk().forEach {
            // Each visited entry is looked up by its bare name directly under the log directory.
            // When that path does not exist, File.length returns 0 and nothing is written.
            val logFile = File(logsFromFile + "/" + it.name)
            if (logFile.length() > 0) {
                // Files are truncated, not deleted, so they stay in place for later logging.
                logFile.writeText("")
            }
        }
    }

    /**
     * Delete all person cards
     */
    fun deleteAllPersonCardsFromUserDevice() {
        m_personCardDB.clearAllPersonCards()
        // The authenticator keeps its own card list, so it is emptied too, to match the cleared
        // table.
        m_autoAuthenticator.setPersonCards(arrayListOf())
    }

    /**
     * Delete multiple person cards
     * @param cardIDs: ArrayList<String> :
     */
    fun deletePersonCardsFromUserDevice(cardIDs: ArrayList<String>) {
        m_personCardDB.deletePersonCards(cardIDs)
        // The authenticator is reloaded with the full set still in the database, rather than
        // having the IDs removed from its copy. That way it matches whatever deletePersonCards
        // left behind.
        m_autoAuthenticator.setPersonCards(m_personCardDB.allPersonCardsAdvance)
    }

    /**
     * Stops discovery and the authenticator before resetting the tracking state, then releases the
     * central. Disconnecting all devices is launched last and not awaited, so destroy returns
     * before those disconnects finish. Stored credentials stay in their database, so a new
     * instance reloads them at construction.
     */
    fun destroy() {
        PrintLogger.logDebug("BluIDSDK Destroy : ", "BluIDSDK Destroy function called")
        stopDeviceDiscovery()
        stopGestureBasedAuthentication()
        m_isAPIRequested = arrayListOf()
        m_ignoreDisconnect.clear()
        m_isDiscoveryStarted = false
        m_bleCentral.onDestroy()
        // After this every device reads as locked, so gated calls answer ACCESS_DENIED until the
        // device is unlocked again.
        m_isUnlocked = linkedMapOf()
        m_autoAuthenticator.clearAll()
        m_isAuthenticatorStarted = false
        ArrayList<String>()
        m_loggedInUser = null
        CoroutineScope(Dispatchers.Default).launch { disconnectAllDevices() }
    }

    /**
     * Suspends until the central has finished disconnecting every device. destroy launches it
     * without waiting.
     */
    suspend fun disconnectAllDevices() {
        m_bleCentral.disconnectAllDevices()
    }

    /**
     * Downloads every file of a stored firmware version in order and records each one as
     * downloaded. The first failure stops the loop and is returned, and files handled before it
     * stay recorded. For example, with three files where the second download fails, only the first
     * is marked. An unknown version gives NOT_FOUND, and null means every file was stored.
     */
    suspend fun downloadFirmware(version:String):BluIDSDKError?{
        val firmwareInfo = m_firmwareDB.getFirmwareDetail(version)
        if (firmwareInfo != null) {

            for (firmwareFile in firmwareInfo.firmwareFiles) {
                val response = m_BluSKYAPIClient.downloadFirmware(firmwareFile.downloadURL,firmwareFile.sha256Hash)
                if (response?.error != null) {
                    return response.error
                }
                else{
                    if(response!!.filePath != null && response.fileName != null) {
                        // Records the local path and name under the version and this file's
                        // versionID. A non-null result is a database error and ends the loop.
                        val res = m_firmwareDB.updateFirmwareDetails(
                            firmwareInfo.firmwareInformation.version,
                            firmwareFile.versionID, response.filePath,
                            response.fileName,
                            true
                        )
                        if (res != null) {
                            return res
                        }
                    }
                    else {
                        // A response that has no error but lacks either the path or the name
                        // counts as a failed download.
                        return BluIDSDKError(BluIDSDKErrorType.DOWNLOAD_FAILED, "File path not found")
                    }
                }
            }
        }
        else {
            return BluIDSDKError(BluIDSDKErrorType.NOT_FOUND, "Firmware version not found")
        }
        return null
    }

    /**
     * Sets the local flag and forwards it to the authenticator. The debug line is written whether
     * logging is turned on or off.
     */
    fun enableFileLogging(enable: Boolean){
        PrintLogger.logDebug("File Logging enabled : ", "$enable")
        m_enableFileLogs = enable
        m_autoAuthenticator.enableFileLogging(enable)
    }

    /**
     * After the reset command, the device is disconnected and the access log table cleared,
     * whatever error the reset returned. Only then is the caller resumed with that error.
     */
    suspend fun factoryResetDevice(deviceID: String): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
                // The outer coroutine only looks up the connection. The reset, disconnect and log
                // clearing run in a second coroutine launched from it.
                val device = m_bleCentral.getConnectedDevice(deviceID)

                if(device == null){
                    // A missing connection is reported as DEVICE_CONNECTION_LOST here. Most of the
                    // other device calls report the same failed lookup as DEVICE_CONNECT_FAILURE.
                    continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST))
                    return@launch
                }
                PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                CoroutineScope(Dispatchers.Default).launch {
                    val error = device.factoryReset()
                    m_bleCentral.disconnectDevice(deviceID)
                    m_accessLogsDB.clearTable()
                    continuation.resume(error)
                }
            }
        }
    }

    /**
     * Reads straight from the local access log table, with no device or server call. The result
     * may be null.
     */
    fun fetchAccessLogs(): ArrayList<AccessLogItem>? {
        return m_accessLogsDB.getLogs();
    }

    /**
     * Pairs with updateDeviceBLETxPowerLevel, which writes the level through setBLEPower. This
     * call reads it back from an unlocked, connected device.
     */
    suspend fun getBLETxPowerLevel(deviceID: String): GetStrengthResponse {

        if (m_isUnlocked[deviceID] != true) {
            return GetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(GetStrengthResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                // getStrength already returns a GetStrengthResponse, so it is passed through
                // unchanged.
                continuation.resume(device.getStrength())
            }
        }
    }

    /**
     * Uses the same unlock gate and connection lookup as the other device calls. The device's
     * GetDeviceKeyResponse is returned without change.
     */
    suspend fun getDeviceAccessKey(deviceID: String): GetDeviceKeyResponse {
        PrintLogger.logDebug(TAG, "getDeviceKey called")
        if (m_isUnlocked[deviceID] != true) {
            return GetDeviceKeyResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if (device == null) {
                    continuation.resume(GetDeviceKeyResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                val response = device.getDeviceKey()
                PrintLogger.logDebug(TAG, "getDeviceKey response ${response.data}")
                continuation.resume(response)
            }
        }
    }

    /**
     * The access denied result here carries an "Unable to connect device" message. The other
     * access checks return the error type without a message.
     */
    suspend fun getDeviceFirmwareVersion(deviceID: String): GetFirmwareVersionOfDeviceResponse {

        if(m_isUnlocked[deviceID] != true){
            return GetFirmwareVersionOfDeviceResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED, "Unable to connect device $deviceID"), null)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                // This is a local variable, so every call starts with it false. setLogLevel
                // therefore runs once for each version response received.
                var firstLogLevel = false
                PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
                val device = m_bleCentral.getConnectedDevice(deviceID)
                if(device != null){
                    PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                    CoroutineScope(Dispatchers.Default).launch {
                        val response = device.getFirmwareVersionOfDevice()
                        if (!firstLogLevel){
                            // A missing firmware version is passed as "1". setLogLevel only writes
                            // it to the debug log.
                            setLogLevel(response.firmwareVersion ?: "1")
                            firstLogLevel = true
                        }
                        continuation.resume(response)
                    }
                } else {
                    continuation.resume(GetFirmwareVersionOfDeviceResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                }
                // Logged right after the inner coroutine is launched, without waiting for the
                // version request to finish.
                PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
            }
        }
    }

    suspend fun getDeviceInformation(deviceID: String): DeviceInformationResponse {

        if (m_isUnlocked[deviceID] != true) {
            return DeviceInformationResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                val device = m_bleCentral.getConnectedDevice(deviceID)

                if(device == null){
                    continuation.resume(DeviceInformationResponse(
                        BluIDSDKError(
                            BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device ${deviceID}"
                        ), null))
                    return@launch
                }
                PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                val response = device.deviceInformation()
                // Only the error and the details are copied from the device's response into a new
                // DeviceInformationResponse.
                continuation.resume(DeviceInformationResponse(response.error, response.deviceDetails))
            }
        }
    }

    /* Fetches the Key Set ID of provided device.
    *
    * @param deviceID - The Device ID
    * @return GetKeySetIDResponse object
    */
    suspend fun getDeviceKeySetId(deviceID: String): GetKeySetIDResponse {

        // Device unlocked or not
        if (m_isUnlocked[deviceID] != true) {
            return GetKeySetIDResponse(
                error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED),
                id = null
            )
        }

        // Run the key set id retrieval operation in the background
        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // Retrieve the connected device
                val blupointApi = m_bleCentral.getConnectedDevice(deviceID)
                if (blupointApi == null) {
                    it.resume(
                        GetKeySetIDResponse(
                            error = BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), id = null
                        )
                    )
                    return@launch
                }
                // getKeySetID already returns a GetKeySetIDResponse, so the caller receives it
                // exactly as the device produced it.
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
        // Neither gated on m_isUnlocked nor suspending. It returns the device's deviceState, not
        // the deviceMode field that the firmware and unlock paths test, and null when no
        // connection is found.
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
        if (m_isUnlocked[deviceID] != true) {
            return GetDeviceStateLedColorResponse(
                error = BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED),
                ledColor = null
            )
        }

        // Run the LED color of the device state retrieval operation in the background
        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                val blupointApi = m_bleCentral.getConnectedDevice(deviceID)

                // Device connected or not
                if (blupointApi == null) {
                    it.resume(
                        GetDeviceStateLedColorResponse(
                            error = BluIDSDKError(
                                BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID"
                            ), ledColor = null
                        )
                    )
                    return@launch
                }
                // The requested state is forwarded, and the device's response is returned as is.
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
    suspend fun getDiagnosticInfo(): DiagnosticLog? {
        // Adds no handling of its own, so the NameNotFoundException declared above reaches the
        // caller.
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
        // Also called once from the constructor, with its result ignored.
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
            // Dispatched on IO, like the other identifyDevice overloads, rather than on Default.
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
                // This overload only applies the LED setting through setLedColor. The overload
                // that takes the device ID first goes through identifyDeviceWithLeds instead.
                it.resume(blupointApi.setLedColor(withLED))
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
            // Example: on API 23 or later, an app that is not exempt from battery optimization
            // gives true. Below API 23, or once exempt, the result is false. The package name is
            // passed in, so any package can be checked.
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

        // Gives the same answer as m_isUnlocked[deviceID] == true: a missing key and a null value
        // both yield false.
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
        // Only a null from checkPermissions counts as authorized. Any returned value is treated as
        // a refusal.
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
        // Reflects only the last enableFileLogging call on this instance. It starts false at
        // construction.
        return m_enableFileLogs
    }

    /** listAvailableFirmwareVersions API is used to get list of the firmware version for uploading the firmware on BluPOINT.
     * @return  list of Device_Firmware objects.
     * */
    suspend fun listAvailableFirmwareVersions(): ArrayList<Device_Firmware> {

        // Refresh the firmware list from BluSKY before reading the local database
        m_BluSKYAPIClient.getFirmwareList()

        // The refresh call's result is not used, so a failed refresh still lists whatever the
        // local database already holds.
        val firmwareDetails = ArrayList<Device_Firmware>()
        val fetchedFirmwareList = m_firmwareDB.getAllFirmwareDetails()
        // A null list from the database leaves the result empty.
        fetchedFirmwareList?.forEach {
            // isDownloaded defaults to false when the database has no value, and
            // CommonsUtils.getEpoch converts the stored release date.
            val firmware = Device_Firmware(
                version = it.firmwareVersion,
                isDownloaded = it.isDownloaded ?: false,
                releaseDate = CommonsUtils.getEpoch(it.releaseDate),
                isObsolete = it.obsolete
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
            // Disconnects only when a connection exists, then drops the ID from both the request
            // and unlock tracking. It always resumes with null, so locking an unknown ID also
            // reports success.
            CoroutineScope(Dispatchers.IO).launch {
                if (m_bleCentral.getConnectedDevice(deviceID) != null) m_bleCentral.disconnectDevice(deviceID)
                m_isAPIRequested.remove(deviceID)
                m_isUnlocked.remove(deviceID)
                it.resume(null)
            }
        }
    }

    /**
     * An authenticated user will be allowed on the BluIDSDK. Person Cards will be
     * synced from the server.
     * @param credentials UserCredentials - Username and password to login to the cloud
     *
     * @return LoginResponse of the login request
     */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        // A server error is returned before any local state changes, so a failed login keeps the
        // previous user's data.
        val result = m_BluSKYAPIClient.login(credentials)
        if (result.error != null) {
            return result
        }

        val lastUser = m_userCredentialsDB.userCredentials
        // Local data is wiped only when a stored user exists and the username or password differs.
        // On a first login nothing is cleared. Example: stored "a"/"x" against new "a"/"y" differ
        // in password, so cards, credentials, logs, device records and the authenticator's state
        // are all cleared.
        if (lastUser != null &&
            (lastUser.username != credentials.username
                    || lastUser.password != credentials.password)) {
            // Wipe records if the user has changed
            m_personCardDB.clearAllPersonCards()
            m_userCredentialsDB.clear()
            m_accessLogsDB.clearAllLogs()
            m_mobileDeviceDB.clearAll()
            m_autoAuthenticator.clearAll()
        }

        m_loggedInUser = credentials
        context?.let {
            // The new credentials are stored through a fresh UserCredentialsDB built on the
            // context.
            val m_userCredentialsDB = UserCredentialsDB(it)
            m_userCredentialsDB.addUserCredentials(credentials)
        }

        // The sync result is dropped, so login reports the server's login result even when
        // fetching the cards fails.
        syncPersonCards()
        return result
    }

    /**
     * Logging out will remove all the person cards and access logs in the local database
     */
    fun logout() {
        // Firmware files are removed from disk only when the fw folder under filesDir exists. Each
        // version's database row is deleted after its files.
        val fwFiles = m_firmwareDB.getAllFirmwareDetails()
        if (fwFiles != null && fwFiles.isNotEmpty()) {
            val baseDir = context.filesDir
            val customDir = File(baseDir, "fw")
            if (customDir.exists()) {
                customDir.mkdir()

                val m_appRoot = customDir.absolutePath + File.separator
                val m_firmwarePath = File(m_appRoot).path

                for (file in fwFiles) {
                    val dlfwDetails = Device_Firmware_Details(file)
                    val files = dlfwDetails.firmwareFiles
                    for (tmp in files) {
                        // The result of each deletion is only logged. A failed delete does not
                        // keep the version's database row from being removed.
                        val status = CommonsUtils.deleteFile(customDir.path, tmp.fileName)
                        PrintLogger.logDebug("file deleted : ", status.toString())
                    }
                    m_firmwareDB.deleteFirmware(file.firmwareVersion)
                }
            }
        }
        // Wipe all the person cards and access logs for the user
        m_personCardDB.clearAllPersonCards()
        // These wipes run whether or not any firmware was stored. m_isUnlocked and any open BLE
        // connections are left as they are.
        m_userCredentialsDB.clear()
        m_BluSKYAPIClient.clearCache()
        m_accessLogsDB.clearAllLogs()
        m_mobileDeviceDB.clearAll()
        m_autoAuthenticator.clearAll()
        m_loggedInUser = null
    }

    /**
     * Reboot the device
     * @param deviceID of the device which needs to be rebooted
     * @param afterSeconds wait before rebooting the device
     *
     * @return BluIDSDKErrorType.ACCESS_DENIED when the device is not unlocked
     */
    suspend fun rebootDevice(deviceID: String, afterSeconds: Int? = null): RebootResponse {
        // Same gate as the other calls: the elvis operator reads a missing entry as false.
        if (!(m_isUnlocked[deviceID] ?: false)) {
            return RebootResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Default).launch {
                val ble = m_bleCentral.getConnectedDevice(deviceID)
                if (ble == null) {
                    cont.resume(RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"), null))
                    return@launch
                }
                // afterSeconds is passed through unchanged, including null when the caller gave no
                // delay.
                val result = ble.reboot(afterSeconds)

                cont.resume(result)
            }
        }
    }

    /**
     * Login using UserCredentials used previously
     */
    suspend fun refreshLogin(): LoginResponse {
        // Without remembered credentials, for example after logout or destroy, it answers
        // ACCESS_DENIED without contacting the server.
        return m_loggedInUser?.let {
            login(it)
        } ?: LoginResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
    }

    /**
     * Developer call to enable debug logging
     */
    fun registerDebugLogging() {
        // Only forwards the flag to the authenticator. This object's own logging is unaffected,
        // and unRegisterDebugLogging sends false the same way.
        m_autoAuthenticator.registerDebugLogging(true)
    }


    /**
     * Register the current mobile device to the server. FCM token obtained from the application needs to provided here
     * @param firebaseToken FireBase token related to the application
     *
     * @return AddMobileDeviceResponse with the mobile device when it is registered or already registered
     * @return AddMobileDeviceResponse with an error when the mobile device registration has failed
     */
    suspend fun registerUserDevice(firebaseToken: String): AddMobileDeviceResponse {
        PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice called")
        // A mobile device already stored locally is returned at once. Once a device is registered,
        // a later call with a new firebaseToken never reaches the server.
        m_mobileDeviceDB.getMobileDevice()?.let {
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice already added $it")
            return AddMobileDeviceResponse(null, it)
        }

        val mobileDeviceInfo = com.tordafen.BluIDSDK.models.MobileDeviceInfo(
            firebaseToken = firebaseToken,
            osVersion = Build.VERSION.RELEASE,
            deviceModel = Build.MANUFACTURER + " " + Build.MODEL
        )

        m_BluSKYAPIClient.registerUserDevice(mobileDeviceInfo)?.let {
            // A server error is returned as is, and nothing is stored.
            it.error?.let { e ->
                PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice failed to add ${e.message}")
                return AddMobileDeviceResponse(e, null)
            }

            // Only a returned mobile device object is saved. That saved record is what makes later
            // calls take the early return above.
            it.mobileDeviceObject?.let {
                m_mobileDeviceDB.addMobileDevice(it)
                PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice successfully to added ")
                return AddMobileDeviceResponse(null, it)
            }
        }
        // Reached when the client returned null, or a response with neither an error nor a device.
        return AddMobileDeviceResponse(
            BluIDSDKError(
                BluIDSDKErrorType.ERROR,
                "Failed to add mobile device"
            ),
            null
        )
    }

    /**
     * Remove list of firmware files from the user device
     * @param versions List of Strings with Firmware versions
     *
     * @return map of each version to BluIDSDKErrorType.DELETE_FAILED when the firmware is not found
     * or its files failed to delete, or to null when it was removed
     *
     */
    fun removeFirmwareFromUserDevice(versions: ArrayList<String>): HashMap<String, BluIDSDKError?> {
        // Holds one entry per requested version. Example: for ["1.0", "2.0"] where only 1.0 is
        // stored and all its files delete, the map is {1.0: null, 2.0: DELETE_FAILED}.
        var resultMap = HashMap<String, BluIDSDKError?>()
        for (firmware in versions) {
            m_firmwareDB.getFirmwareDetails(firmware)?.run {
                val fwFiles = Device_Firmware_Details(this)
                var error = false
                for (fw in fwFiles.firmwareFiles) {
                    // Deletion stops at the first file that fails. Files deleted before it stay
                    // gone, while the database row is kept, so getAllFirmwareDetails still returns
                    // the version.
                    var status = CommonsUtils.deleteFile(fw.filePath, fw.fileName)
                    if (status == false) {
                        resultMap[firmware] = BluIDSDKError(BluIDSDKErrorType.DELETE_FAILED)
                        error = true
                        break
                    }
                }
                if (error == false) {
                    // The row is removed only after every file of the version was deleted.
                    m_firmwareDB.deleteFirmware(this.firmwareVersion)
                    resultMap[firmware] = null
                }
            } ?: run {
                resultMap[firmware] =BluIDSDKError(BluIDSDKErrorType.DELETE_FAILED)
            }
        }
        return resultMap
    }

    fun saveUserPreferences(setting: UserPreferences) {
        // Saved to the database and also pushed to the running authenticator, so the authenticator
        // holds the new values along with the stored copy.
        m_gestureSettingsDB.addSettings(setting)
        m_autoAuthenticator.updateGestureSettings(setting)

        context?.let {
            // Writes the same settings once more, through a new GestureSettingsDB built on the
            // context.
            val m_gestureSettingsDB = GestureSettingsDB(it)
            m_gestureSettingsDB.addSettings(setting)
        }
    }

    /**
     * Set the reader ID of the device
     * @param deviceID: deviceID of the device
     * @param readerID: reader ID to set
     */
    suspend fun setDeviceReaderID(deviceID: String, readerID: UInt): BluIDSDKError? {
        if (!(m_isUnlocked[deviceID] ?: false)) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Default).launch {
                val ble = m_bleCentral.getConnectedDevice(deviceID)
                if (ble == null) {
                    cont.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
                    return@launch
                }
                // readerID is unsigned and goes to updateReaderID unchanged. Its error, or null,
                // is returned.
                val result = ble.updateReaderID(readerID)

                cont.resume(result)
            }
        }
    }

    /**
     * Set Reader LED state
     * @param deviceID: deviceID of the device
     * @param deviceState: Device state in which the LED should blink
     * @param ledColor : LED color
     */
    suspend fun setDeviceStateLEDColor(
        deviceID: String,
        deviceState: DeviceLEDState,
        ledColor: Device_LED_Color
    ): BluIDSDKError? {
        if (!(m_isUnlocked[deviceID] ?: false)) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Default).launch {
                val ble = m_bleCentral.getConnectedDevice(deviceID)
                if (ble == null) {
                    cont.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
                    return@launch
                }
                // The color is set only for the given device state.
                val result = ble.setDeviceStateLedColor(deviceState, ledColor)

                cont.resume(result)
            }
        }
    }

    /**
     * This function starts discovering nearby devices and reports them through [onDeviceDiscovered].
     *
     * @param filter Optional Filter for the scanning.
     */
    suspend fun startDeviceDiscovery(
        filter: ScanFilter?,
        onDeviceDiscovered: (ArrayList<Device_Information>) -> Unit
    ): BluIDSDKError? {
        // Diagnostic collection of visible devices starts before the scan and is not undone if the
        // scan fails to start. stopDeviceDiscovery is what ends it.
        m_diagnosticLogs.startFetchingVisibleDevices()

        // Call BLECental to discover devices.
        m_bleCentral.discoverDevices(filterUser = filter) {
            // Each list from the central goes straight to the caller's callback, with no filtering
            // here.
            onDeviceDiscovered(it)
        }?.let {
            // Return any error found while discovering devices.
            return it
        }

        // Reached only when discovery started without error. Only then is the caller's filter
        // stored on the central.
        m_isDiscoveryStarted = true
        // Store the filter provided by the user
        m_bleCentral.m_filterUser = filter
        return null
    }

    //==============================================================================================
    // Unlock/Authenticator APIs
    //==============================================================================================

    /**
     * This function will start the background process that searches and unlocks nearby devices that
     * use gesture based credentials.
     */
    fun startGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "startAutoAuthenticator called")

        // Marked as started before the authenticator's start coroutine runs, and the call returns
        // without waiting for that coroutine.
        m_isAuthenticatorStarted = true

        CoroutineScope(Dispatchers.Default).launch {
            m_autoAuthenticator.startAuthenticator()
        }
    }

    internal suspend fun stopBLELogging() {
    }

    /**
     * This function will stop the discovery process, but will not disconnect the device.
     */
    fun stopDeviceDiscovery() {
        // Scanning stops, m_isUnlocked entries stay as they are, and the diagnostic collection
        // started by startDeviceDiscovery ends here.
        m_bleCentral.stopDiscovery()
        m_isDiscoveryStarted = false
        m_diagnosticLogs.stopFetchingVisibleDevices()
    }

    /**
     * This function will stop the gesture authentication process, but will not disconnect the device.
     */
    fun stopGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "stopAutoAuthenticator called")

        // The flag is cleared before the stop call. This is the reverse of
        // startGestureBasedAuthentication, which sets its flag before launching.
        m_isAuthenticatorStarted = false
        m_autoAuthenticator.stopAuthenticator()
    }

    //==============================================================================================
    // Person Card APIs
    //==============================================================================================

    /**
     * This function will fetch all the user cards associated with the logged in user and pass the
     * stored person cards to the authenticator.
     *
     * @return SyncPersonCardsResponse containing a list of [PersonCardDetails] and optional [BluIDSDKError]
     */
    suspend fun syncPersonCards(): SyncPersonCardsResponse {
        // On success the authenticator is reloaded from the local card database, not from the
        // returned list, and the returned list goes back to the caller. On error, nothing is
        // pushed to the authenticator.
        val response = m_BluSKYAPIClient.getUserCards()
        return if (response.error != null) {
            SyncPersonCardsResponse(error = response.error, personCardDetails = null)
        } else {
            m_autoAuthenticator.setPersonCards(m_personCardDB.allPersonCardsAdvance)
            SyncPersonCardsResponse(error = null, personCardDetails = response.personCardDetails)
        }
    }

    /**
     * This function will fetch the cards of the user with the provided ID and pass the stored
     * person cards to the authenticator.
     *
     * @return SyncPersonCardsResponse containing a list of [PersonCardDetails] and optional [BluIDSDKError]
     */
    suspend fun syncPersonCardsByID(userID: String, filter: CredentialType? = null): SyncPersonCardsResponse {
        // The optional filter goes to the client along with the user ID. Everything after that
        // matches syncPersonCards.
        val response = m_BluSKYAPIClient.getUserCardsByID(userID, filter)
        return if (response.error != null) {
            SyncPersonCardsResponse(error = response.error, personCardDetails = null)
        } else {
            m_autoAuthenticator.setPersonCards(m_personCardDB.allPersonCardsAdvance)
            SyncPersonCardsResponse(error = null, personCardDetails = response.personCardDetails)
        }
    }

    //==============================================================================================
    // Credential Transfer APIs
    //==============================================================================================

    /**
     * This function will transfer the user's credentials to the specified device ID.
     */
    suspend fun transferCredential(deviceID: String): BluIDSDKError? {
        // User is required to lock the device before transferring credentials.
        if (m_isUnlocked[deviceID] == true) {
            return BluIDSDKError(
                type = BluIDSDKErrorType.DEVICE_BUSY,
                message = "Can't transfer while unlocked"
            )
        }
        // Only the unlocked flag is checked, so a device with no entry at all passes through to
        // the authenticator.
        return m_autoAuthenticator.transferCredentials(deviceID)
    }

    fun unRegisterDebugLogging() {
        m_autoAuthenticator.registerDebugLogging(false)
    }

    //==============================================================================================
    // Unlock API
    //==============================================================================================

    suspend fun unlockDeviceAccess(
        deviceID: String,
        onResponse: (BluIDSDKError?, Long?) -> Unit,
        onDisconnect: (String) -> Unit
    ) {
        // Both flags start false and are shared by the two handlers and unlockWithChallenge.
        // isDisconnected keeps onDisconnect to one call, and didRespond keeps onResponse to one
        // call across every branch. This function returns once connectDevice does, and results
        // then arrive through the callbacks.
        val isDisconnected = Ref.BooleanRef()
        val didRespond = Ref.BooleanRef()

        val onConnectedHandler =
            onConnected@{ isSuccess: Boolean, deviceDetails: Device_Details? ->

                PrintLogger.logInfo(TAG, "unlockDevice called")
                PrintLogger.logError(TAG, "m_bleCentral.connectDevice")
                // The connection failed outright: the pending request is dropped and
                // DEVICE_CONNECT_FAILURE is reported once.
                if (!isSuccess) {
                    PrintLogger.logError(TAG, "returning error")
                    m_isAPIRequested.remove(deviceID)
                    if (!didRespond.element) {
                        didRespond.element = true
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
                    }
                } else {
                    // Connected, but no device details came back.
                    if ( deviceDetails == null) {
                        PrintLogger.logError(TAG, "Returning error")
                        m_isAPIRequested.remove(deviceID)

                        var device = m_bleCentral.getConnectedDevice(deviceID)
                        if ( device != null) {
                            // In bootloader mode, missing details are accepted. The device is
                            // marked unlocked, which lets the gated firmware update calls run on
                            // it, and the caller receives DEVICE_IN_BLUBOOT rather than a null
                            // error.
                            if ( device.deviceMode == DeviceMode.BluBOOTMode) {
                                m_isUnlocked[deviceID] = true
                                if (!didRespond.element) {
                                    didRespond.element = true
                                    onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_IN_BLUBOOT), null)
                                }
                                return@onConnected
                            }
                        }
                        // Any other connected device without details is reported as a
                        // communication error and stays locked.
                        if (!didRespond.element) {
                            didRespond.element = true
                            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null)
                        }
                    } else {
                        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
                        // Details arrived, but the central has no instance for this ID, so the
                        // unlock cannot continue.
                        if (connectedDevice == null) {
                            if ( !didRespond.element) {
                                didRespond.element = true
                                m_isAPIRequested.remove(deviceID)
                                onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST, "Unable to get device instance"), null)
                            }
                        } else {
                            // The challenge exchange runs on IO, so the connect callback returns
                            // at once. It receives the device details and the caller's onResponse.
                            CoroutineScope(Dispatchers.IO).launch {
                                // The launched call shares isDisconnected and didRespond with the
                                // handlers here, so later changes made by them are seen by it.
                                unlockWithChallenge(connectedDevice, isDisconnected, this@BluIDSDK, deviceID, didRespond, onResponse, deviceDetails)
                            }
                        }
                    }
                }
            }

        // Reports a disconnect unless this unlock's deviceID is on m_ignoreDisconnect, which a
        // firmware update fills. The membership test uses deviceID, while the device lookup uses
        // the reported id.
        val onDisconnectHandler =
            { id: String ->
                PrintLogger.logError(TAG, "unlock onDisconnect $isDisconnected")
                if ( !m_ignoreDisconnect.contains(deviceID)) {
                    val connectedDevice = m_bleCentral.getConnectedDevice(id)
                    // A disconnect flagged as safe by the device's firmware updater is not
                    // reported. When no instance is left, the disconnect is reported.
                    if ( connectedDevice == null || !connectedDevice.m_firmwareUpdater.m_isSafeDisconnect ) {
                        // Once set, later disconnect callbacks for this unlock do nothing.
                        if (!isDisconnected.element) {
                            isDisconnected.element = true
                            m_isAPIRequested.remove(deviceID)
                            PrintLogger.logError(TAG, "sending unlock onDisconnect $isDisconnected")
                            onDisconnect(id)
                        }
                    }
                }
            }

        // Both handlers are handed to the central here. Neither runs until the central calls it.
        m_bleCentral.connectDevice(
            deviceID,
            context,
            onConnectedHandler,
            onDisconnectHandler
        )
    }

    /**
     * Update general AI settings on the device.
     */
    suspend fun updateAISettings (deviceID: String, aiSettings: GenericBLESettings): BluIDSDKError? {
        // updateDeviceSettings sends GestureType.ai here. The result is the device's error or
        // null.
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        // The device call runs on the default dispatcher; the caller resumes with its result.
        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // The run branch fires only when no device is found. With a device, let resumes
                // with whatever the device returned, including null.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateAISettings(aiSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update app specific AI settings on a device.
     */
    suspend fun updateAppSpecificSettings (deviceID: String, appSpecificSettings: GenericBLESettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    it.resume(device.updateAppSpecificSettings(appSpecificSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update AI settings specific to Apple Watch.
     */
    suspend fun updateAppleWatchSettings (deviceID: String, appleWatchSettings: GenericBLESettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // updateDeviceSettings sends GestureType.appleWatch here.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateAppleWatchSettings(appleWatchSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Update BluREMOTE specific settings
     */
    suspend fun updateBluREMOTESettings (deviceID: String, remoteSettings: GenericBLESettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                // updateDeviceSettings sends GestureType.BluREMOTE here.
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.updateBluREMOTESettings(remoteSettings))
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    /**
     * Set a TX power level of BLE connection for a device.
     */
    suspend fun updateDeviceBLETxPowerLevel (deviceID: String, strength: Int): SetStrengthResponse {
        // strength goes to setBLEPower unchanged, and its SetStrengthResponse is returned as is.
        if (m_isUnlocked[deviceID] != true) { return SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    it.resume(device.setBLEPower(strength))
                } ?: run {
                    it.resume(SetStrengthResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                         "Unable to connect device $deviceID"), null))
                }
            }
        }
    }

    /**
     * Update the key of the device.
     *
     * @param deviceID: Unique string device ID
     * @param key: New key
     *
     */
    suspend fun updateDeviceKeys(deviceID: String, key: String): BluIDSDKError? {
        // The key string goes to updateKeys unchanged, from a coroutine nested inside the lookup
        // coroutine.
        if (m_isUnlocked[deviceID] != true) { return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED) }

        return suspendCoroutine {
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let { device ->
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    // The key update itself runs in its own coroutine.
                    CoroutineScope(Dispatchers.Default).launch {
                        it.resume(device.updateKeys(key))
                    }
                } ?: run {
                    it.resume(BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device $deviceID"
                    ))
                }
            }
        }
    }

    suspend fun updateDeviceMacAddress(deviceID: String, macAddress: String): BluIDSDKError? {

        // There are two suspension layers. This one moves to Default, and
        // updateDeviceMacAddressAsync hands its continuation to updateDeviceMacAddressRequest,
        // which has to resume it exactly once.
        return if (m_isUnlocked[deviceID] == true)
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(updateDeviceMacAddressAsync(deviceID, macAddress))
                }
            }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    suspend fun updateDeviceName(deviceID: String, name: String): BluIDSDKError? {

        // Same layering as updateDeviceMacAddress, with updateDeviceNameRequest owning the inner
        // continuation.
        return if (m_isUnlocked[deviceID] == true)
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(updateDeviceNameAsync(deviceID, name))
                }
            }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }
    
    suspend fun updateDeviceSettings(deviceID: String, gesture: GestureType, setting: GenericBLESettings): BluIDSDKError? {

        // Routes to the update call for each gesture, and each of those applies its own unlock
        // check. A gesture not listed only logs and returns null, the same value a successful
        // update returns.
        return when (gesture) {
            GestureType.tap -> updateTapSettings(deviceID, setting)
            GestureType.twist -> updateTwistSettings(deviceID, setting)
            GestureType.inRange -> updateRangeSettings(deviceID, setting)
            GestureType.wave -> updateWaveSettings(deviceID, setting)
            GestureType.ai -> updateAISettings(deviceID, setting)
            GestureType.appSpecific -> updateAppSpecificSettings(deviceID, setting)
            GestureType.appleWatch -> updateAppleWatchSettings(deviceID, setting)
            GestureType.BluREMOTE -> updateBluREMOTESettings(deviceID, setting)
            else -> {
                PrintLogger.logDebug(TAG, "Invalid gesture Type")
                null
            }
        }
    }

    /**
     * Resolves the files for the version once, then updates the listed devices in turn and returns
     * a map keyed by device ID in list order. A lookup error or an empty file list is copied to
     * every device without any BLE work. Example: for [A, B] with no files, both map to the same
     * NOT_FOUND message.
     */
    suspend fun updateMultipleDeviceFirmware(deviceList: ArrayList<String>, version: String,
                                     progressHandler: ((String, Int, BluIDSDKError?) -> Unit)): Map<String, BluIDSDKError?> {

        val result = LinkedHashMap<String, BluIDSDKError?>()

        val filesResponse: FirmwareFilesResponse =
            CommonsUtils.getFirmwareFiles(
                m_firmwareDB, version
            )

        val error = filesResponse.error
        if (error != null) {
            for (deviceID: String in deviceList)
                result[deviceID] = error
            return result
        }

        if (filesResponse.files.isEmpty()) {
            for (deviceID: String in deviceList)
                result[deviceID] =
                    BluIDSDKError(
                        BluIDSDKErrorType.NOT_FOUND,
                        "Found no files to update firmware"
                    )
            return result
        }

        // Checked after the file lookup, so an empty device list still reads the firmware database
        // before the empty map comes back.
        if (deviceList.isEmpty())
            return result

        // Starts at 0, the index of the first device in deviceList.
        val totalDevices = Ref.IntRef()

        return suspendCoroutine { continuation ->
            val isTerminated = Ref.BooleanRef()

            // isTerminated starts false and is handed down with the shared result map and the
            // index.
            CoroutineScope(Dispatchers.Default).launch {
                continuation.resume(
                    updateMultipleDeviceFirmwareAsync(deviceList, totalDevices, result, isTerminated, filesResponse, progressHandler)
                )
            }
        }

    }

    /**
     * updateDeviceSettings sends GestureType.inRange here.
     */
    suspend fun updateRangeSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {

        return if (m_isUnlocked[deviceID] == true) {
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)

                    if (device == null) {
                        continuation.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID")
                        )
                        return@launch
                    }

                    continuation.resume(device.updateRangeSettings(settings))
                }
            }
        }
        else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    /**
     * Resolves the version's files and flashes them, then disconnects the device whether the flash
     * succeeded or not.
     */
    suspend fun updateSingleDeviceFirmware(
        deviceID: String,
        version: String,
        onProgress: (String, Int) -> Unit
    ): BluIDSDKError?  {

        // Both sides of `and` are evaluated. Together they mean the same as m_isUnlocked[deviceID]
        // == true.
        if (m_isUnlocked.containsKey(deviceID) and (m_isUnlocked[deviceID] == true)) {
            val filesResponse =
                CommonsUtils.getFirmwareFiles(
                    m_firmwareDB,
                    version
                )

            filesResponse.error?.let {
                return it
            }

            // An empty file list is rejected before any device command is sent.
            if (filesResponse.files.isEmpty())
                return BluIDSDKError(
                    BluIDSDKErrorType.NOT_FOUND,
                    "Found no files to update firmware",
                    )

            val error = updateSingleDeviceFirmware(deviceID = deviceID, firmwareFiles = filesResponse.files, onProgress = onProgress)

            m_bleCentral.disconnectDevice(deviceID)

            return error
        }
        else
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    /**
     * The device ID goes on m_ignoreDisconnect before either path starts, so disconnects during
     * the update are not reported through the unlock handler. The path is then chosen by the
     * device's current mode.
     */
    internal suspend fun updateSingleDeviceFirmware(deviceID: String,
                                                    firmwareFiles: ArrayList<FirmwareFile>,
                                                    onProgress: (String, Int) -> Unit
    ): BluIDSDKError? = suspendCoroutine { continuation ->

        val isTerminated = Ref.BooleanRef()

        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
        if (connectedDevice == null) {
            // The ID is also removed on this path, so a missing device does not stay on the ignore
            // list.
            m_ignoreDisconnect.remove(deviceID)
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST))
        } else {
            m_ignoreDisconnect.add(deviceID)

            // A device already in bootloader mode is flashed directly. Otherwise the app mode path
            // first switches it to the bootloader.
            if (connectedDevice.deviceMode == DeviceMode.BluBOOTMode)
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(
                        updateSingleDeviceFirmwareInBootMode(
                            connectedDevice,
                            deviceID,
                            onProgress,
                            isTerminated,
                            firmwareFiles
                        )
                    )
                }
            else
                CoroutineScope(Dispatchers.Default).launch {
                    continuation.resume(
                        updateSingleDeviceFirmwareInAppMode(
                            connectedDevice,
                            deviceID,
                            onProgress,
                            isTerminated,
                            firmwareFiles
                        )
                    )
                }
        }
    }

    /**
     * updateDeviceSettings sends GestureType.tap here.
     */
    suspend fun updateTapSettings(deviceID: String, settings: GenericBLESettings): BluIDSDKError? {

        return if (m_isUnlocked[deviceID] == true) {
            suspendCoroutine<BluIDSDKError?> { continuation ->
                CoroutineScope(Dispatchers.Default).launch {
                    val device = m_bleCentral.getConnectedDevice(deviceID)

                    if (device != null) {
                        PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")

                        val error = device.updateTapSettings(settings)
                        // The error's string form is logged, which is "null" on success, before
                        // the caller resumes.
                        PrintLogger.logDebug(TAG, error.toString())
                        continuation.resume(error)
                    }
                    else
                    {
                        continuation.resume(
                            BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                                "Unable to connect device $deviceID")
                        )
                    }
                }
            }

        } else
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
    }

    /**
     * A constant string. It does not change with the hosting app's own version.
     */
    fun getSDKVersion(): String = "1.62"

    // Currently does nothing with its arguments.
    internal fun startBLELogging(deviceName: String, gestureType: String) {
    }

    /**
     * This overload is chosen by the Boolean argument, which goes to updateWiegandSettings
     * unchanged.
     */
    suspend fun updateDeviceSettings(deviceID: String, enableWiegand: Boolean): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateWiegandSettings(enableWiegand))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    /**
     * An EnhancedTapSettings argument selects this overload. It is separate from the
     * GestureType.tap path of the gesture dispatcher.
     */
    suspend fun updateDeviceSettings(deviceID: String, enhancedTapSettings: EnhancedTapSettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateEnhancedTapSettings(enhancedTapSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    /**
     * The argument order sets this overload apart from identifyDevice(withLED, deviceID). This one
     * goes through identifyDeviceWithLeds, which owns the continuation once a device is found.
     */
    suspend fun identifyDevice(deviceID: String, withBothLEDnBuzzerONInSeconds: Device_LED): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                identifyDeviceWithLeds(this@BluIDSDK, withBothLEDnBuzzerONInSeconds, deviceID, continuation)
            }
        }
    }

    /**
     * The Int goes to powerOnBuzzer unchanged, and its error or null is returned.
     */
    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.powerOnBuzzer(withBuzzerOnInSeconds))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    /**
     * updateDeviceSettings sends GestureType.wave here.
     */
    suspend fun updateWaveSettings(deviceID: String, waveSettings: GenericBLESettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }
        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    continuation.resume(it.updateWaveSettings(waveSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    /**
     * updateDeviceSettings sends GestureType.twist here.
     */
    suspend fun updateTwistSettings(deviceID: String, twistSettings: GenericBLESettings): BluIDSDKError? {
        if (m_isUnlocked[deviceID] != true) {
            return BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

        return suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch {
                PrintLogger.logError(TAG, " before m_bleCentral.connectDevice")
                m_bleCentral.getConnectedDevice(deviceID)?.let {
                    PrintLogger.logError(TAG, "m_bleCentral.getConnectedDevice")
                    continuation.resume(it.updateTwistSettings(twistSettings))
                } ?: continuation.resume(
                    BluIDSDKError(
                        BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                        "Unable to connect device " + deviceID
                    )
                )
            }
        }
    }

    //==============================================================================================
    // Steps of the calls above
    //==============================================================================================

    private fun blinkLEDTask(timeInSeconds: Int?, deviceID: String, continuation: Continuation<BluIDSDKError?>) {
        // Once a device is found, the continuation belongs to blinkLedOnConnected, which has to
        // resume it exactly once.
        if (m_bleCentral.getConnectedDevice(deviceID) == null) {
            continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
            return
        }
        blinkLedOnConnected(deviceID, continuation, timeInSeconds)
    }

    /**
     * Writes one debug line naming the firmware version and changes nothing else.
     */
    private fun setLogLevel(firmwareVersion: String) {
        PrintLogger.logDebug(TAG, "Log level set for firmware $firmwareVersion")
    }

    /**
     * Hands the continuation to updateDeviceMacAddressRequest on Default. The caller resumes when
     * that request resumes it.
     */
    private suspend fun updateDeviceMacAddressAsync(deviceID: String, macAddress: String): BluIDSDKError? =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch { updateDeviceMacAddressRequest(deviceID, macAddress, continuation) }
        }

    /**
     * Hands the continuation to updateDeviceNameRequest on Default, in the same way as the MAC
     * address variant.
     */
    private suspend fun updateDeviceNameAsync(deviceID: String, name: String): BluIDSDKError? =
        suspendCoroutine { continuation ->
            CoroutineScope(Dispatchers.Default).launch { updateDeviceNameRequest(deviceID, name, continuation) }
        }

    /** Updates the devices one after another; totalDevices is the index of the next one. */
    private suspend fun updateMultipleDeviceFirmwareAsync(
        deviceList: ArrayList<String>,
        totalDevices: Ref.IntRef,
        result: LinkedHashMap<String, BluIDSDKError?>,
        isTerminated: Ref.BooleanRef,
        filesResponse: FirmwareFilesResponse,
        progressHandler: (String, Int, BluIDSDKError?) -> Unit
    ): Map<String, BluIDSDKError?> = suspendCoroutine { continuation ->
        val response = Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>().apply { element = result }
        // A null progress value from the step for each device is reported to the caller's handler
        // as 0.
        CoroutineScope(Dispatchers.Default).launch {
            updateMultipleDeviceFirmwareNextDevice(deviceList, totalDevices, response, isTerminated, continuation, filesResponse) { id, progress, error ->
                progressHandler(id, progress ?: 0, error)
            }
        }
    }

    /** Unlocks the device, then updates it; a lost connection is recorded and the next device follows. */
    internal suspend fun updateMultipleDeviceFirmwareInternalUpdateNextDevice(
        multiFirmwareUpdateResponse: Ref.ObjectRef<MutableMap<String, BluIDSDKError?>>,
        index: Ref.IntRef,
        deviceList: ArrayList<String>,
        didRespond: Ref.BooleanRef,
        continuation: Continuation<Map<String, BluIDSDKError?>>,
        firmwareFilesResponse: FirmwareFilesResponse,
        progressHandler: (String, Int?, BluIDSDKError?) -> Unit,
        id: String
    ) {
        // Each device in the batch goes through the normal unlock flow. Both handler objects
        // receive the shared result map, the index, the didRespond flag and the continuation.
        unlockDeviceAccess(
            id,
            MultiFirmwareNextDeviceHandler(this, id, firmwareFilesResponse, multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, progressHandler),
            MultiFirmwareDisconnectHandler(this, multiFirmwareUpdateResponse, index, deviceList, didRespond, continuation, firmwareFilesResponse, progressHandler)
        )
    }

    private suspend fun updateSingleDeviceFirmwareInBootMode(
        connectedDevice: BluPOINTAPI,
        deviceID: String,
        onProgress: (String, Int) -> Unit,
        isTerminated: Ref.BooleanRef,
        firmwareFiles: ArrayList<FirmwareFile>
    ): BluIDSDKError? = suspendCoroutine { continuation ->
        val files = Ref.ObjectRef<ArrayList<FirmwareFile>>().apply { element = firmwareFiles }
        CoroutineScope(Dispatchers.Default).launch {
            // The file list reaches the runner inside an ObjectRef, together with the continuation
            // that the runner has to resume.
            SingleFirmwareUpdateRunner(this@BluIDSDK, connectedDevice, deviceID, continuation, onProgress, isTerminated, files).run()
        }
    }

    /** Switches the device to its bootloader, then flashes the files. */
    private suspend fun updateSingleDeviceFirmwareInAppMode(
        connectedDevice: BluPOINTAPI,
        deviceID: String,
        onProgress: (String, Int) -> Unit,
        isTerminated: Ref.BooleanRef,
        firmwareFiles: ArrayList<FirmwareFile>
    ): BluIDSDKError? {
        // If switching to the bootloader fails, the ID leaves the ignore list and the error
        // returns without any flashing.
        connectedDevice.setBootloaderNonEncrypted()?.let { m_ignoreDisconnect.remove(deviceID); return it }
        return suspendCoroutine { continuation ->
            val files = Ref.ObjectRef<ArrayList<FirmwareFile>>().apply { element = firmwareFiles }
            CoroutineScope(Dispatchers.Default).launch {
                SingleFirmwareUpdateRunnerAlt(this@BluIDSDK, connectedDevice, deviceID, continuation, onProgress, isTerminated, files).run()
            }
        }
    }

    internal suspend fun internalUpdateFirmware(
        deviceID: String,
        didRespond: Ref.BooleanRef,
        continuation: Continuation<BluIDSDKError?>,
        onProgress: ((String, Int) -> Unit)?,
        bluPOINTAPI: BluPOINTAPI,
        firmwareFiles: ArrayList<FirmwareFile>
    ) {
        // Progress values from the updater are tagged with deviceID before reaching onProgress. A
        // null onProgress discards them.
        val error = bluPOINTAPI.m_firmwareUpdater.startFirmwareUpdate(m_BluSKYAPIClient, firmwareFiles) { progress ->
            onProgress?.invoke(deviceID, progress)
        }
        // Removed before resuming, so later disconnects of this device are reported again.
        m_ignoreDisconnect.remove(deviceID)
        // didRespond stops a second resume of the same continuation, which suspendCoroutine
        // rejects with an IllegalStateException.
        if (!didRespond.element) {
            didRespond.element = true
            continuation.resume(error)
        }
    }
}

/** Sounds the buzzer and lights the LED of a connected device. */
internal suspend fun identifyDeviceWithLeds(
    idsdk: BluIDSDK,
    led: Device_LED,
    deviceID: String,
    continuation: Continuation<BluIDSDKError?>
) {
    // Declared outside the class, so it reaches the central through the instance's internal field.
    // After a successful lookup, identifyDeviceWithBuzzer takes over resuming the continuation.
    if (idsdk.m_bleCentral.getConnectedDevice(deviceID) == null) {
        continuation.resume(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"))
        return
    }
    idsdk.identifyDeviceWithBuzzer(led, deviceID, continuation)
}
