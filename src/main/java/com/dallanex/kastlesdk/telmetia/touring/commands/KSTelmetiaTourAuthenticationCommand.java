/*
 * Builds and sends the authentication command over BLE: it cleans the reader's challenge, encrypts
 * it with the data model's temp key, and appends it after the device ID. The chosen security token
 * is appended last, and the result is written to the RX data characteristic. execute runs the
 * steps on the manager's background handler in a fixed order: prepareData, then header, payload
 * and CRC writes, then a progress update. Missing tokens, encryption exceptions and write failures
 * each end in onReaderConfigureError, with code 3 for the token case and code 2 otherwise.
 */
package com.dallanex.kastlesdk.telmetia.touring.commands;

import android.bluetooth.BluetoothGattCharacteristic;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringHelper;
import com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSTelmetiaTourAuthenticationCommand extends KSTelmetiaTourWriteCommand{

    /**
     * Challenge as hex text. It is copied in the constructor and stripped of spaces and angle
     * brackets in prepareData before encryption.
     */
    public String mChallengeData;
    /**
     * Passed to getAccessSecurityToken so a retry can pick a different token from the stored list.
     */
    public boolean mIsRetry;

    //region PUBLIC_METHODS
    public KSTelmetiaTourAuthenticationCommand(final String aChallengeData, boolean aIsRetry) {
        super("COMMAND AUTH");
        mChallengeData = new String(aChallengeData);
        this.mIsRetry = aIsRetry;
    }
    //endregion

    @Override
    public synchronized void execute() {
        // The synchronized lock covers only the posting of this runnable; the BLE work itself runs
        // later on the background handler.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler( new Runnable() {
            @Override
            public void run() {
                try {
                    commandStartTime = System.currentTimeMillis();
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            mCommandName + " : Started...");
                    prepareData();
                    // prepareData sets mDataBytes to null when no token is found and has already
                    // reported error 3, so stopping here keeps error 2 from also being raised.
                    if (mDataBytes == null) return;
                    // Order matters: the length header goes first, then the payload, then the CRC.
                    writeCommandLength();
                    writeData();
                    writeCRC();
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            mCommandName + " : End Now...");
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            mCommandName + " : Finish in millis : " + (System.currentTimeMillis() - commandStartTime));
                    // Reached only if every write step returned without throwing.
                    updateCommandProgress();
                } catch (Exception exception){
                    KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            exception);
                    // Any exception from preparation or writing is reported as error code 2.
                    onReaderConfigureError(2, R.string.error_touring_ble_data_write);
                }
            }
        });
    }

    @Override
    public void prepareData(){
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                mCommandName + " : Prepare Data Start");
        // For example, "<01 02 0A>" becomes "010A02" only after all three replaces run; the result
        // must be plain hex for encryption.
        mChallengeData = mChallengeData.replace(" ", "");
        mChallengeData = mChallengeData.replace("<", "");
        mChallengeData = mChallengeData.replace(">", "");
        // 80000203 - Command
        mCommandLengthBytes = KSTelmetiaTouringHelper.hexStringToByteArray("80000203");
        String encryptedChallengeData = null;
        try {
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                    "Prepare Data : temp key available : " + (KSTelmetiaTouringDataModel.getInstance().getTempKey() != null));
            // An encryption failure is logged and stops preparation.
            encryptedChallengeData = KSTelmetiaTouringHelper.encryptAuthData(mChallengeData, KSTelmetiaTouringDataModel.getInstance().getTempKey(), 16);
        } catch (Exception e) {
            KSLogger.exception(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand", e);
            // Wrapping the exception makes execute's catch handle it, so encryption failures
            // surface as error code 2.
            throw new RuntimeException(e);
        }

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                "Security Token to be picked up with Retry Logic : " + mIsRetry) ;

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                "Security Token ListSize : " + KSTelmetiaTouringDataModel.getInstance().getTelmetiaSecurityTokenDataList().size()) ;

        // Selects a token from the data model's list using the retry flag; a null result means no
        // usable token.
        String securityToken = KSTelmetiaTouringHelper.getAccessSecurityToken(KSTelmetiaTouringDataModel.getInstance().getTelmetiaSecurityTokenDataList(),mIsRetry);

        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                "Security Token available : " + (securityToken != null)) ;

        KSLogger.i(null, "AuthenticationCommand", "DUUID - " + KSTelmetiaTouringDataModel.getInstance().getDuid());

        if (securityToken != null) {
            // All three parts are hex strings, so the concatenation converts into one byte array
            // of device ID, encrypted challenge, then token.
            String authData = KSTelmetiaTouringDataModel.getInstance().getDuid()
                    + encryptedChallengeData + securityToken;

            KSLogger.i(null, "AuthenticationCommand", "DUUID - " + KSTelmetiaTouringDataModel.getInstance().getDuid());
            KSLogger.i(null, "AuthenticationCommand", "EncryptedChallengeData - " + encryptedChallengeData);
            KSLogger.i(null, "AuthenticationCommand", "SecurityToken length - " + securityToken.length());
            KSLogger.i(null, "AuthenticationCommand", "Authentication Response Hex length - " + authData.length());

            mDataBytes = KSTelmetiaTouringHelper.hexStringToByteArray(authData.toLowerCase());
            // The CRC is computed with a fixed length argument of 128 rather than
            // mDataBytes.length.
            short crc = KSTelmetiaTouringHelper.generateCrc16( mDataBytes, 128);
            // %04X on a short always gives four hex digits, with negatives taken as unsigned.
            // Swapping the halves sends the low byte first: 0x1A2B becomes "2B1A", so the bytes
            // are 0x2B, 0x1A.
            String hexString = String.format("%04X", crc);
            String temp = hexString.substring(0, 2);
            hexString = hexString.substring(2, 4) + temp;
            mCRCBytes = KSTelmetiaTouringHelper.hexStringToByteArray( hexString );
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                    mCommandName + " : Prepare Data End");
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                    "Authentication Error : Valid Security Token Not Available");

            // Explicitly nulled so execute's null check stops the sequence after this error.
            mDataBytes = null;
            onReaderConfigureError(3,
                    R.string.error_touring_authentication_failure);
        }
    }

    @Override
    public void writeData(){
        BluetoothGattCharacteristic dataCharacteristic;
        dataCharacteristic = KSTelmetiaTouringDataModel.getInstance().getDataService()
                .getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_DATA_CHARACTERISTIC);
        boolean lResult = false;

        // On success the counter is set to the data length, and the outer loop ends only when that
        // length exceeds 120.
        for(int i =0; i<=120;){
            int countEntry = 0;
            // add a retry loop for a given character.
            do {
                // give a gap in write
                sleepCurrentThread(200);
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                mCommandName + " : Start RxData Writing & Retry Counter - " + countEntry);
                // The whole payload goes in one write with no chunking, unlike the config command.
                dataCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                dataCharacteristic.setValue(mDataBytes);
                // Cleared before each attempt so the wait after an accepted write starts from a
                // false flag.
                mCharacteristicWriteConfirmation = false;
                lResult = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt().writeCharacteristic(dataCharacteristic);
                // if this fails, increment the count entry and try again

                if (lResult) {
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            mCommandName + " : RxData Writing response");
                    KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                            mCommandName + " : RxData Writing response - " + lResult );
                    waitForCharacteristicWriteConfirmation();
                    // Moves the loop counter to the payload length so the outer loop can end once
                    // the write is confirmed.
                    i = mDataBytes.length;
                } else {
                    countEntry++;
                    // Six rejected attempts, each preceded by a 200 ms pause, end the retry loop.
                    if (countEntry == 6) break;
                }

            } while(!lResult);

            if (countEntry > 0) {
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                        mCommandName + " : RxData Written failed - " + countEntry);
            }
            // Turns exhausted retries into an exception, which execute reports as error code 2.
            if (!lResult) throw new IllegalStateException(mCommandName + " : RxData write failed");
        }


        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand",
                mCommandName + " : RxData Written");
    }
}
