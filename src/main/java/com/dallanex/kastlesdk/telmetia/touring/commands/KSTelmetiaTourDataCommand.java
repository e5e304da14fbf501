/*
 * Builds a user-record database JSON from a list of tour records, encrypts it with the model's
 * temp key and streams it to the lock over the RX data characteristic. execute runs on the touring
 * manager's background handler, where prepareData fills the inherited mDataBytes,
 * mCommandLengthBytes and mCRCBytes. writeCommandLength, writeData and writeCRC then send those
 * fields in that order. getTouringDataCommand chooses between a delete-all payload and one that
 * deletes by the first record's primary credential. writeData cuts the encrypted bytes into
 * numbered chunks and waits for a write confirmation after each.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.google.gson.GsonBuilder;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class KSTelmetiaTourDataCommand extends KSTelmetiaTourWriteCommand {

    private static final String TAG = "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourDataCommand";

    /**
     * Read only by prepareData; when the replace payload is chosen getTouringDataCommand reads
     * get(0), so the list must then hold at least one record.
     */
    public List<KSTelmetiaLockTourData> mTelmetiaTourDataList;

    public KSTelmetiaTourDataCommand(List<KSTelmetiaLockTourData> telmetiaTourDataList) {
        // The name becomes mCommandName, which prefixes every log line and the exception message
        // thrown from writeData.
        super("COMMAND TOURING");
        this.mTelmetiaTourDataList = telmetiaTourDataList;
    }

    @Override
    public void execute() {
        // A chunk the link refuses six times ends the command with error 2 instead of advancing
        // progress.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            try {
                commandStartTime = System.currentTimeMillis();
                KSLogger.i(null, TAG, mCommandName + " : Started...");
                // prepareData must run first, since the three writes read the byte arrays it
                // assigns.
                prepareData();
                writeCommandLength();
                writeData();
                writeCRC();
                KSLogger.i(null, TAG, mCommandName + " : End Now...");
                KSLogger.i(null, TAG, mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                // Reached only when all four steps complete; otherwise progress is not advanced.
                updateCommandProgress();
            } catch (Exception e) {
                // Catches failures from any step, including the IllegalStateException from
                // writeData and exceptions from preparing null encrypted data.
                KSLogger.exception(null, TAG, e);
                onReaderConfigureError(2, R.string.error_touring_ble_data_write);
            }
        });
    }

    public String getTouringDataCommand(List<KSTelmetiaLockTourData> touringData, boolean isTourRequired) {
        String sendCmd;
        boolean countZero = false;
        // The delete-all form is used only when the model's processed index is 0 and touring is
        // not required; every other case keeps existing records and deletes by credential.
        if (KSTelmetiaTouringDataModel.getInstance().getProcessedTourDataIndex() == 0 && !isTourRequired)
        {
            countZero = true;
        }
        if(countZero)
        {
            sendCmd = "{'db':{'usrRcrd':{'deleteAll':1,'delete':[],'update':[],'add':#DataHere#}}}";
        }
        else
        {
            sendCmd = "{'db':{'usrRcrd':{'deleteAll':0,'delete':#DeleteDataHere#,'update':[],'add':#DataHere#}}}";
        }
        // Only @Expose fields are written, and null fields appear as null. Double quotes become
        // single quotes so that the template and the data share one quote style, which the adaEn
        // patterns below rely on.
        String touringDataCommand = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().serializeNulls().create().toJson(touringData);
        touringDataCommand = touringDataCommand
                .replace("\"", "'");

        // Fills the template, drops adaEn only where a comma follows it, then turns every single
        // quote back into a double quote. For example, {'adaEn':1,'x':2} becomes {"x":2}.
        String finalSendCmd = sendCmd.replace("#DataHere#", touringDataCommand)
                .replace("'adaEn':1,","")
                .replace("'adaEn':0,","")
                .replace("'","\"");

        if(!countZero)
        {
            // Only the first record supplies the delete entry, so the delete list always holds
            // exactly one object, such as [{"primeCr":"A1","prCrTyp":"2"}].
            String prmCrd =touringData.get(0).getPrimeCr();
            String prmCrdTyp =touringData.get(0).getPrCrTyp();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("[")
                    .append("{")
                    .append("\"")
                    .append("primeCr")
                    .append("\"")
                    .append(":")
                    .append("\"")
                    .append(prmCrd)
                    .append("\"")
                    .append(",")
                    .append("\"")
                    .append("prCrTyp")
                    .append("\"")
                    .append(":")
                    .append("\"")
                    .append(prmCrdTyp)
                    .append("\"")
                    .append("}")
                    .append("]");
            // The delete placeholder exists only in the replace template, so it is filled only on
            // this branch.
            finalSendCmd = finalSendCmd.replace("#DeleteDataHere#", stringBuilder.toString());
        }
        return finalSendCmd;
    }

    @Override
    public void prepareData() {
        KSLogger.i(null, TAG, mCommandName + " : Prepare Data Start");
        KSReaderNetworkData readerNetworkData = KSTelmetiaTouringDataModel.getInstance().getReaderData();
        boolean isApartment = KSBLEServiceHelper.isApartmentReader(readerNetworkData);
        boolean isOfflineType = KSBLEServiceHelper.isOfflineTypeLock(readerNetworkData);
        // The result is passed as isTourRequired and decides, together with the processed index,
        // whether the lock's records are wiped.
        boolean canAddMoreData = KSTelmetiaTouringUtil.isTouringRequired(isApartment, isOfflineType);
        byte[] tempData;
        String hexString;
        String encryptedData;
        String touringCmdData = getTouringDataCommand(mTelmetiaTourDataList,canAddMoreData);
        KSLogger.i(null, TAG, "prepareData : Touring Data found, length : " + touringCmdData.length());
        try {
            tempData = touringCmdData.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            tempData = null;
        }
        // The hex form is used only for the length log; the plaintext is encrypted from the string
        // itself.
        hexString = KSTelmetiaTouringHelper.bytesToHexString(tempData);
        KSLogger.i(null, TAG, "Hex String length is : " + hexString.length());

        try {
            KSLogger.i(null, TAG, "Prepare Data : encrypting with temp key");
            encryptedData = KSTelmetiaTouringHelper.encryptData(touringCmdData, KSTelmetiaTouringDataModel.getInstance().getTempKey());
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            encryptedData = null;
        }

        KSLogger.i(null, TAG, "Length of encrypted touring data record is " + encryptedData.length());
        // encryptData's result is treated as hex text and lowercased before it is turned into the
        // bytes that are actually sent.
        byte[] temp = KSTelmetiaTouringHelper.hexStringToByteArray(encryptedData.toLowerCase());
        this.mDataBytes = temp;
        KSLogger.i(null, TAG, "Length of encrypted touring bytes : " + this.mDataBytes.length);
        // The 20-byte length packet carries the encrypted byte count in bytes 0–1 and 4 in byte 2;
        // the remaining bytes stay zero.
        mCommandLengthBytes = new byte[20];
        byte[] lengthBytes = KSTelmetiaTouringHelper.convertIntegerToByteArray(mDataBytes.length);//length
        System.arraycopy(lengthBytes, 0, mCommandLengthBytes, 0, 2);
        mCommandLengthBytes[2] = 4;
        // The CRC covers the encrypted bytes, not the JSON. For example, a CRC of 0x1A2B is
        // formatted as "1A2B", swapped to "2B1A" and sent as 0x2B, 0x1A.
        int crcCode = KSTelmetiaTouringHelper.generateCrc16(mDataBytes, mDataBytes.length);
        String data = String.format("%04X", crcCode);
        // CRC is sent low byte first
        data = data.substring(2, 4) + data.substring(0, 2);

        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray(data);


        KSLogger.i(null, TAG, mCommandName + " : Prepare Data End");
    }

    @Override
    public void writeData() {
        KSLogger.i(null, TAG, mCommandName + " : Start RxData Writing");
        KSTelmetiaTouringDataModel tourDataModel = KSTelmetiaTouringDataModel.getInstance();
        BluetoothGattCharacteristic mRxDataChar = tourDataModel.getDataService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        KSLogger.i(null, TAG, "Touring Data Hex String : " + KSTelmetiaTouringHelper.bytesToHexString(mDataBytes));
        int counter = 0, bytesWritten = 0, destBytes;
        byte[] destination;
        int cmdId = 0;
        while (counter < mDataBytes.length) {
            // This is the size of the current chunk. For example, 45 bytes with a limit of 19 give
            // chunks of 19, 19 and 7 bytes.
            destBytes = Math.min(mDataBytes.length, counter + maxWriteByteLength) - counter;
            // One extra byte is reserved at index 0, so each packet is up to maxWriteByteLength +
            // 1 bytes.
            destination = new byte[destBytes + 1];
            System.arraycopy(mDataBytes, counter, destination, 1, destBytes);
            // first byte of each chunk is its sequence number
            destination[0] = (byte) cmdId;
            // The cast keeps only the low 8 bits, so the sequence number wraps to 0 after chunk
            // 255.
            cmdId++;
            KSLogger.i(null, TAG, "Chunk - Touring Data Hex String : " + KSTelmetiaTouringHelper.bytesToHexString(destination));
            int retry = 0;
            boolean canContinue;
            do {
                // The 200 ms pause runs before every attempt, including retries of the same chunk.
                sleepCurrentThread(200);
                KSLogger.i(null, TAG, mCommandName + " : Start RxData Writing & Retry Counter - " + retry);
                KSLogger.i(null, TAG, "Data Writing : " + counter + " Destination Bytes - " + destination.length + " Data Bytes Length : " + mDataBytes.length);
                mRxDataChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                mRxDataChar.setValue(destination);
                // The flag is cleared before the write call so that a confirmation for the
                // previous chunk cannot satisfy the wait below.
                mCharacteristicWriteConfirmation = false;
                canContinue = tourDataModel.getBluetoothGatt().writeCharacteristic(mRxDataChar);
                KSLogger.i(null, TAG, mCommandName + " : RxData Writing response - " + canContinue);
                if (canContinue) {
                    // This blocks until this chunk is confirmed, so chunks are never sent faster
                    // than the lock acknowledges them.
                    waitForCharacteristicWriteConfirmation();
                } else {
                    // The sixth failed attempt aborts the command, so no CRC is sent for data
                    // the lock did not receive.
                    if (++retry == 6)
                        throw new IllegalStateException(mCommandName + " : RxData chunk write failed");
                }
            } while (!canContinue);
            if (retry > 0) {
                KSLogger.i(null, TAG, mCommandName + " : RxData Written failed - " + retry);
            }
            bytesWritten += destBytes;
            KSLogger.i(null, TAG, mCommandName + " : Touring Data written: " + bytesWritten);
            // The counter advances by the full limit even after a short final chunk, which pushes
            // it past the length and ends the loop; bytesWritten keeps the true total.
            counter += maxWriteByteLength;
        }
        KSLogger.i(null, TAG, mCommandName + " : RxData Written");
    }
}
