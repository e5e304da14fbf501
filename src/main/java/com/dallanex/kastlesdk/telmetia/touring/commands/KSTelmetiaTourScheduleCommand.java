/*
 * Sends a fixed all-days schedule record to the lock, encrypted with the model's temp key, on the
 * touring manager's background handler. It follows the same sequence as the tour data command:
 * prepare, send the length packet, the data chunks and the CRC, then update progress. Its length
 * packet sets bytes 2 and 3 to 2 and 4, and its chunks carry raw encrypted bytes with no sequence
 * prefix. There is no pause between attempts, and a chunk whose write call fails six times ends
 * the command with error 2.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.io.UnsupportedEncodingException;

public class KSTelmetiaTourScheduleCommand extends KSTelmetiaTourWriteCommand {

    private static final String TAG = "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourScheduleCommand";

    public KSTelmetiaTourScheduleCommand() {
        super("COMMAND SCHEDULE");
    }

    @Override
    public void execute() {
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            try {
                commandStartTime = System.currentTimeMillis();
                KSLogger.i(null, TAG, mCommandName + " : Started...");
                prepareData();
                writeCommandLength();
                writeData();
                writeCRC();
                KSLogger.i(null, TAG, mCommandName + " : End Now...");
                KSLogger.i(null, TAG, mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                // Skipped when any step throws, since control moves to the catch block instead.
                updateCommandProgress();
            } catch (Exception e) {
                KSLogger.exception(null, TAG, e);
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
            }
        });
    }

    @Override
    public void prepareData() {
        KSLogger.i(null, TAG, mCommandName + " : Prepare Data Start");
        // The payload never varies: all seven day codes, start hour and minute 0, and length 1439.
        String scheduleCommandJson = "{\"db\":[{\"schedules\":[{\"days\": [\"Su\",\"Mo\",\"Tu\",\"We\",\"Th\",\"Fr\",\"Sa\"],\"strtHr\": 0, \"strtMn\": 0, \"lngth\": 1439 }] }] }";
        KSLogger.i(null, TAG,scheduleCommandJson);
        byte[] tempData = null;
        try {
            // The "UTF8" charset name can raise a checked exception. On failure tempData stays
            // null, but it feeds only the hex log below.
            tempData = scheduleCommandJson.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            KSLogger.exception(null, TAG, e);
        }
        String hexString = KSTelmetiaTouringHelper.bytesToHexString(tempData);
        KSLogger.d(null, TAG, "Hex String : " + hexString + " and length is : " + hexString.length());


        String encryptedData;
        try {
            KSLogger.i(null, TAG, "Prepare Data : encrypting with temp key");
            // The JSON string, not tempData, is encrypted, so the catch above does not affect what
            // is sent.
            encryptedData = KSTelmetiaTouringHelper.encryptData(scheduleCommandJson, KSTelmetiaTouringDataModel.getInstance().getTempKey());
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            encryptedData = null;
        }
        KSLogger.i(null, TAG, "Length of encrypted schedule record is " + encryptedData.length());
        // The encrypted hex is lowercased and decoded into the bytes that are written and covered
        // by the CRC.
        byte[] temp = KSTelmetiaTouringHelper.hexStringToByteArray(encryptedData.toLowerCase());
        mDataBytes = temp;
        KSLogger.i(null, TAG, "Length of config bytes is : " + mDataBytes.length);
        // The 20-byte length packet holds the byte count in bytes 0–1, then 2 and 4; the rest stay
        // zero.
        mCommandLengthBytes = new byte[20];
        byte[] lengthBytes = KSTelmetiaTouringHelper.convertIntegerToByteArray(mDataBytes.length);//length
        System.arraycopy(lengthBytes, 0, mCommandLengthBytes, 0, 2);
        mCommandLengthBytes[2] = 2;
        mCommandLengthBytes[3] = 4;

        //preparing CRC, sent low byte first
        int crcCode = KSTelmetiaTouringHelper.generateCrc16(mDataBytes, mDataBytes.length);
        String data = String.format("%04X", crcCode);
        // For example, a CRC of 0x0F3C is formatted as "0F3C" and becomes "3C0F", so 0x3C is sent
        // before 0x0F.
        data = data.substring(2, 4) + data.substring(0, 2);

        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(data);


        KSLogger.i(null, TAG, mCommandName + " : Prepare Data End");
    }

    @Override
    public void writeData() {
        KSLogger.i(null, TAG, mCommandName + " : Start RxData Writing");
        KSTelmetiaTouringDataModel tourDataModel = KSTelmetiaTouringDataModel.getInstance();
        BluetoothGattCharacteristic mRxDataChar = tourDataModel.getDataService().getCharacteristic(tourDataModel.UUID_RX_DATA_CHARACTERISTIC);
        byte[] destination;
        int counter = 0, destBytes;
        // Declared outside the chunk loop but reset after any chunk that needed retries, so the
        // limit of six applies to each chunk separately.
        int retry = 0;
        while (counter < mDataBytes.length) {
            destBytes = Math.min(mDataBytes.length, counter + maxWriteByteLength) - counter;
            // With no sequence byte, each packet is exactly the chunk size, at most
            // maxWriteByteLength.
            destination = new byte[destBytes];
            System.arraycopy(mDataBytes, counter, destination, 0, destBytes);
            KSLogger.i(null, TAG, "Data Writing");
            boolean canContinue;
            do {
                mRxDataChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                mRxDataChar.setValue(destination);
                KSLogger.i(null, TAG, "Data Writing : " + counter + " Destination Bytes - " + destBytes + " Data Bytes: " + mDataBytes.length + " Length : " + destination.length);
                // Cleared before the write call, so a fast callback is not lost.
                mCharacteristicWriteConfirmation = false;
                canContinue = tourDataModel.getBluetoothGatt().writeCharacteristic(mRxDataChar);
                if (canContinue) {
                    KSLogger.i(null, TAG, mCommandName + " : RxData Writing response.");
                    KSLogger.d(null, TAG, mCommandName + " : RxData Writing response - " + canContinue);
                    // This waits for the lock to confirm this chunk before the next one is cut.
                    waitForCharacteristicWriteConfirmation();
                } else {
                    // The sixth failed call aborts the command.
                    if (++retry == 6) {
                        throw new IllegalStateException(mCommandName + " : RxData chunk write failed");
                    }
                }
            } while (!canContinue);
            if (retry > 0) {
                KSLogger.i(null, TAG, mCommandName + " : RxData Written failed - " + retry);
                // Without this reset, failures on earlier chunks would count toward the limit for
                // later chunks.
                retry = 0;
            }
            // The counter jumps by the full limit, so the short final chunk pushes it past the
            // length and ends the loop.
            counter += maxWriteByteLength;
        }
        KSLogger.i(null, TAG, mCommandName + " : RxData Written");
    }
}
