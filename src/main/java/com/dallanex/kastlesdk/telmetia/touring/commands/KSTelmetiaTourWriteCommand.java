/*
 * Base for touring commands that send one command to the reader over Bluetooth GATT as a length, a
 * data payload and a CRC, each written to its own characteristic on the touring data service.
 * Subclasses supply execute, prepareData and writeData, and they must fill mCommandLengthBytes and
 * mCRCBytes before writeCommandLength and writeCRC send them. Each of those two writers retries a
 * rejected writeCharacteristic call up to six times, then blocks until
 * setCharacteristicWriteConfirmation(true) is called. Progress and errors go to the touring
 * manager, and progress is accumulated in the shared data model singleton.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public abstract class KSTelmetiaTourWriteCommand {
    public byte[] mCommandLengthBytes, mDataBytes, mCRCBytes;
    public String mCommandName;
    /**
     * Volatile so the polling loop in waitForCharacteristicWriteConfirmation sees a value set by
     * another thread; without it, the loop could keep reading a stale false.
     */
    public volatile boolean mCharacteristicWriteConfirmation;
    public int maxWriteByteLength = 240;

    public long commandStartTime = 0;

    public KSTelmetiaTourWriteCommand(String commandName) {
        mCommandName = commandName;
    }

    public String getCommandName() {
        return mCommandName;
    }
    public boolean isCharacteristicWriteConfirmation() {
        return mCharacteristicWriteConfirmation;
    }

    /**
     * When no app context is available, errorString stays null, but the manager still receives the
     * error code.
     */
    public void onReaderConfigureError(int error, int errorResourceId) {
        String errorString = null;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null)
            errorString = context.getString(errorResourceId);

        KSTelmetiaTouringManager.getInstance().onReaderConfigureError(error, errorString);
    }

    public void setCharacteristicWriteConfirmation(boolean characteristicWriteConfirmation) {
        mCharacteristicWriteConfirmation = characteristicWriteConfirmation;
    }

    /**
     * To sleep the current Thread for some time
     *
     * @param timeInMilliSeconds
     */
    public void sleepCurrentThread(long timeInMilliSeconds) {
        try {
            Thread.sleep(timeInMilliSeconds);
        } catch (InterruptedException e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", e);
        }
    }

    /**
     * Adds one acknowledgement unit to the shared running progress and reports the new total with
     * this command's name. For example, a progress of 40.0 with a unit of 2.5 becomes 42.5.
     */
    public void updateCommandProgress() {
        float progress = KSTelmetiaTouringDataModel.getInstance().getCurrentTouringProgress();
        progress += KSTelmetiaTouringDataModel.getInstance().getTouringAckProgressUnits();
        KSTelmetiaTouringDataModel.getInstance().setCurrentTouringProgress(progress);
        KSTelmetiaTouringManager.getInstance().onReaderConfigureProgressUpdate(progress, mCommandName);
    }

    /**
     * Checks the flag every 10 ms and returns only once it is true. An interrupt is logged and the
     * loop keeps waiting.
     */
    public void waitForCharacteristicWriteConfirmation() {
        while (!mCharacteristicWriteConfirmation) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", e);
            }
        }
    }

    public void writeCRC() {
        // The write type is set to WRITE_TYPE_DEFAULT, which asks for a write with response. This
        // is the step that should lead to the confirmation flag being set.
        BluetoothGattCharacteristic crcCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_CRC_CHARACTERISTIC);
        boolean updateValue = false;
        int retryCounter = 0;
        do {
            sleepCurrentThread(100);
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : Start RxCRC Writing & Retry Counter: " + retryCounter);
            crcCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            crcCharacteristic.setValue(mCRCBytes);
            // Cleared before each write so that a confirmation left over from an earlier write is
            // not taken as the answer to this one.
            mCharacteristicWriteConfirmation = false;
            updateValue = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(crcCharacteristic);
            if (updateValue) {
                // Resetting the counter here means the failure log after the loop is skipped
                // whenever a later attempt succeeds, unlike writeCommandLength.
                retryCounter = 0;
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Writing response - " + updateValue);
                waitForCharacteristicWriteConfirmation();
            } else {
                retryCounter++;
                // Gives up after six rejected writes; the check after the loop then throws, so the
                // caller reports the failure instead of counting the command as written.
                if (retryCounter == 6)
                    break;
            }
        } while (!updateValue);
        if (retryCounter > 0)
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Written failed - " + retryCounter);
        // This is reached with updateValue false only after six rejected writes. The exception
        // stops the command instead of letting it go on without a length or CRC.
        if (!updateValue) throw new IllegalStateException(mCommandName + " : RxCRC write failed");

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxCRC Written");
    }

    public void writeCommandLength() {
        BluetoothGattCharacteristic commandCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_LENGTH_CHARACTERISTIC);
        boolean updateValue = false;
        int retryCounter = 0;
        do {
            sleepCurrentThread(100);
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : Start RxLength Writing & Retry Counter : " + retryCounter);
            commandCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            commandCharacteristic.setValue(mCommandLengthBytes);
            mCharacteristicWriteConfirmation = false;
            updateValue = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(commandCharacteristic);
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Writing response - " + updateValue);
            if (updateValue)
                waitForCharacteristicWriteConfirmation();
            else {
                // This uses the same six-attempt cap as writeCRC, but the counter is not reset on
                // success. As a result, the log after the loop reports earlier rejections even
                // when a later attempt worked. For example, two rejections followed by a success
                // log "2".
                retryCounter++;
                if (retryCounter == 6)
                    break;
            }
        } while (!updateValue);
        if (retryCounter > 0)
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Written failed - " + retryCounter);
        if (!updateValue) throw new IllegalStateException(mCommandName + " : RxLength write failed");

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand", mCommandName + " : RxLength Written End.");
    }

    public abstract void execute();

    /**
     * Must set the byte fields before any write method reads them, since the writers send whatever
     * arrays are present.
     */
    public abstract void prepareData();

    public abstract void writeData();
}
