package com.tordafen.BluIDSDK

import android.content.Context
import android.os.Build
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.AccessLogsDB
import com.tordafen.BluIDSDK.database.Firmware
import com.tordafen.BluIDSDK.database.GestureSettingsDB
import com.tordafen.BluIDSDK.database.MobileDeviceDB
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.database.UserCredentialsDB
import com.tordafen.BluIDSDK.models.AddMobileDeviceResponse
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_Firmware_Details
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.RebootResponse
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluIDSDK {

    private val TAG = BluIDSDK::class.java.simpleName

    private lateinit var m_BluSKYAPIClient: BluSKYAPI
    private lateinit var m_gestureSettingsDB: GestureSettingsDB
    private lateinit var m_personCardDB: PersonCardDB
    private lateinit var m_accessLogsDB: AccessLogsDB
    private lateinit var m_mobileDeviceDB: MobileDeviceDB
    private lateinit var m_userCredentialsDB: UserCredentialsDB
    private lateinit var m_autoAuthenticator: AutoAuthenticator

    /// store already connected devices
    private lateinit var m_bleCentral: BLECentral
    private var m_loggedInUser: UserCredentials ? = null

    private lateinit var m_firmwareDB: Firmware
    private lateinit var m_isUnlocked: LinkedHashMap<String, Boolean>
    private lateinit var context: Context

    /**
     * An authenticated user will be allowed on the BluIDSDK. Person Cards will be
     * synced from the server.
     * @param credentials UserCredentials - Username and password to login to the cloud
     *
     * @return LoginResponse of the login request
     */
    suspend fun login(credentials: UserCredentials): LoginResponse {
        val result = m_BluSKYAPIClient.login(credentials)
        // A failed cloud login returns here, before any local store is touched, so the previous
        // user's data stays in place.
        if (result.error != null) {
            return result
        }

        val lastUser = m_userCredentialsDB.userCredentials
        // Local data is wiped only when a stored user exists and either the username or the
        // password differs. On a first login, with nothing stored, nothing is cleared.
        if (lastUser != null &&
            (lastUser.username != credentials.username
                    || lastUser.password != credentials.password)) {
            // Wipe records if the user has changed
            m_personCardDB.clearAllPersonCards()
            m_userCredentialsDB.clear()
            m_accessLogsDB.clearAllLogs()
            m_mobileDeviceDB.clearAll()
            m_autoAuthenticator.clearAll()
            m_loggedInUser = credentials
        }

        context?.let {
            val m_userCredentialsDB = UserCredentialsDB(it)
            m_userCredentialsDB.addUserCredentials(credentials)
        }

        // Person cards are synced only after the credentials have been stored for this login.
        syncPersonCards()
        return result
    }

    /**
     * Logging out will remove all the person cards and access logs in the local database
     */
    fun logout() {
        // Firmware files are deleted from the "fw" folder under the app's files directory, and
        // each version's record is deleted after its files.
        val fwFiles = m_firmwareDB.allFirmwareDetails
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
                        val status = CommonsUtils.deleteFile(customDir.path, tmp.fileName)
                        PrintLogger.logDebug("file deleted : ", status.toString())
                    }
                    m_firmwareDB.deleteFirmware(file.firmwareVersion)
                }
            }
        }
        // Wipe all the person cards and access logs for the user
        m_personCardDB.clearAllPersonCards()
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
        // Only devices marked true in m_isUnlocked may be rebooted. A missing entry counts as
        // locked, so ACCESS_DENIED comes back before any BLE lookup.
        if (!(m_isUnlocked[deviceID] ?: false)) {
            return RebootResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
        }

        // suspendCoroutine waits for the launched BLE work. Each path calls cont.resume exactly
        // once, and the return@launch after the failure resume is what stops a second resume,
        // which would throw.
        return suspendCoroutine { cont ->
            CoroutineScope(Dispatchers.Default).launch {
                val ble = m_bleCentral.getConnectedDevice(deviceID)
                if (ble == null) {
                    cont.resume(RebootResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE, "Unable to connect device $deviceID"), null))
                    return@launch
                }
                val result = ble.rebootDevice(afterSeconds)

                cont.resume(result)
            }
        }
    }

    /**
     * Login using UserCredentials used previously
     */
    suspend fun refreshLogin(): LoginResponse {
        // Without a remembered user, no network call is made and ACCESS_DENIED is returned.
        return m_loggedInUser?.let {
            login(it)
        } ?: LoginResponse(BluIDSDKError(BluIDSDKErrorType.ACCESS_DENIED), null)
    }

    /**
     * Developer call to enable debug logging
     */
    fun registerDebugLogging() {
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
        // An already stored mobile device is returned as is, with no server call. The given
        // firebaseToken is then not sent.
        m_mobileDeviceDB.getMobileDevice()?.let {
            PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice already added $it")
            return AddMobileDeviceResponse(null, it)
        }

        // mobile_device_info joins manufacturer and model with one space, e.g. "Acme X1" from
        // "Acme" and "X1".
        val mobileDeviceInfo = com.tordafen.BluIDSDK.models.MobileDeviceInfo(
            notification_token = firebaseToken,
            mobile_os_version = Build.VERSION.RELEASE,
            mobile_device_info = Build.MANUFACTURER + " " + Build.MODEL
        )

        // A null response, or one with neither an error nor a device object, falls through to the
        // generic ERROR result below.
        m_BluSKYAPIClient.registerUserDevice(mobileDeviceInfo)?.let {
            it.error?.let { e ->
                PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice failed to add ${e.message}")
                return AddMobileDeviceResponse(e, null)
            }

            it.mobileDeviceObject?.let {
                m_mobileDeviceDB.addMobileDevice(it)
                PrintLogger.logDebug(TAG, "BluIDSDK addMobileDevice successfully to added ")
                return AddMobileDeviceResponse(null, it)
            }
        }
        return AddMobileDeviceResponse(
            BluIDSDKError(
                BluIDSDKErrorType.ERROR,
                "Failed to add mobile device"
            ),
            null
        )
    }

    fun getContext() : Context {
        return this.context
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
        // Every requested version gets an entry. Null means its files and record were removed;
        // DELETE_FAILED means it was not found or a file could not be deleted.
        var resultMap = HashMap<String, BluIDSDKError?>()
        for (firmware in versions) {
            m_firmwareDB.getFirmwareDetails(firmware)?.run {
                val fwFiles = Device_Firmware_Details(this)
                var error = false
                // Deletion stops at the first file that fails. Files deleted before that stay
                // deleted, but the firmware record is kept.
                for (fw in fwFiles.firmwareFiles) {
                    var status = CommonsUtils.deleteFile(fw.filePath, fw.fileName)
                    if (status == false) {
                        resultMap[firmware] = BluIDSDKError(BluIDSDKErrorType.DELETE_FAILED)
                        error = true
                        break
                    }
                }
                if (error == false) {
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
        m_gestureSettingsDB.addSettings(setting)
        // The auto authenticator receives the new settings at once, so it does not keep running
        // with the old ones.
        m_autoAuthenticator.updateGestureSettings(setting)

        context?.let {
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
        // Same unlock gate as rebootDevice: an unknown or locked deviceID is refused before any
        // BLE connection is looked up.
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
        // Same unlock gate as rebootDevice: an unknown or locked deviceID is refused before any
        // BLE connection is looked up.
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
                val result = ble.setDeviceStateLedColor(deviceState, ledColor)

                cont.resume(result)
            }
        }
    }

}
