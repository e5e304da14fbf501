/*
 * Wraps one BluIDSDK client and calls its operations: login and sessions, device discovery,
 * unlocking, device settings, credential sync, firmware, LEDs and diagnostics. The constructor
 * builds the client once, and every method reads it from mBluIDSDK_Client. The suspend methods
 * must run inside a coroutine, and some results come back through callbacks that this class prints
 * and then passes on. Several methods first call isLoggedIn or isDeviceUnlocked and print a
 * message, which marks login as expected before cloud operations and unlock before device
 * operations. The check only prints, and the SDK call after it runs either way.
 */
package com.tordafen.BluIDSDK.Sample

import android.app.Activity
import android.content.pm.PackageManager
import com.tordafen.BluIDSDK.BluIDSDK
import com.tordafen.BluIDSDK.models.AllowAccessType
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.CredentialType
import com.tordafen.BluIDSDK.models.DeviceLEDState
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.Device_LED
import com.tordafen.BluIDSDK.models.Device_LED_Color
import com.tordafen.BluIDSDK.models.EnhancedTapSettings
import com.tordafen.BluIDSDK.models.GenericBLESettings
import com.tordafen.BluIDSDK.models.GestureType
import com.tordafen.BluIDSDK.models.ScanFilter
import com.tordafen.BluIDSDK.models.UserCredentials
import com.tordafen.BluIDSDK.models.UserPreferences
import com.tordafen.BluIDSDK.utils.DeviceStateObserver

/**
 * The environment and observer are used only to build the client, while mActivity stays a property
 * that can be read later.
 */
class KotlinSample(environment: BluIDSDK_Environment, val mActivity: Activity,
                   deviceStateObserver: DeviceStateObserver) {

    /**
     * Set once in init and shared by all methods, so this object holds one SDK session for its
     * whole life.
     */
    var mBluIDSDK_Client: BluIDSDK

    init {

        mBluIDSDK_Client = BluIDSDK(environment, mActivity, deviceStateObserver)
    }

    suspend fun discoverDevices(
        filter: ScanFilter?,
        onDeviceDiscovered: (ArrayList<Device_Information>) -> Unit
    ) {

        // The lambda is handed to the SDK and may run each time it reports devices; sdkError holds
        // only the value startDeviceDiscovery returns.
        val sdkError = mBluIDSDK_Client.startDeviceDiscovery(filter) { bleDevices ->
            for (device in bleDevices) {
                print(device)
            }
            // The whole list is passed on after each device is printed, so the caller gets the
            // same ArrayList the SDK supplied.
            onDeviceDiscovered(bleDevices)
        }

    }

    fun stopDeviceDiscovery() {
        mBluIDSDK_Client.stopDeviceDiscovery()
    }

    /**
     * The login result is kept in a local and is not returned, so a caller sees only that the call
     * finished.
     */
    suspend fun login() {
        val userCredentials = UserCredentials("username", "password")

        val loginResponse = mBluIDSDK_Client.login(userCredentials)
    }

    fun logout() {
        mBluIDSDK_Client.logout()
    }

    /**
     * Like login, the refresh result stays in a local.
     */
    suspend fun refreshLogin() {
        val loginResponse = mBluIDSDK_Client.refreshLogin()
    }

    /**
     * The token is passed unchanged to registerUserDevice.
     */
    suspend fun addMobileDevice(firebaseToken: String) {

        mBluIDSDK_Client.registerUserDevice(firebaseToken)
    }

    /**
     * onResponse gets the SDK error, or null, plus a Long connection time, or null;
     * disconnectCallback gets the ID of the device that dropped.
     */
    suspend fun unlockDevice(
        deviceID: String,
        onResponse: (BluIDSDKError?, Long?) -> Unit,
        disconnectCallback: (deviceID: String) -> Unit
    ) {

        if (!isLoggedIn()) {
           print("User needs to be logged in")
        }

        // The first lambda goes in the parentheses and the second follows as a trailing lambda.
        // Inside it, the lambda's own deviceID hides the method parameter, so the text and the
        // callback use the ID the SDK reports.
        mBluIDSDK_Client.unlockDeviceAccess(deviceID, { sdkError, connectedAt ->
            print(sdkError)
            print(connectedAt)
            onResponse(sdkError, connectedAt)

        }) { deviceID ->
            val text = "Device disconnected. ID: $deviceID"
            print(text)
            disconnectCallback(deviceID)
        }

    }

    suspend fun disconnectDevice() {
        // The same device ID literal is used by most device methods below; change each one to
        // target another device.
        val sdkError = mBluIDSDK_Client.lockDeviceAccess("00:0a:0b:0c:0d:0e")
    }

    suspend fun disconnectAllDevices() {

        mBluIDSDK_Client.disconnectAllDevices()
    }

    suspend fun getDeviceInformation() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceInformation = mBluIDSDK_Client.getDeviceInformation("00:0a:0b:0c:0d:0e")

    }

    fun getSettings() {
        val userPreferences = mBluIDSDK_Client.getUserPreferences()
    }

    fun saveSettings() {
        // Each flag is given by name, so the order of the arguments does not matter.
        val userPreferences = UserPreferences(
            allowAccess = AllowAccessType.foreground,
            renderMouseSignature = true,
            showTapGestureSymbol = false,
            showTwistGestureSymbol = false,
            showDebugLogsOnScreen = true,
            highlightCurrentPerson = false,
            enableBluREMOTE = false,
            highlightPerson = false,
            isRidEnabled = false
        )

        mBluIDSDK_Client.saveUserPreferences(userPreferences)
    }



    suspend fun syncCredentials() {

        if (!isLoggedIn()) {
            println("User needs to be logged in")
        }

        // The card sync result is not kept, and the offline read in fetchCredentials is the way
        // shown to get the cards afterwards.
        mBluIDSDK_Client.syncPersonCards()
    }

    suspend fun syncPersonCardsByID() {
        // The card ID is passed together with the credential type the SDK should sync it as.
        val syncCardResponse = mBluIDSDK_Client.syncPersonCardsByID("1234abcd-5678-910e-80f3-d6712de9a4db", CredentialType.TordaFenMobile)
    }


    fun fetchCredentials() {

        mBluIDSDK_Client.getPersonCardsOffline()
    }

    fun deleteCredentials() {
        // IDs are strings, and only the cards listed here are deleted; deleteAllCredentials
        // removes all cards without a list.
        val credentialIDs: ArrayList<String> = arrayListOf<String>("4", "6")

        mBluIDSDK_Client.deletePersonCardsFromUserDevice(credentialIDs)

    }

    fun deleteAllCredentials() {

        mBluIDSDK_Client.deleteAllPersonCardsFromUserDevice()
    }

    suspend fun startAutoAuthenticator() {
        // Gesture authentication stays on until stopAutoAuthenticator is called.
        mBluIDSDK_Client.startGestureBasedAuthentication()
    }

    fun stopAutoAuthenticator() {
        mBluIDSDK_Client.stopGestureBasedAuthentication()
    }

    suspend fun transferCredentials() {
        val deviceID = "00:0a:0b:0c:0d:0e"

        mBluIDSDK_Client.transferCredential(deviceID)
    }

    suspend fun updateAppleWatchSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        // Positional form of GenericBLESettings(power = -50, enabled = true), as written in the
        // methods below.
        val settings = GenericBLESettings(-50, true)

        // Each gesture method calls the same updateDeviceSettings overload and differs only in the
        // GestureType value.
        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.appleWatch, settings)
    }

    suspend fun updateBluREMOTESettings() {
        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(-50, true)
        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.BluREMOTE, settings)
    }

    suspend fun updateAppSpecificSettings() {
        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"

        val settings = GenericBLESettings(-50, true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.appSpecific, settings)

    }

    suspend fun updateAISettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(power = -50, enabled = true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.ai, settings)
    }

    suspend fun updateTapSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(power = -50, enabled = true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.tap, settings)
    }

    suspend fun updateWaveSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(power = -50, enabled = true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.wave, settings)
    }

    suspend fun updateTwistSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(power = -50, enabled = true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.twist, settings)

    }

    suspend fun updateRangeSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val settings = GenericBLESettings(power = -50, enabled = true)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, GestureType.inRange, settings)
    }

    suspend fun updateEnhancedTapSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        // This is a different updateDeviceSettings overload, chosen because the second argument is
        // EnhancedTapSettings rather than a GestureType.
        val settings = EnhancedTapSettings(true, -65, -60, -55)

        mBluIDSDK_Client.updateDeviceSettings(deviceID, settings)
    }

    suspend fun updateWiegandSettings() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val useWiegandOverOSDP = true

        // Passing a Boolean as the second argument selects a third updateDeviceSettings overload.
        mBluIDSDK_Client.updateDeviceSettings(deviceID, useWiegandOverOSDP)
    }


    suspend fun updateKeys() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }


        val deviceID = "00:0a:0b:0c:0d:0e"
        val keysData = "keys + keyset ID. totl 144 bytes"

        mBluIDSDK_Client.updateDeviceKeys(deviceID, keysData)

    }

    suspend fun updateReaderID() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }


        val deviceID = "00:0a:0b:0c:0d:0e"
        val readerID = 843621

        // setDeviceReaderID takes a UInt. toUInt keeps a non-negative Int as it is, so 843621
        // stays 843621, while a negative Int would wrap to a large unsigned value.
        mBluIDSDK_Client.setDeviceReaderID(deviceID, readerID.toUInt())
    }

    suspend fun getDeviceKeySetId() {
        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        var deviceID = "00:0a:0b:0c:0d:0e"


        var deviceKeySetId = mBluIDSDK_Client.getDeviceKeySetId(deviceID)
    }

    suspend fun getDeviceKey() {
        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        var deviceID = "00:0a:0b:0c:0d:0e"

        val deviceAccessKey = mBluIDSDK_Client.getDeviceAccessKey(deviceID)
    }

    suspend fun rebootDevice() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val delayInSeconds = 3

        // The name gives the delay in seconds; here the reboot waits 3 seconds.
        mBluIDSDK_Client.rebootDevice(deviceID, delayInSeconds)
    }

    suspend fun updateFirmware() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }

        var deviceID = "00:0a:0b:0c:0d:0e"
        var firmwareVersion = "00.00.35"

        // The trailing lambda receives the device ID and the progress, and may run many times
        // during one update.
        mBluIDSDK_Client.updateSingleDeviceFirmware(deviceID, firmwareVersion)
        { id, progress ->
            print(id)
            print(progress)
        }
    }

    suspend fun multipleDeviceFirmwareUpdate() {

        if (!isLoggedIn()) {
            println("User needs to be logged in")
        }

        val deviceIDs: ArrayList<String> = arrayListOf("00:0a:0b:0c:0d:0e", "10:1a:1b:1c:1d:1e")
        val firmwareVersion = "00.00.35"

        // The progress handler is given by name and also receives an error, so a failure on one
        // device is reported through the same callback as the progress of the others.
        mBluIDSDK_Client.updateMultipleDeviceFirmware(
            deviceIDs,
            firmwareVersion,
            progressHandler = { id, progress, error ->
                print(id)
                print(progress)
                print(error)

            })

    }

    suspend fun listFirmware() {

        // The list of versions is held in a local and not returned.
        val availableFirmwareVersionsOfDeviceResponse =
            mBluIDSDK_Client.listAvailableFirmwareVersions()


    }

    suspend fun downloadFirmware() {

        var firmwareVersion = "0:00:36"

        // The returned file path is not passed on from here.
        val firmwareVersionFilePath = mBluIDSDK_Client.downloadFirmware(firmwareVersion)
    }

    fun deleteFirmware() {

        val firmwareVersionList = arrayListOf<String>("0.00.35", "0.00.36")

        // Only the versions in the list are removed from the user's device.
        mBluIDSDK_Client.removeFirmwareFromUserDevice(firmwareVersionList)
    }

    suspend fun addDeviceName() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val name = "Blu12"

        mBluIDSDK_Client.updateDeviceName(deviceID, name)
    }

    suspend fun modifyDeviceMAC() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }

        var deviceID = "00:0a:0b:0c:0d:0e"
        var deviceMac = "10:1a:1b:1c:1d:1e"

        mBluIDSDK_Client.updateDeviceMacAddress(deviceID, deviceMac)

    }

    suspend fun identifyDevice(deviceID: String, withBuzzerOnInSeconds: Int) {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        // The first identifyDevice overload takes (String, Int), and the count is given by name as
        // seconds of buzzer.
        val sdkError =
            mBluIDSDK_Client.identifyDevice(deviceID, withBuzzerOnInSeconds = withBuzzerOnInSeconds)
    }

    suspend fun identifyDevice(withLED: Device_LED, deviceID: String) {

        // Kotlin picks an overload by the types of its parameters, so (Device_LED, String) calls a
        // different SDK method than (String, Device_LED) below.
        val sdkError = mBluIDSDK_Client.identifyDevice(withLED, deviceID)

    }

    /**
     * Despite its name, bothLEDnBuzzerOnInSeconds is a Device_LED, and passing it after the ID
     * selects the third overload.
     */
    suspend fun identifyDevice(deviceID: String, bothLEDnBuzzerOnInSeconds: Device_LED) {

        val sdkError = mBluIDSDK_Client.identifyDevice(deviceID, bothLEDnBuzzerOnInSeconds)

    }

    suspend fun getDeviceStateColor() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceLEDState: DeviceLEDState = com.tordafen.BluIDSDK.models.DeviceLEDState.in_use

        // The colour returned belongs only to the in_use state; other states keep their own
        // colours.
        var deviceLEDColor = mBluIDSDK_Client.getDeviceStateLEDColor("00:0a:0b:0c:0d:0e", deviceLEDState)
    }

    suspend fun setDeviceStateLedColor() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceLEDState: DeviceLEDState = com.tordafen.BluIDSDK.models.DeviceLEDState.idle

        // toByte keeps the low 8 bits, so 255.toByte() is -1, and -128 is already within the Byte
        // range.
        val deviceColor = Device_LED_Color(255.toByte(), 255.toByte(), -128)


        mBluIDSDK_Client.setDeviceStateLEDColor("00:0a:0b:0c:0d:0e", deviceLEDState, deviceColor)
    }


    suspend fun blinkLED() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")

        }
        val secondsToBlink: Int = 5
        // blinkLED takes a time in seconds, 5 here, and its result goes into sdkError.
        val sdkError = mBluIDSDK_Client.blinkLED("00:0a:0b:0c:0d:0e", secondsToBlink)

    }


    suspend fun registerDebugLogging() {

        // Debug logging stays registered until unRegisterDebugLogging is called.
        mBluIDSDK_Client.registerDebugLogging()
    }

    fun unRegisterDebugLogging() {

        mBluIDSDK_Client.unRegisterDebugLogging()
    }

    suspend fun factoryResetBluPOINT() {
        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }
        mBluIDSDK_Client.factoryResetDevice("00:0a:0b:0c:0d:0e")
    }


    fun isBluPOINTUnlocked() {
        // The SDK's answer is ignored, so this method returns Unit and not the unlock state.
        mBluIDSDK_Client.isBluPOINTUnlocked("00:0a:0b:0c:0d:0e")
    }

    // Local stand-in for the unlock state used by the samples.
    fun isDeviceUnlocked(): Boolean {
        // Every call returns false, so each guard that checks it prints its message.
        return false
    }

    fun isLoggedIn(): Boolean {
        // Every call returns false, so every login guard prints its message.
        return false
    }

    fun getSDKVersion() {
        mBluIDSDK_Client.getSDKVersion()
    }

    suspend fun getFirmwareVersion() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        // The firmware version response stays in a local.
        val firmwareVersionOfDeviceResponse = mBluIDSDK_Client.getDeviceFirmwareVersion(deviceID)


    }

    fun isBluetoothAuthorized() {
        // Returns Unit, so a caller cannot read whether Bluetooth is authorized from this method.
        mBluIDSDK_Client.isBluetoothAuthorized()
    }

    fun isBluetoothTurnedON() {
        mBluIDSDK_Client.isBluetoothTurnedON()
    }

    suspend fun getBLEPower() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"

        val getBLEPowerResponse = mBluIDSDK_Client.getBLETxPowerLevel(deviceID)
    }

    suspend fun setBLEPower() {

        if (!isDeviceUnlocked()) {
            println("Device needs to be unlocked")
        }

        val deviceID = "00:0a:0b:0c:0d:0e"
        val reader = 5
        // The local named reader holds the power level sent, 5.
        val getBLEPowerResponse = mBluIDSDK_Client.updateDeviceBLETxPowerLevel(deviceID, reader)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchDiagnosticLog() {

        mBluIDSDK_Client.getDiagnosticInfo()
    }

    fun fetchAccessLogs() {
        // This call is not a suspend call, so it can be made outside a coroutine.
        mBluIDSDK_Client.fetchAccessLogs()
    }



    fun getStateOfDevice() {
        val deviceID = "00:0a:0b:0c:0d:0e"

        // getDeviceMode is called without any login or unlock check, and its result is held only
        // in a local.
        val bluPOINTDevices = mBluIDSDK_Client.getDeviceMode(deviceID)
    }
}
