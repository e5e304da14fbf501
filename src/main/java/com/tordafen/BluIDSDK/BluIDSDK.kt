package com.tordafen.BluIDSDK

import android.app.Activity
import android.content.Context
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.DeviceStateObserver
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import java.io.File
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Entry point of the SDK. It builds all storage, BLE and API components from one activity, and a
 * new instance restores the stored logged-in user.
 */
class BluIDSDK(environment: BluIDSDK_Environment, activity: Activity, deviceStateObserver: DeviceStateObserver) {

    private val context: Context = activity.applicationContext
    private val TAG = BluIDSDK::class.java.simpleName
    private val m_BluSKYAPIClient:BluSKYAPI
    private val m_accessLogsDB:AccessLogsDB
    private val m_gestureSettingsDB: GestureSettingsDB
    private val m_activity:Activity
    private val m_firmwareDB: Firmware
    private var m_isUnlocked: LinkedHashMap<String, Boolean>
    private val m_bleCentral:BLECentral
    private val m_diagnosticLogs: DiagnosticsLogs
    private val m_mobileDeviceDB: MobileDeviceDB
    private var m_userCredentialsDB: UserCredentialsDB
    private var m_isAuthenticatorStarted: Boolean
    private val m_ignoreDisconnect: ArrayList<String>
    private var m_deviceStateObserver: DeviceStateObserver?
    private var m_isDiscoveryStarted: Boolean
    private var m_enableFileLogs :Boolean
    private var m_isAPIRequested : ArrayList<String>
    private var m_loggedInUser : UserCredentials?
    private val m_autoAuthenticator: AutoAuthenticator
    var m_personCardDB: PersonCardDB

    init{
        // The global activity is set before any component below is constructed.
        GlobalProperties.setGlobalActivity(activity)
        m_isAPIRequested = arrayListOf()
        m_ignoreDisconnect = arrayListOf()
        m_isDiscoveryStarted = false
        m_activity = activity
        m_BluSKYAPIClient = BluSKYAPI(environment = environment, context)
        m_gestureSettingsDB = GestureSettingsDB(context)
        m_firmwareDB = Firmware(context)
        m_bleCentral = BLECentral()
        // The activity is given to BLECentral before DiagnosticsLogs receives that same central.
        m_bleCentral.m_activity = activity
        m_diagnosticLogs = DiagnosticsLogs(environment,activity,m_bleCentral)
        m_personCardDB = PersonCardDB(activity.applicationContext)
        m_accessLogsDB = AccessLogsDB(activity.applicationContext)
        m_mobileDeviceDB = MobileDeviceDB(activity.applicationContext)
        m_userCredentialsDB = UserCredentialsDB(activity.applicationContext)
        m_isUnlocked = linkedMapOf()
        getUserPreferences()
        m_enableFileLogs = false
        m_autoAuthenticator = AutoAuthenticator(m_bleCentral, activity, m_personCardDB, m_accessLogsDB, false)
        m_deviceStateObserver = deviceStateObserver
        // The observer is nullable, so with no observer these two handoffs are skipped.
        m_deviceStateObserver?.m_gestureSettingsDB = m_gestureSettingsDB
        m_deviceStateObserver?.m_autoAuthenticator = m_autoAuthenticator
        m_isAuthenticatorStarted = false
        ArrayList<String>()
        // This may be null when no credentials are stored.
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
            // blinkLEDTask must resume this continuation exactly once, or the caller stays
            // suspended.
            suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.IO).launch {
                    blinkLEDTask(timeInSeconds,deviceID,continuation)
                }
            }
        }else {
            // A device ID with no entry, or one marked false, ends here without any BLE call.
            BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED)
        }

    /**
     * Call this function to clear the diagnostics logs
     */
    fun clearDiagnosticLogs(){
        // Log files are emptied in place rather than deleted. Files that are already empty are
        // left untouched.
        val logsFromFile = PrintLogger.getLogsFromFile()
        val dir = File(PrintLogger.getLogsFromFile())
        dir.walk().forEach {
            val logFile = File(logsFromFile + "/" + it.name)
            if (logFile.length() > 0) {
                logFile.writeText("")
            }
        }
    }

    /**
     * Delete all person cards
     */
    fun deleteAllPersonCardsFromUserDevice() {
        m_personCardDB.clearAllPersonCards()
        // The authenticator keeps its own card list, so it is reset along with the database.
        m_autoAuthenticator.setPersonCards(arrayListOf())
    }

    /**
     * Delete multiple person cards
     * @param cardIDs: ArrayList<String> :
     */
    fun deletePersonCardsFromUserDevice(cardIDs: ArrayList<String>) {
        m_personCardDB.deletePersonCards(cardIDs)
        // The list is reloaded from the database so the authenticator holds exactly the cards that
        // remain.
        m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
    }

    /**
     * Discovery and gesture authentication are stopped before BLECentral is torn down. Clearing
     * m_isUnlocked makes blinkLED return ACCESS_DENIED until devices are unlocked again.
     */
    fun destroy() {
        PrintLogger.logDebug("BluIDSDK Destroy : ", "BluIDSDK Destroy function called")
        stopDeviceDiscovery()
        stopGestureBasedAuthentication()
        m_isAPIRequested = arrayListOf()
        m_ignoreDisconnect.clear()
        m_isDiscoveryStarted = false
        m_bleCentral.onDestroy()
        m_isUnlocked = linkedMapOf()
        m_autoAuthenticator.clearAll()
        m_isAuthenticatorStarted = false
        ArrayList<String>()
        m_loggedInUser = null
        // The disconnect runs in the background, so destroy returns before devices are
        // disconnected.
        CoroutineScope(Dispatchers.Default).launch { disconnectAllDevices() }
    }

    suspend fun disconnectAllDevices() {
        m_bleCentral.disconnectAllDevices()
    }

    /**
     * Returns null only when every file of the version is downloaded and recorded. Files are
     * handled in order and the first failure returns at once. With three files and a failure on
     * the second, the first stays recorded and the third is never attempted.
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
                        val res = m_firmwareDB.updateFirmwareDetails(
                            firmwareInfo.firmwareInformation.version,
                            firmwareFile.versionID, response.filePath,
                            response.fileName,
                            true
                        )
                        // A non-null result from the update is an error and stops the loop.
                        if (res != null) {
                            return res
                        }
                    }
                    else {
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

    fun enableFileLogging(enable: Boolean){
        PrintLogger.logDebug("File Logging enabled : ", "$enable")
        m_enableFileLogs = enable
        // The flag is passed on so the authenticator's logging follows the SDK setting.
        m_autoAuthenticator.enableFileLogging(enable)
    }

}
