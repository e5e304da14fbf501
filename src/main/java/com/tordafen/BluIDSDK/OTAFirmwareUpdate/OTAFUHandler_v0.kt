package com.tordafen.BluIDSDK.OTAFirmwareUpdate

import android.app.Activity
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Flashes one firmware file through the bootloader's characteristic: it enters the bootloader
 * with the security key, sends the file's rows one by one, each after the bootloader acknowledged
 * the previous command, then leaves the bootloader. Progress, errors and completion go to the
 * notification handler.
 */
class OTAFUHandler_v0(
    private val mActivity: Activity,
    val mNotificationHandler: NotificationHandler,
    private val mCharacteristic: BluetoothGattCharacteristic,
    private val mCheckSumType: Byte,
    private val mSecurityKey: ByteArray,
    private val mFilepath: String,
    private val mCallback: OTAFUHandlerCallback,
    private val mGatt: BluetoothGatt,
    private val mBleCentral: BLECentral
) {
    val TAG = "OTAFUHandler_v0"

    var mPrepareFileWriteEnabled = false
    var mTotalLines = 0
    var mFlashRowList: ArrayList<ByteArray> = ArrayList()
    private var mRowIndex = 0

    fun clearDataAndPreferences() {
        mPrepareFileWriteEnabled = false
        mTotalLines = 0
        mFlashRowList = ArrayList()
        mRowIndex = 0
    }

    fun prepareFileWrite() {
        mPrepareFileWriteEnabled = true
        try {
            val reader = CustomFileReader_v0(mFilepath)
            mTotalLines = reader.totalLines
            mFlashRowList = reader.readDataLines()
        } catch (e: Exception) {
            PrintLogger.logFile(TAG, "Invalid or corrupted file: ${e.message}")
            mNotificationHandler.reportError("Invalid or corrupted file")
            return
        }
        mCallback.setFileUpgradeStarted(true)
        send(byteArrayOf(COMMAND_ENTER_BOOTLOADER, mCheckSumType) + mSecurityKey)
    }

    /** A bootloader reply: status 0 acknowledges the last command, any other status ends the update. */
    fun onResponse(reply: ByteArray) {
        if (mRowIndex > mFlashRowList.size) return
        if (reply.isEmpty() || reply[0] != 0.toByte()) {
            mRowIndex = mFlashRowList.size + 1
            mNotificationHandler.reportError("Bootloader error status ${reply.firstOrNull()}")
            return
        }
        if (mRowIndex < mFlashRowList.size) {
            val row = mFlashRowList[mRowIndex++]
            mNotificationHandler.updateProgress(1, mRowIndex * 100 / mFlashRowList.size, false)
            send(byteArrayOf(COMMAND_SEND_ROW) + row)
        } else {
            mRowIndex++
            // The device restarts when it leaves the bootloader, so that disconnect is expected.
            mNotificationHandler.preDisconnect()
            send(byteArrayOf(COMMAND_EXIT_BOOTLOADER))
            mNotificationHandler.completeProgress()
        }
    }

    private fun send(command: ByteArray) {
        CoroutineScope(Dispatchers.IO).launch {
            if (!mBleCentral.writeData(mGatt, mCharacteristic, command)) {
                mNotificationHandler.reportError("Unable to transfer data to BLE")
            }
        }
    }

    companion object {
        private const val COMMAND_ENTER_BOOTLOADER: Byte = 0x38
        private const val COMMAND_SEND_ROW: Byte = 0x39
        private const val COMMAND_EXIT_BOOTLOADER: Byte = 0x3B
    }
}
