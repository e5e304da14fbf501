/*
 * Drives a Bluetooth LE session with a touring reader as an Android GATT callback: connect, raise
 * the MTU, discover the data-transaction service, then enable notifications or indications on four
 * characteristics one descriptor write at a time. Each incoming frame arrives as a length
 * notification, then data chunks of up to 20 bytes, then a CRC; this class reassembles the frame
 * and answers with a one-byte ACK or NAK. Frames are first treated as an authentication challenge.
 * Once a reply contains the device serial, a data, schedule or config command is sent, and each
 * reader acknowledgement advances mNextCommand until the processed count reaches the data model's
 * total. State lives in public fields here and in the KSTelmetiaTouringDataModel singleton, and
 * progress and errors go to KSTelmetiaTouringManager.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourAuthenticationCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourConfigCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourDataCommand;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourScheduleCommand;
import com.dallanex.kastlesdk.telmetia.touring.constants.KSTelmetiaTourCommand;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;

import java.util.Arrays;

/**
 * Connection, MTU, discovery and descriptor steps post their next GATT call to the manager's
 * background handler. Characteristic notifications are handled directly on the callback thread,
 * including the ACK writes and command executions they trigger.
 */
@SuppressLint({ "MissingPermission" })
public class KSTelmetiaTouringGattCallback extends BluetoothGattCallback
{
    public static final String TAG = KSTelmetiaTouringGattCallback.class.getCanonicalName();

    public boolean mFirstConnection = true; // to make sure the initial connection we change challenge data incase of a potential telmetia device issue that reports challenge data as 'normal data'
    // Bytes of the current incoming frame copied so far into mRxBuffer; each length notification
    // resets it to 0, and the CRC step compares it with mRxLength.
    public int mBytesRead = 0;
    // Set when an authentication command is sent, so later chunks with destination 10 do not send
    // another one; the retry path sets it too.
    public boolean mIsAuthenticationInProgress;
    // Hex text of the most recent TX data notification only, not the reassembled frame. It is
    // checked for status values and searched for the device serial, and while it is null the CRC
    // handler ignores CRCs.
    public String mChallengeData;
    // Set once the post-authentication command (data, schedule or config) has been sent, so a
    // later matching reply does not start a second sequence.
    public boolean mIsServerCommandWritten;
    // Reassembly buffer for one incoming frame, sized to mRxLength by each length notification.
    public byte[] mRxBuffer;
    // Expected frame length, taken big-endian from the first two bytes of the length notification.
    public int mRxLength;
    // Fourth byte of the length notification. 10 routes data chunks to the challenge path, 3 or 4
    // to the post-authentication path, and any other value only buffers the chunk.
    public byte mRxDestination;
    // Counts authentication attempts: the first challenge makes it 1, and each non-matching reply
    // adds one; retries are allowed while it stays at 2 or below.
    public int mAuthCommandWritten = 0;
    // Data-transaction service found at discovery; the CRC handler reads the ACK characteristic
    // from it, so it must be set before any CRC notification arrives.
    public BluetoothGattService mDataService;
    // Command to send when the next reader acknowledgement arrives; NONE means acknowledgements
    // are only counted.
    public KSTelmetiaTourCommand mNextCommand = KSTelmetiaTourCommand.NONE;
    // Set true on the connected state and not cleared in this class, so status 133 retries happen
    // only before a connection has succeeded.
    public boolean isConnected;
    // Reconnection attempts made after status 133, capped at 5.
    public int retryCounter;
    // Tells the disconnected handler that the disconnect it sees was scheduled for a retry, so it
    // skips clearing shared state and notifying the manager.
    public boolean isRetryingInProgress;
    // Wall-clock time at which the first authentication command was sent; used to log the total
    // duration on success.
    public long touringStartTime = 0;

    // Handles connect, disconnect and status 133 retries. A failing status other than 133 is only
    // logged, and handling continues with newState.
    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState)
    {
        KSLogger.i(null, TAG, "onConnectionStateChange : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));

        if (status != BluetoothGatt.GATT_SUCCESS)
        {
            // Retried only while no connection has succeeded and fewer than 5 retries were made.
            // For example, with retryCounter at 4 a fifth retry is made; at 5, error 1 is reported
            // instead.
            if (status == 133)
            {
                boolean shouldRetry = false;

                if (!isConnected && retryCounter < 5)
                {
                    retryCounter++;
                    shouldRetry = true;
                }

                if (shouldRetry)
                {
                    if (gatt != null)
                    {
                        // The disconnect runs 20 ms later on the background handler; its
                        // disconnected event is absorbed because isRetryingInProgress is set just
                        // below, before that delay ends.
                        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::disconnect, 20L)  ;
                    }
                    KSTelmetiaTouringManager.getInstance().retryForConnection(this);
                    isRetryingInProgress = true;
                    KSLogger.i(null, TAG, "Retrying for Connection and retry counter is : " + retryCounter);

                }
                else
                {
                    onReaderConfigureError(1, R.string.error_touring_ble_connection);
                }
            }
        }

        if (newState == BluetoothGatt.STATE_CONNECTED)
        {
            KSLogger.i(null, TAG, "onConnectionStateChange : BluetoothGatt.STATE_CONNECTED");
            // First of the staged progress values 0.1, 0.2 and 0.3 reported during connection
            // setup.
            updateProgress(0.1f, "Connected");

            isConnected = true;

            if (gatt != null)
            {
                // Stores the gatt in the shared data model before the MTU request starts the setup
                // chain.
                KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(gatt);
                KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
                    // Requesting an MTU of 256 starts the setup chain, and onMtuChanged then
                    // triggers service discovery.
                    gatt.requestMtu(256);
                });
            }
        }
        else if (newState == BluetoothGatt.STATE_DISCONNECTED)
        {
            KSLogger.i(null, TAG, "onConnectionStateChange : BluetoothGatt.STATE_DISCONNECTED");

            if (gatt != null)
            {
                // Closed on each disconnect with a non-null gatt, including retry disconnects.
                gatt.close();
            }

            // A retry disconnect returns here, leaving the data model's gatt and the manager
            // untouched.
            if (isRetryingInProgress)
            {
                isRetryingInProgress = false;
                return;
            }

            KSTelmetiaTouringDataModel.getInstance().setBluetoothGatt(null);

            // Fewer processed acknowledgements than the data model expects means the link dropped
            // mid-exchange, so error 4 is reported before the manager hears of the disconnect.
            // After a successful finish the counts are equal, so only onDeviceDisconnected runs.
            if (KSTelmetiaTouringDataModel.getInstance().getProcessedAcknowledgementCount() < KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount())
            {
                KSLogger.i(null, TAG, "Processed Acknowledgement Count is less than Total Acknowledgement Count - Sending Disconnect Error.");
                onReaderConfigureError(4, R.string.error_touring_ble_communication);
            }

            KSTelmetiaTouringManager.getInstance().onDeviceDisconnected();
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status)
    {
        KSLogger.i(null, TAG, "onMtuChanged : New MTU: " + mtu + " Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));
        // Service discovery follows whatever the MTU status was.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::discoverServices);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, final int status)
    {
        // All discovery handling runs on the background handler.
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {
            KSLogger.i(null, TAG, "onServicesDiscovered : Status: " + status + " Succeed: " + (status == BluetoothGatt.GATT_SUCCESS));

            if (status != BluetoothGatt.GATT_SUCCESS)
            {
                onReaderConfigureError(4, R.string.error_touring_ble_communication);
                return;
            }

            mDataService = gatt.getService(KSTelmetiaTouringDataModel.UUID_DATA_TRANSACTION_SERVICE);

            // Stored in the data model even when null, so a missing service sets it to null there
            // as well.
            KSTelmetiaTouringDataModel.getInstance().setDataService(mDataService);

            if (mDataService == null)
            {
                onReaderConfigureError(4, R.string.error_touring_ble_communication);
                return;
            }

            updateProgress(0.2f, "Service Discovered.");

            // Starts the descriptor chain with the TX length characteristic. The next three are
            // enabled from onDescriptorWrite, because the Android GATT client handles one
            // outstanding operation at a time and each write must wait for the previous callback.
            BluetoothGattCharacteristic characteristic = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_LENGTH_CHARACTERISTIC);
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG);
            characteristic.addDescriptor(descriptor);

            // The TX data characteristic uses notifications, all others use indications
            if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506"))
            {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            }
            else
            {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
            }

            // Completion arrives in onDescriptorWrite, which continues the chain.
            gatt.writeDescriptor(descriptor);
            KSLogger.i(null, TAG, "onServicesDiscovered : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Started.");
        });
    }

    // Dispatches reader notifications by characteristic UUID. Length, data and CRC together make
    // up one incoming frame, and RX ack advances the outgoing command sequence.
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic)
    {
        KSLogger.i(null, TAG, "OnCharacteristicChanged - Invoked");

        BluetoothGattCharacteristic ack;
        byte[] crcData;
        short myCrc;

        switch (characteristic.getUuid().toString().toUpperCase())
        {
            case "52052C11-E701-4782-99F5-8CE88DBB1505":
                KSLogger.i(null, TAG, "OnCharacteristicChanged - UUID_TX_LENGTH_CHARACTERISTIC");
                byte[] rxLengthData = characteristic.getValue();

                // A value shorter than 4 bytes leaves the previous length and destination in
                // place, though the buffer below is still reallocated. Example: bytes 0x01, 0x2C
                // give mRxLength (1 << 8) | 44 = 300.
                if (characteristic.getValue().length >= 4)
                {
                    mRxLength = ((rxLengthData[0] & 0xff) << 8) | (rxLengthData[1] & 0xff);
                    byte fullPacketLength = rxLengthData[2];
                    mRxDestination = rxLengthData[3];
                }

                //Unit can report normal "Job Data" on first connection as a bug... so we force it to be treated as a challenge
                if (mFirstConnection)
                {
                    if (mRxDestination != 10)
                    {
                        KSLogger.i(null, TAG, "OnCharacteristicChanged - Lock really meant to say that it is a challenge... changing ");
                        mRxDestination = 10;
                    }
                }

                // Cleared after the first length notification, so the forced destination applies
                // only once in this callback's life.
                mFirstConnection = false;

                // A fresh buffer for each frame; with mRxLength 0 it is empty and no chunk gets
                // copied.
                mRxBuffer = new byte[mRxLength];
                mBytesRead = 0;

                break;

            case "52052C11-E701-4782-99F5-8CE88DBB1506":
                // Data-chunk handling is serialized on this object.
                synchronized (this) {

                KSLogger.i(null, TAG, "OnCharacteristicChanged - UUID_TX_DATA_CHARACTERISTIC");

                // Each chunk overwrites mChallengeData, so the checks below see only this chunk's
                // hex text.
                mChallengeData = KSTelmetiaTouringHelper.bytesToHexString(characteristic.getValue());
                KSLogger.i(null, TAG, "OnCharacteristicChanged: Lock Sent - Data - " + mChallengeData);

                    boolean isFailure = false;

                    KSLogger.i(null, TAG, "OnChallengeReceived : ChallengeData - " + mChallengeData);

                    // These values end processing: the first two report authentication failure
                    // (error 3), and the third returns with nothing buffered.
                    switch (mChallengeData.toUpperCase())
                    {
                        case "ACED":
                        case "FAIL":
                            isFailure = true;
                            break;
                        case "ACEF":
                            // nothing further to process for this response
                            return;
                    }

                    if (isFailure)
                    {
                        onReaderConfigureError(3, R.string.error_touring_authentication_failure);
                        return;
                    }

                    // Takes at most 20 bytes, no more than remains of the frame, and no more than
                    // the payload holds. Example: mRxLength 45 gives chunks of 20, 20 and 5, with
                    // mBytesRead going 20, 40, 45.
                    int chunkLength = (mRxLength > (mBytesRead + 20)) ? 20 : (mRxLength - mBytesRead);

                    if (chunkLength > characteristic.getValue().length)
                    {
                        chunkLength = characteristic.getValue().length;
                    }
                    // A chunk that would overrun the buffer, or that arrives with no buffer, is
                    // dropped without advancing mBytesRead, so the CRC step then answers with the
                    // not-enough-data NAK.
                    if (mRxBuffer != null && chunkLength > 0 && mBytesRead + chunkLength <= mRxBuffer.length)
                    {
                        System.arraycopy(characteristic.getValue(), 0, mRxBuffer, mBytesRead, chunkLength);
                        mBytesRead += chunkLength;
                    }

                    // Destination 10 sends a single authentication command, built from this
                    // chunk's hex text.
                    if (mRxDestination == 10)
                    {
                        KSLogger.i(null, TAG, "OnCharacteristicChanged: Challenge data......");

                        // CD - Challenge data
                        KSLogger.i(null, TAG, "OnCharacteristicChanged: AuthChallenge found, write security token");

                        if (!mIsAuthenticationInProgress)
                        {
                            mIsAuthenticationInProgress = true;
                            mAuthCommandWritten++;

                            boolean isRetry = false;

                            KSTelmetiaTourAuthenticationCommand authenticationCommand = new KSTelmetiaTourAuthenticationCommand(mChallengeData, isRetry);
                            // Registered in the data model before execute, because
                            // onCharacteristicWrite confirms writes on the current command.
                            KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(authenticationCommand);
                            authenticationCommand.execute();

                            // Touring duration is measured from this point.
                            touringStartTime = System.currentTimeMillis();
                        }

                    }
                    else if(mRxDestination == 4 || mRxDestination == 3)
                    {
                        KSLogger.i(null, TAG, "OnCharacteristicChanged: Authenticated...... " + mRxDestination);
                        KSLogger.i(null, TAG, "Challange Data : " + mChallengeData);
                        KSLogger.i(null, TAG, "*************************************************" + mChallengeData);
                            KSLogger.i(null, TAG, "BLEDevice serial number : " + KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber());
                            KSLogger.i(null, TAG, "BLEDevice serial number : " + KSTelmetiaTouringDataModel.getInstance().getReaderData().getSerialNumber());

                            KSLogger.i(null, TAG, "*** Compare ***" + mChallengeData.toLowerCase().contains(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase()) + ", mIsServerCommandWritten : " + mIsServerCommandWritten);

                        // challenge was valid, write server command, to open door
                        if (!mIsServerCommandWritten && mChallengeData.toLowerCase().contains(KSTelmetiaTouringDataModel.getInstance().getBLEDevice().getSerialNumber().toLowerCase()))
                        {
                            // The reply was accepted because its hex text contains the device
                            // serial, compared case-insensitively; the flag is set first so this
                            // branch passes only once.
                            mIsServerCommandWritten = true;
                            KSLogger.i(null, TAG, "OnCharacteristicChanged: Authenticated, writing server command to open door:");

                            KSReaderNetworkData readerData = KSTelmetiaTouringDataModel.getInstance().getReaderData();
                            // When touring is required, credentials decide the order: with no
                            // configuration needed, tour data is sent at once; otherwise the order
                            // is schedule, then config, then tour data. Without touring, the order
                            // is config, then schedule, then tour data.
                            if (KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(readerData), KSBLEServiceHelper.isOfflineTypeLock(readerData)))
                            {
                                KSTelmetiaCredentialData credentialData = KSTelmetiaTouringDataModel.getInstance().getTelmetiaCredentialsData();

                                if (credentialData != null && !credentialData.isConfigurationRequired())
                                {
                                    KSTelmetiaTourDataCommand dataCommand = new KSTelmetiaTourDataCommand(KSTelmetiaTouringDataModel.getInstance().getNextTelmetiaTourDataChunks());
                                    KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(dataCommand);
                                    dataCommand.execute();

                                    // After this batch of chunks, TOUR stays next while the data
                                    // model still has pending data.
                                    if (KSTelmetiaTouringDataModel.getInstance().isPendingTouringDataExists())
                                    {
                                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                                    }
                                    else
                                    {
                                        mNextCommand = KSTelmetiaTourCommand.NONE;
                                    }
                                }
                                else
                                {
                                    //Telmetia Credentials Required.. so call schedule command.
                                    KSLogger.i(null, TAG, "OnCharacteristicChanged: Day Light Saving On Scheduling command.");
                                    KSTelmetiaTourScheduleCommand sc = new KSTelmetiaTourScheduleCommand();
                                    KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(sc);
                                    sc.execute();

                                    mNextCommand = KSTelmetiaTourCommand.CONFIG;
                                }

                            }
                            else
                            {
                                KSLogger.i(null, TAG, "OnCharacteristicChanged: Write Config:");
                                KSTelmetiaTourConfigCommand cc = new KSTelmetiaTourConfigCommand();
                                KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(cc);
                                cc.execute();

                                mNextCommand = KSTelmetiaTourCommand.SCHEDULE;
                            }

                        }
                        else
                        {
                            // Also reached by replies that arrive after the server command was
                            // written. Example: the first challenge sets the counter to 1, a
                            // non-matching reply makes it 2 and retries, and the next one makes it
                            // 3 and reports failure.
                            mAuthCommandWritten++;

                            if (mAuthCommandWritten <= 2)
                            {
                                KSLogger.i(null, TAG, "OnCharacteristicChanged: Authentication Failed, Retry...");

                                mIsAuthenticationInProgress = true;
                                // Resets the processed acknowledgement count so the retry's
                                // acknowledgements are counted from zero.
                                KSTelmetiaTouringDataModel.getInstance().setProcessedAcknowledgementCount(0);

                                boolean isRetry = true;

                                KSTelmetiaTourAuthenticationCommand authenticationCommand = new KSTelmetiaTourAuthenticationCommand(mChallengeData, isRetry);
                                KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(authenticationCommand);
                                authenticationCommand.execute();
                            }
                            else if (!mIsServerCommandWritten)
                            {
                                // Retries spent and the lock never named its serial: authentication failed
                                onReaderConfigureError(3, R.string.error_touring_authentication_failure);
                            }

                        }
                            
                    }

                }

                break;

            case "52052C11-E701-4782-99F5-8CE88DBB1507":
                KSLogger.i(null, TAG, "OnCharacteristicChanged - UUID_TX_CRC_CHARACTERISTIC");
                KSLogger.i(null, TAG, "OnCharacteristicChanged: Lock Sent - Data - ");
                String str;


                // A CRC that arrives before any data chunk or length notification is ignored, with
                // no ACK or NAK.
                if ((mChallengeData == null) || mRxBuffer == null)
                {
                    break;
                }

                // One-byte replies on the ACK characteristic: 04 too much data, 03 not enough, 02
                // CRC mismatch, 01 accepted; each is written without response.
                if (mBytesRead > mRxLength)
                {
                    KSLogger.i(null, TAG, "OnCharacteristicChanged - mBytesRead > mRxLength : NAK - too much data");
                    // NAK
                    ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    str = "04";
                    ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray(str));
                    gatt.writeCharacteristic(ack);
                }
                else if (mBytesRead < mRxLength)
                {
                    KSLogger.i(null, TAG, "OnCharacteristicChanged - mBytesRead < mRxLength : NAK - not enough data");
                    ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                    ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    str = "03";
                    ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray(str));
                    gatt.writeCharacteristic(ack);
                }
                else
                {
                    // CRC-16 over exactly mBytesRead bytes, compared with the first two
                    // notification bytes read big-endian; a value shorter than 2 bytes counts as a
                    // mismatch. Example: bytes 0x12, 0x34 match only if myCrc is (short) 0x1234.
                    myCrc = KSTelmetiaTouringHelper.generateCrc16(mRxBuffer, mBytesRead);

                    crcData = new byte[characteristic.getValue().length];
                    System.arraycopy(characteristic.getValue(), 0, crcData, 0, characteristic.getValue().length);

                    boolean crcMatches = crcData.length >= 2 && myCrc == (short) (((crcData[0] & 0xff) << 8) | (crcData[1] & 0xff));

                    if (!crcMatches)
                    {
                        KSLogger.i(null, TAG, "OnCharacteristicChanged - myCrc != crc");
                        // NAK
                        ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                        ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        str = "02";
                        ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray(str));
                        gatt.writeCharacteristic(ack);

                    }
                    else
                    {
                        KSLogger.i(null, TAG, "OnCharacteristicChanged - myCrc == crc");
                        // Data is good; ACK
                        ack = mDataService.getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_ACK_CHARACTERISTIC);
                        ack.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        str = "01";
                        ack.setValue(KSTelmetiaTouringHelper.hexStringToByteArray(str));
                        gatt.writeCharacteristic(ack);
                    }
                }

                break;

            case "52052C11-E701-4782-99F7-8CE88DBB1502":
                KSLogger.i(null, TAG, "OnCharacteristicChanged - UUID_CONFIG_CHARACTERISTIC");

                // Config notifications are only logged.
                KSLogger.i(null, TAG, "OnCharacteristicChanged: " + characteristic.getUuid().toString().toUpperCase() + " : " + Arrays.toString(characteristic.getValue()));
                break;

            case "52052C11-E701-4782-99F5-8CE88DBB1504":
                KSLogger.i(null, TAG, "OnCharacteristicChanged - UUID_RX_ACK_CHARACTERISTIC");

                String receivedAcknowledgement = KSTelmetiaTouringHelper.bytesToHexString(characteristic.getValue());
                KSLogger.i(null, TAG, "OnCharacteristicChanged - Telmetia Reader sent Acknowledgement as " + receivedAcknowledgement);

                // Only 01 counts as processed. Reaching the total ends the session with a delayed
                // disconnect and a success report, and skips the command step.
                if (receivedAcknowledgement.equals("01"))
                {
                    int processedAcknowledgementCount = KSTelmetiaTouringDataModel.getInstance().getProcessedAcknowledgementCount();
                    processedAcknowledgementCount += 1;
                    KSTelmetiaTouringDataModel.getInstance().setProcessedAcknowledgementCount(processedAcknowledgementCount);
                    KSLogger.i(null, TAG, "Total Acknowledgement Count : " + KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount());
                    KSLogger.i(null, TAG, "Processed Acknowledgement Count : " + processedAcknowledgementCount);

                    if (processedAcknowledgementCount == KSTelmetiaTouringDataModel.getInstance().getTotalAcknowledgementCount())
                    {
                        KSLogger.i(null, TAG, "Acknowledgement Count == Total Acknowledgement Count");
                        long touringFinishTiem = System.currentTimeMillis();
                        KSLogger.i(null, TAG, " Touring Finish in millis : "+ (touringFinishTiem - touringStartTime));
                        if (gatt != null)
                        {
                            // Disconnects 20 ms later on the background handler; with the counts
                            // equal, the disconnect handler reports no error.
                            KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(gatt::disconnect, 20L)  ;
                        }

                        KSTelmetiaTouringManager.getInstance().onReaderConfigureSuccess();
                        return;
                    }
                }

                //Proceeding for other commands : Schedule, Configure, more tour execution.
                KSLogger.i(null, TAG, "OnCharacteristicChanged - Command : " + mNextCommand.name());

                switch (mNextCommand)
                {
                    case SCHEDULE:
                        KSTelmetiaTourScheduleCommand sc = new KSTelmetiaTourScheduleCommand();
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(sc);
                        sc.execute();
                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                        break;

                    case CONFIG:
                        KSTelmetiaTourConfigCommand cc = new KSTelmetiaTourConfigCommand();
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(cc);
                        cc.execute();

                        mNextCommand = KSTelmetiaTourCommand.TOUR;
                        break;

                    case TOUR:

                        // Each TOUR step sends the next batch from the data model until none is
                        // pending.
                        KSTelmetiaTourDataCommand dataCommand = new KSTelmetiaTourDataCommand(KSTelmetiaTouringDataModel.getInstance().getNextTelmetiaTourDataChunks());
                        KSTelmetiaTouringDataModel.getInstance().setCurrentTourCommand(dataCommand);
                        dataCommand.execute();

                        if (KSTelmetiaTouringDataModel.getInstance().isPendingTouringDataExists())
                        {
                            mNextCommand = KSTelmetiaTourCommand.TOUR;
                        }
                        else
                        {
                            mNextCommand = KSTelmetiaTourCommand.NONE;
                        }
                        break;
                }

                break;
        }
    }

    // Write confirmations for RX length, data and CRC are passed to the command registered in the
    // data model, so that command must be set before such a write completes; the status is not
    // checked.
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status)
    {
        KSLogger.d(null, TAG, "onCharacteristicWrite : " + characteristic.getUuid().toString().toUpperCase());

        switch (characteristic.getUuid().toString().toUpperCase())
        {
            case "52052C11-E701-4782-99F5-8CE88DBB1501":
            {
                KSLogger.d(null, TAG, "onCharacteristicWrite : " + characteristic.getUuid().toString().toUpperCase());
                KSLogger.i(null, TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx Length Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
            case "52052C11-E701-4782-99F5-8CE88DBB1502":
            {
                KSLogger.i(null, TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx Data Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);
                break;
            }
            case "52052C11-E701-4782-99F5-8CE88DBB1503":
            {
                KSLogger.i(null, TAG, "onCharacteristicWrite : " + KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().getCommandName() + " - Confirmation Received on Rx CRC Written.");
                KSTelmetiaTouringDataModel.getInstance().getCurrentTourCommand().setCharacteristicWriteConfirmation(true);

                break;
            }
            // Write on our ACK characteristic; it is only logged.
            case "52052C11-E701-4782-99F5-8CE88DBB1508":
            {
                KSLogger.i(null, TAG, "onCharacteristicWrite : We ACKed Lock");
                break;
            }

        }
    }

    // Continues the setup chain: TX length, then TX data with notifications, then TX CRC and RX
    // ack with indications. Each step starts only after the previous descriptor write reports
    // back, and the status is not checked.
    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status)
    {
        KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(() -> {

            switch (descriptor.getCharacteristic().getUuid().toString().toUpperCase())
            {
                case "52052C11-E701-4782-99F5-8CE88DBB1505":
                    KSLogger.i(null, TAG, "OnDescriptorWrite : TX_LENGTH_CHARACTERISTIC Set Characteristic Notification Done.");

                    BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_DATA_CHARACTERISTIC);
                    gatt.setCharacteristicNotification(characteristic, true);
                    BluetoothGattDescriptor bluetoothGattDescriptor = characteristic.getDescriptor(KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG);
                    characteristic.addDescriptor(bluetoothGattDescriptor);

                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506"))
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    else
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }

                    gatt.writeDescriptor(bluetoothGattDescriptor);

                    KSLogger.i(null, TAG, "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Started.");

                    break;

                case "52052C11-E701-4782-99F5-8CE88DBB1506":
                    KSLogger.i(null, TAG, "OnDescriptorWrite : TX_DATA_CHARACTERISTIC Set Characteristic Notification Done.");

                    characteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_TX_CRC_CHARACTERISTIC);
                    gatt.setCharacteristicNotification(characteristic, true);
                    bluetoothGattDescriptor = characteristic.getDescriptor(KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG);
                    characteristic.addDescriptor(bluetoothGattDescriptor);

                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506"))
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    else
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }

                    gatt.writeDescriptor(bluetoothGattDescriptor);

                    KSLogger.i(null, TAG, "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Started.");

                    break;

                case "52052C11-E701-4782-99F5-8CE88DBB1507":
                    KSLogger.i(null, TAG, "OnDescriptorWrite : TX_CRC_CHARACTERISTIC Set Characteristic Notification Done.");

                    characteristic = descriptor.getCharacteristic().getService().getCharacteristic(KSTelmetiaTouringDataModel.UUID_RX_ACK_CHARACTERISTIC);
                    gatt.setCharacteristicNotification(characteristic, true);
                    bluetoothGattDescriptor = characteristic.getDescriptor(KSTelmetiaTouringDataModel.UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG);
                    characteristic.addDescriptor(bluetoothGattDescriptor);

                    if (characteristic.getUuid().toString().equalsIgnoreCase("52052C11-E701-4782-99F5-8CE88DBB1506"))
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    }
                    else
                    {
                        bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    }

                    gatt.writeDescriptor(bluetoothGattDescriptor);

                    KSLogger.i(null, TAG, "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Started.");

                    break;

                case "52052C11-E701-4782-99F5-8CE88DBB1504":

                    KSLogger.i(null, TAG, "OnDescriptorWrite : RX_ACK_CHARACTERISTIC Set Characteristic Notification Done.");
                    // Setup ends here; nothing more is written until the reader sends
                    // notifications.
                    updateProgress(0.3f, "Characteristic Registered.");
                    break;
            }
        });
    }

    // Looks up the string resource through the app context, passes null text when no context is
    // available, and forwards the code to the manager. Codes used in this class are 1 when
    // connection retries run out, 3 for authentication failure and 4 for communication failure.
    public static void onReaderConfigureError(int error, int stringId)
    {
        String errorLocalizationString = null;

        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null)
        {
            errorLocalizationString = context.getString(stringId);
        }

        KSTelmetiaTouringManager.getInstance().onReaderConfigureError(error, errorLocalizationString);
    }

    // Keeps the data model's stored progress in step with what the manager reports.
    public static void updateProgress(float progress, String status)
    {
        KSTelmetiaTouringDataModel.getInstance().setCurrentTouringProgress(progress);
        KSTelmetiaTouringManager.getInstance().onReaderConfigureProgressUpdate(progress, status);
    }
}
