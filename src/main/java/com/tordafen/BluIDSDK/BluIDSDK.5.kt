package com.tordafen.BluIDSDK

import android.content.Context
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.controller.AutoAuthenticator
import com.tordafen.BluIDSDK.database.PersonCardDB
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import com.tordafen.BluIDSDKTestApp.utils.DiagnosticsLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances can only be created from inside this class. The
 * lateinit members below must be assigned before any API here is called, or access throws
 * UninitializedPropertyAccessException.
 */
class BluIDSDK private constructor(
    private val applicationId: String,
    private val secretKey: String,
    private val enableLogs: Boolean,
    private val baseURL: String? = null,
    val context: Context
) {
    //==============================================================================================
    // General Variables
    //==============================================================================================

    private lateinit var m_BluSKYAPIClient: BluSKYAPI

    lateinit var m_bleCentral: BLECentral

    // Debugging
    val TAG = "BluIDSDK"
    private lateinit var m_personCardDB: PersonCardDB

    //==============================================================================================
    // Auto Unlock / Gesture Authentication
    //==============================================================================================

    lateinit var m_autoAuthenticator: AutoAuthenticator

    // Flag to check if the auto/gesture authenticator has been started.
    var m_isAuthenticatorStarted = false

    //==============================================================================================
    // Device Discovery
    //==============================================================================================

    var m_isDiscoveryStarted = false


    /**
     * Variable used to check if a API request has been initiated for a device.
     */
    lateinit var m_isAPIRequested: ArrayList<String>

    //==============================================================================================
    // Device Diagnostics
    //==============================================================================================
    private lateinit var m_diagnosticLogs: DiagnosticsLogs

    //==============================================================================================
    // Unlocked /Connected State Management
    //==============================================================================================

    private val m_ignoreDisconnect: MutableList<String> = mutableListOf()

    /**
     * Per-device flag marking a device as unlocked.
     */
    private lateinit var m_isUnlocked: MutableMap<String, Boolean>

    //==============================================================================================
    // Device Discovery APIs
    //==============================================================================================

    /**
     * This function starts discovering nearby devices and reports them through [onDeviceDiscovered].
     *
     * @param filter Optional Filter for the scanning.
     */
    suspend fun startDeviceDiscovery(
        filter: ScanFilter?,
        onDeviceDiscovered: (ArrayList<Device_Information>) -> Unit
    ): BluIDSDKError? {
        // Diagnostics start before the scan and are not stopped here if discoverDevices returns an
        // error.
        m_diagnosticLogs.startFetchingVisibleDevices()

        // Call BLECental to discover devices.
        m_bleCentral.discoverDevices(filterUser = filter) {
            onDeviceDiscovered(it)
        }?.let {
            // Return any error found while discovering devices.
            return it
        }

        // Reached only when discovery started without error, so the flag and the stored filter
        // stay unchanged on failure.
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

        // The flag is set before the authenticator actually runs. startAuthenticator runs in the
        // background and this function returns at once.
        m_isAuthenticatorStarted = true

        // The scope is not kept, so this job cannot be cancelled here.
        // stopGestureBasedAuthentication stops it through stopAuthenticator.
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
        // The scan stops before the flag is cleared and diagnostics end. The connection is left
        // open.
        m_bleCentral.stopDiscovery()
        m_isDiscoveryStarted = false
        m_diagnosticLogs.stopFetchingVisibleDevices()
    }

    /**
     * This function will stop the gesture authentication process, but will not disconnect the device.
     */
    fun stopGestureBasedAuthentication() {
        PrintLogger.logDebug(TAG, "stopAutoAuthenticator called")

        m_isAuthenticatorStarted = false
        // The flag is cleared before the authenticator stops, so it already reads false while
        // stopping runs.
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
        val response = m_BluSKYAPIClient.getUserCards()
        return if (response.error != null) {
            // On error no cards are returned and the authenticator keeps its previous cards.
            SyncPersonCardsResponse(error = response.error)
        } else {
            // The authenticator receives every card in the local database, not only the ones in
            // this response.
            m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
            SyncPersonCardsResponse(personCards = response.personCardDetails)
        }
    }

    /**
     * This function will fetch the cards of the user with the provided ID and pass the stored
     * person cards to the authenticator.
     *
     * @return SyncPersonCardsResponse containing a list of [PersonCardDetails] and optional [BluIDSDKError]
     */
    suspend fun syncPersonCardsByID(userID: String, filter: CredentialType? = null): SyncPersonCardsResponse {
        val response = m_BluSKYAPIClient.getUserCardsByID(userID, filter)
        return if (response.error != null) {
            SyncPersonCardsResponse(error = response.error)
        } else {
            // As in syncPersonCards, the authenticator gets every stored card, whatever the filter
            // was.
            m_autoAuthenticator.setPersonCards(m_personCardDB.getAllPersonCardsAdvance())
            SyncPersonCardsResponse(personCards = response.personCardDetails)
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
            // Only an explicit true blocks the transfer. A device with no entry in m_isUnlocked is
            // allowed.
            return BluIDSDKError(
                type = BluIDSDKErrorType.DEVICE_BUSY,
                errorDescription = "Can't transfer while unlocked"
            )
        }
        return m_autoAuthenticator.transferCredentials(deviceID)
    }

    fun unRegisterDebugLogging() {
        // Passing false turns off debug logging in the authenticator.
        m_autoAuthenticator.registerDebugLogging(false)
    }

    //==============================================================================================
    // Unlock API
    //==============================================================================================

    suspend fun unlockDeviceAccess(
        deviceID: String,
        onResponse: (BluIDSDKError, Long?) -> Unit,
        onDisconnect: (String) -> Unit
    ) {
        var isDisconnected = false
        var didRespond = false

        val onConnectedHandler =
            onConnected@{ isSuccess: Boolean, deviceDetails: Device_Details? ->

                PrintLogger.logInfo(TAG, "unlockDevice called")
                PrintLogger.logError(TAG, "m_bleCentral.connectDevice")
                if (!isSuccess) {
                    PrintLogger.logError(TAG, "returning error")
                    // Clearing the request entry lets a new API request be started for this device
                    // after the failure.
                    m_isAPIRequested.remove(deviceID)
                    // didRespond makes sure onResponse fires at most once per unlockDeviceAccess
                    // call, even if the connect callback runs more than once.
                    if (!didRespond) {
                        didRespond = true
                        onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE), null)
                    }
                } else {
                    if ( deviceDetails == null) {
                        PrintLogger.logError(TAG, "Returning error")
                        m_isAPIRequested.remove(deviceID)

                        var device = m_bleCentral.getConnectedDevice(deviceID)
                        if ( device != null) {
                            if ( device.deviceMode == DeviceMode.BluBOOTMode) {
                                // Marking a device in BluBOOT mode as unlocked makes
                                // transferCredential refuse it with DEVICE_BUSY.
                                m_isUnlocked[deviceID] = true
                                if (!didRespond) {
                                    didRespond = true
                                    onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_IN_BLUBOOT), null)
                                }
                                // Return early so the generic DEVICE_COMMUNICATION_ERROR below is
                                // not sent as well.
                                return@onConnected
                            }
                        }
                        if (!didRespond) {
                            didRespond = true
                            onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_COMMUNICATION_ERROR), null)
                        }
                    } else {
                        val connectedDevice = m_bleCentral.getConnectedDevice(deviceID)
                        if (connectedDevice == null) {
                            if ( !didRespond) {
                                didRespond = true
                                m_isAPIRequested.remove(deviceID)
                                onResponse(BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECTION_LOST, "Unable to get device instance"), null)
                            }
                        } else {
                            // The unlock continues on the IO dispatcher, so the connect callback
                            // returns without waiting for it.
                            CoroutineScope(Dispatchers.IO).launch {
                                // Kotlin passes these Booleans by value, so the launched call gets
                                // a copy of isDisconnected and didRespond as they are now. Later
                                // changes made by the handlers here are not seen by it.
                                unlockDeviceAccessConnected(connectedDevice, isDisconnected, deviceID, didRespond, onResponse, deviceDetails )
                            }
                        }
                    }
                }
            }

        val onDisconnectHandler =
            { id: String ->
                PrintLogger.logError(TAG, "unlock onDisconnect $isDisconnected")
                if ( !m_ignoreDisconnect.contains(deviceID)) {
                    val connectedDevice = m_bleCentral.getConnectedDevice(id)
                    // A disconnect is reported only when the device is gone or its firmware
                    // updater has not flagged the disconnect as safe.
                    if ( connectedDevice == null || !connectedDevice.m_firmwareUpdater.m_isSafeDisconnect ) {
                        // isDisconnected makes onDisconnect fire at most once, however many
                        // disconnect events arrive.
                        if (!isDisconnected) {
                            isDisconnected = true
                            m_isAPIRequested.remove(deviceID)
                            PrintLogger.logError(TAG, "sending unlock onDisconnect $isDisconnected")
                            onDisconnect(id)
                        }
                    }
                }
            }

        // Results arrive only through the two handlers. This call does not wait for the connection
        // to finish.
        m_bleCentral.connectDevice(
            deviceID,
            context,
            onConnectedHandler,
            onDisconnectHandler
        )
    }
}
