/*
 * Flashes a list of firmware files to a connected device one after another and returns one overall
 * result to a suspended caller. For each file, startFirmwareUpdate creates a new
 * NotificationHandler, OTA handler and response receiver. The handler's callbacks report weighted
 * progress, reconnect and move to the next file, or resume the caller with an error or with null.
 * handleNotification forwards OTA characteristic changes to the current receiver. isFirmwareUpdate
 * and m_isSafeDisconnect are flags that this flow sets and clears along the way.
 */
package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Bundle

import com.tordafen.BluIDSDK.BluPOINT_Constants
import com.tordafen.BluIDSDK.CommonUtils.UUIDDatabase
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.api.BluSKYAPI
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.FirmwareFile
import com.tordafen.BluIDSDK.utils.PrintLogger

import java.util.ArrayList

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Serves as the OTA handler's callback target: it supplies the device address and otherwise
 * ignores or declines the callbacks.
 */
class FirmwareUpdater(val mActivity: Activity, val mBluPOINTAPI: BluPOINTAPI) : OTAFUHandlerCallback
{
    private val TAG = "FirmwareUpdater"

    // Set to true when each file starts flashing and back to false on success, on a failed
    // reconnect or on a reported error.
    var isFirmwareUpdate: Boolean = false

    // Cleared just before each file's write begins, and set to true by the handler's final
    // callback and before the closing disconnect is requested.
    var m_isSafeDisconnect: Boolean = false

    // Both fields are replaced for each file and stay null until startFirmwareUpdate first runs,
    // so handleNotification drops any notification that arrives before then.
    var mOTAFUHandler: OTAFUHandler_v0? = null
    var mOTAResponseReceiver_v0: OTAResponseReceiver_v0? = null

    fun handleNotification(characteristic: BluetoothGattCharacteristic)
    {
        // Packs the characteristic's value, UUIDs and instance IDs under fixed extra keys into a
        // Bundle for OTAResponseReceiver_v0.onReceive.
        val AttReceivernew = Bundle()

        val receivedValue = characteristic.value

        AttReceivernew.putByteArray("com.cypress.cysmart.backgroundservices.EXTRA_BYTE_VALUE", receivedValue)
        AttReceivernew.putString(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_UUID_VALUE",
            characteristic.uuid.toString()
        )
        AttReceivernew.putInt(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_INSTANCE_VALUE",
            characteristic.instanceId
        )
        AttReceivernew.putString(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_UUID_VALUE",
            characteristic.service.uuid.toString()
        )
        AttReceivernew.putInt(
            "com.cypress.cysmart.backgroundservices.EXTRA_BYTE_SERVICE_INSTANCE_VALUE",
            characteristic.service.instanceId
        )

        // Only notifications from the OTA update characteristic reach the receiver; all others are
        // packed and then discarded.
        if (characteristic.uuid == UUIDDatabase.UUID_OTA_UPDATE_CHARACTERISTIC)
        {
            if (mOTAResponseReceiver_v0 != null)
            {
                mOTAResponseReceiver_v0!!.onReceive(AttReceivernew)
            }
        }
    }

    // Resumes with null when every file has been flashed and the version has been reported, or
    // with a FIRMWARE_UPDATE_FAILED error. firmwareFiles must not be empty because index 0 is read
    // at once.
    suspend fun startFirmwareUpdate(
        bluSKYAPI: BluSKYAPI,
        firmwareFiles: ArrayList<FirmwareFile>,
        onProgress: (progress: Int) -> Unit
    ): BluIDSDKError? =
        suspendCoroutine { cont ->
            var index = 0
            // Guards the continuation so that it is resumed at most once, since a second resume
            // would throw.
            var didResponse = false

            // Runs once per file, with index naming the current file; each later call is started
            // from the completion callback after a reconnect.
            fun internalStartUpdate()
            {
                isFirmwareUpdate = true

                val currentFile = firmwareFiles[index]
                val filepath = currentFile.filePath + "/" + currentFile.fileName
                PrintLogger.logOmkar("Flashing ${mBluPOINTAPI.m_deviceID} device with file $filepath")
                val noti = NotificationHandler()
                noti.setHandlers(fun(_: Int, progress: Int) {
                    // Each file takes an equal share of 0 to 100. For example, with 4 files the
                    // share is 25.0, so file index 2 at 50% gives 50 + round(12.5) = 63.
                    val eachFileValueWeight = (100.0 / firmwareFiles.size.toFloat())
                    val progressForSingleFile = (eachFileValueWeight * index).toInt()
                    val weighedProgress = (progress.toFloat() * eachFileValueWeight / 100).roundToInt()
                    val totalProgress = weighedProgress + progressForSingleFile
                    PrintLogger.logOmkar("Progress $totalProgress")
                    onProgress(totalProgress)
                }, fun() {
                    // Called when the current file has finished: move on to the next file or, if
                    // none is left, finish the run.
                    index += 1
                    if (index < firmwareFiles.size)
                    {
                        CoroutineScope(Dispatchers.Default).launch{
                            // Reconnect to the device after a short delay before sending the next firmware file.
                            delay(3_000)
                            // If the connection fails, the remaining files are abandoned and the
                            // caller receives the error message below.
                            val didConnect = mBluPOINTAPI.connect()
                            if (!didConnect) {
                                isFirmwareUpdate = false
                                val message = "Unable to connect device for further update"
                                if (!didResponse)
                                {
                                    didResponse = true
                                    cont.resume(BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, message))
                                    PrintLogger.logFile(TAG, message)
                                }
                                return@launch
                            }

                            // Flash the next file in the background once the device is connected again.
                            CoroutineScope(Dispatchers.Default).launch { internalStartUpdate() }
                        }
                    } else {
                        CoroutineScope(Dispatchers.Default).launch {
                            // Report the firmware version.
                            val firmwareId = firmwareFiles.last().sBluPOINTFirmwareVersionID
                            bluSKYAPI.reportDeviceFirmwareVersion(firmwareId, mBluPOINTAPI.m_gatt.device.address)
                            isFirmwareUpdate = false

                            if (!didResponse)
                            {
                                didResponse = true
                                cont.resume(null)
                            }

                            // Mark the coming disconnect as expected, then disconnect from the device.
                            CoroutineScope(Dispatchers.Default).launch {
                                m_isSafeDisconnect = true
                                mBluPOINTAPI.m_bleCentral.disconnectDevice(mBluPOINTAPI.m_gatt.device.address)
                            }
                        }
                    }
                }, fun(error: String) {
                    // Called on an error: only the first result is logged and returned, but
                    // isFirmwareUpdate is cleared every time.
                    isFirmwareUpdate = false
                    if (!didResponse)
                    {
                        didResponse = true
                        PrintLogger.logFile(TAG, error)
                        cont.resume(BluIDSDKError(BluIDSDKErrorType.FIRMWARE_UPDATE_FAILED, error))
                    }
                }, fun() {
                    // Mark the coming disconnect as expected.
                    m_isSafeDisconnect = true
                })

                // Creates a new handler for this file, wired to the device's characteristics and
                // GATT connection, with this updater as its callback.
                mOTAFUHandler = OTAFUHandler_v0(
                    mActivity,
                    noti,
                    mBluPOINTAPI.m_characteristics,
                    0xFF.toByte(),
                    BluPOINT_Constants.FIRMWARE_SECURITY_KEY,
                    filepath,
                    this@FirmwareUpdater,
                    mBluPOINTAPI.m_gatt, mBluPOINTAPI.m_bleCentral
                )

                // Binds the receiver to the new handler so that forwarded notifications drive the
                // current file.
                mOTAResponseReceiver_v0 = OTAResponseReceiver_v0(
                    mActivity.applicationContext,
                    mOTAFUHandler!!
                )

                // Clears the previous state and the safe-disconnect flag before the file write
                // begins.
                mOTAFUHandler!!.clearDataAndPreferences()
                m_isSafeDisconnect = false
                mOTAFUHandler!!.prepareFileWrite()
            }

            internalStartUpdate()
        }

    // This override, showErrorDialogMessage and generatePendingNotification are empty, so those
    // calls from the handler have no effect here.
    override fun setFileUpgradeStarted(status: Boolean)
    {

    }

    override fun showErrorDialogMessage(errorMessage: String?, stayOnPage: Boolean)
    {

    }

    override fun isSecondFileUpdateNeeded(): Boolean = false

    override fun generatePendingNotification(context: Context?)
    {

    }

    // Reads the address of the current GATT connection, so m_gatt must already be set when the
    // handler asks for it.
    override fun saveAndReturnDeviceAddress(): String = mBluPOINTAPI.m_gatt.device.address
}
