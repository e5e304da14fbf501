/*
 * Builds a JSON configuration record with fixed lock settings, the current time and the reader
 * name, encrypts it with the temp key, and sends it over BLE. prepareData fills three buffers from
 * that record: a 20-byte length header, the encrypted payload bytes and a two-byte CRC. execute
 * writes those three buffers in that order on the manager's background handler. writeData splits
 * the payload into chunks of maxWriteByteLength and retries each chunk until it succeeds or has
 * failed six times. Any exception during preparation or writing is reported as error code 2.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class KSTelmetiaTourConfigCommand extends KSTelmetiaTourWriteCommand{

    //region PUBLIC_METHODS
    /**
     * Create Config Command
     */
    public KSTelmetiaTourConfigCommand() {
        super("COMMAND CONFIG");
    }
    //endregion

    @Override
    public void execute() {
        // Unlike the authentication command, there is no null check on mDataBytes before writing.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler( new Runnable() {
            @Override
            public void run() {
                try {
                    commandStartTime = System.currentTimeMillis();
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            mCommandName + " : Started...");
                    prepareData();
                    writeCommandLength();
                    writeData();
                    writeCRC();
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            mCommandName + " : End Now...");
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                    updateCommandProgress();
                } catch (Exception exception){
                    KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            exception);
                    onReaderConfigureError(2,
                            R.string.error_touring_ble_data_write);
                }
            }
        });
    }

    @Override
    public void prepareData(){
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                mCommandName + " : Prepare Data Start");
        String readerName = KSTelmetiaTouringDataModel.getInstance().getReaderName();
        // Gives a 17-digit local timestamp running from the year down to milliseconds, used as
        // rtcTime.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        String date = simpleDateFormat.format( new Date() );
        // lockId takes the reader name unquoted, so the JSON stays valid only if the name is
        // numeric text.
        String configRecord = "{\"config\":{\"bleCredRng\":\"long\",\"bleCredEn\":\"T\",\"blePerf\":\"max\", " +
                "\"relock\": 5," +
                "\"dstEnable\": 1," +
                "\"dstStart\": \"3022\",\"dstEnd\": \"B012\",\"bprEn\": \"T\"," +
                "\"rtcTime\": \"" + date + "\"," +
                "\"jagSectors\": 4," +
                "\"lockId\": " + readerName + "," +
                "\"groupIds\": [9999]}}";
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                "Config Record : " + configRecord);
        byte[] dataBytes = null;
        try {
            dataBytes = configRecord.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand", e);
        }
        // The plain hex is used only for the debug log below; the record is encrypted from the
        // string, not from these bytes.
        String dataHex = KSTelmetiaTouringHelper.bytesToHexString(dataBytes);
        KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand", "Hex String : " + dataHex + " and length is : " + dataHex.length());

        String encodedConfig = null;
        try {
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                    "Prepare Data : temp key available : " + (KSTelmetiaTouringDataModel.getInstance().getTempKey() != null));
            // If encryption throws, encodedConfig stays null, the length call below throws, and
            // execute reports error code 2.
            encodedConfig = KSTelmetiaTouringHelper.encryptData(configRecord, KSTelmetiaTouringDataModel.getInstance().getTempKey());
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand", e);
        }
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                "Length of encrypted config record is " + encodedConfig.length());

        // The encrypted hex becomes the payload that both the CRC and the length header are built
        // from.
        mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(encodedConfig.toLowerCase());
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                "Length of encrypted config record bytes is " + mDataBytes.length);

        // Here the CRC covers the full payload length, not a fixed 128 as in authentication.
        short crc = KSTelmetiaTouringHelper.generateCrc16( mDataBytes, mDataBytes.length );
        String hexString = String.format("%04X", crc);

        // The header is 20 bytes; bytes past index 3 stay zero.
        mCommandLengthBytes  = new byte[20];
        byte[] configLengthHex = KSTelmetiaTouringHelper.convertIntegerToByteArray(mDataBytes.length);

        // Only the first two bytes of the converted length are copied into the header.
        System.arraycopy(configLengthHex, 0, mCommandLengthBytes, 0, 2);

        // Bytes 2 and 3 are 0x02 0x04, where authentication sends 0x02 0x03 in the same positions.
        mCommandLengthBytes[2] = 0x02;
        mCommandLengthBytes[3] = 0x04;

        // Swaps the CRC halves so the low byte is sent first, for example "1A2B" becomes "2B1A".
        String temp = hexString.substring(0, 2);
        hexString = hexString.substring(2, 4) + temp;
        mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray( hexString );
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                mCommandName +  " : Prepare Data End");
    }

    @Override
    public void writeData(){
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                mCommandName + " : Start RxData Writing");
        int bytesToBeSent;
        byte[] byteBuf;
        int countEntry = 0;
        int index = 0;
        boolean lResult = false;
        byte[] data = this.mDataBytes;
        BluetoothGattCharacteristic dataCharacteristic;
        dataCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService()
                .getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        // Example: a 50-byte payload with a chunk size of 20 is sent as 20, 20 and 10 bytes from
        // indexes 0, 20 and 40. The index then reaches 60 and the loop ends.
        while(index < data.length) {
            bytesToBeSent = (data.length > (index + maxWriteByteLength)) ?
                    maxWriteByteLength : ( data.length - index );
            byteBuf = new byte[bytesToBeSent];
            System.arraycopy( data, index, byteBuf, 0, bytesToBeSent );
            do {
                dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                dataCharacteristic.setValue(byteBuf);
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                        "Data Writing : " + index + " Destination Bytes - " + bytesToBeSent
                                + " Data Bytes: " + data.length + " Writing Length : " + byteBuf.length);
                // Reset before each attempt so the confirmation wait starts from a false flag.
                mCharacteristicWriteConfirmation = false;
                lResult = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(dataCharacteristic);
                if (lResult) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            mCommandName + " : RxData Writing response");
                    KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                            mCommandName + " : RxData Writing response - " + lResult );
                    waitForCharacteristicWriteConfirmation();
                } else {
                    // The count is per chunk: it is reset after each chunk that needed retries.
                    // Retries are not spaced apart here.
                    countEntry++;
                    // After six failed attempts the write is abandoned and an error is raised.
                    if (countEntry == 6) throw new IllegalStateException(mCommandName + " : RxData chunk write failed");
                }
            } while(!lResult);

            if (countEntry > 0) {
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                        mCommandName + " : RxData Written failed - " + countEntry);
                countEntry = 0;
            }
            // Advancing by the full chunk size may overshoot on the last chunk, which still ends
            // the loop.
            index += maxWriteByteLength;
        }

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand",
                mCommandName + " : RxData Written");
    }
}
