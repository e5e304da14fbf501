/*
 * Holds the state of one touring session with a lock as a process-wide singleton: reader and
 * credential data, security tokens, the tour entries to write, GATT handles, and acknowledgement
 * and progress counters. Once the tour list, reader data and credentials are set, processData
 * sizes the session. It counts one acknowledgement per chunk of five tour entries plus one or
 * three more, and spreads a 0.7 progress share over them. getNextTelmetiaTourDataChunks then hands
 * out the tour entries five at a time, advancing a shared index that isPendingTouringDataExists
 * checks. reset clears the session so the same instance can serve the next device.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.telmetia.touring.commands.KSTelmetiaTourWriteCommand;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.List;
import java.util.UUID;

public class KSTelmetiaTouringDataModel
{
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed instance to another thread.
     */
    public static volatile KSTelmetiaTouringDataModel sInstance;
    public static final UUID UUID_DATA_TRANSACTION_SERVICE = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1500");
    public static final UUID UUID_GENERAL_SERVICE = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1500");

    /**
     * Receive-side characteristics that share the data transaction service's UUID prefix: length,
     * data, CRC and acknowledgement.
     */
    public static final UUID UUID_RX_LENGTH_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1501");
    public static final UUID UUID_RX_DATA_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1502");
    public static final UUID UUID_RX_CRC_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1503");
    public static final UUID UUID_RX_ACK_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1504");

    /**
     * The same four roles for the transmit side.
     */
    public static final UUID UUID_TX_LENGTH_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1505");
    public static final UUID UUID_TX_DATA_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1506");
    public static final UUID UUID_TX_CRC_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1507");
    public static final UUID UUID_TX_ACK_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F5-8CE88DBB1508");

    public static final UUID UUID_CONFIG_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F7-8CE88DBB1502");
    public static final UUID UUID_CREDENTIALS_CHARACTERISTIC = UUID.fromString("52052C11-E701-4782-99F2-8CE88DBB1503");

    // GATT Client Characteristic Configuration descriptor (0x2902).
    public static final UUID UUID_GATT_CHARACTERISTIC_CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    // Data variables
    public String mTempKey;
    public String mDuid;
    public String mSecurityToken;
    public String mReaderName;
    public KSReaderNetworkData mReaderData;
    public KSTelmetiaCredentialData mTelmetiaCredentialsData;
    public KSBLETelmetiaDevice mBLEDevice;
    public KSTelmetiaTourWriteCommand mCurrentTourCommand;

    // List of Security Token data by Access Time
    public List<KSTelmetiaSecurityTokenData> mTelmetiaSecurityTokenDataList;

    // List of Tour data. This data will be processed in chunks of Tour write commands and written to lock.
    public List<KSTelmetiaLockTourData> mTelmetiaTourDataList;

    // Contains the total count of Configuration and Tour WriteCommands that will be processed before process could be considered completed.
    public int mTotalAcknowledgementCount;

    // Incrementing counter of processed Acknowledgements from Config and written TourData commands(chunks).
    public int mProcessedAcknowledgementCount;

    // Represents the Ack progress for each Acknowledgement Units
    public float mTouringAckProgressUnits;

    // Reference variables required to communicate with BLE peripheral.
    public BluetoothGattService mDataService;
    public BluetoothGatt mBluetoothGatt;
    /**
     * Counts connection retries for the current session; it is read and written only through its
     * accessors here and is zeroed by reset.
     */
    public int retryConnectionCounter = 0;
    public float mCurrentTouringProgress;

    /**
     * Index of the first tour entry not yet handed out by getNextTelmetiaTourDataChunks; it only
     * grows until reset sets it back to zero.
     */
    public int mProcessedTourDataIndex;

    /**
     * Lazily creates the single instance with double-checked locking. The instance is never
     * replaced, so session data is cleared with reset rather than by building a new object.
     */
    public static KSTelmetiaTouringDataModel getInstance()
    {
        if (sInstance == null)
        {
            synchronized (KSTelmetiaTouringDataModel.class)
            {
                if (sInstance == null)
                    sInstance = new KSTelmetiaTouringDataModel();
            }
        }
        return sInstance;
    }

    public String getTempKey()
    {
        return mTempKey;
    }

    public void setTempKey(String mTempKey)
    {
        this.mTempKey = mTempKey;
    }

    public String getDuid()
    {
        return mDuid;
    }

    public void setDuid(String mDuid)
    {
        this.mDuid = mDuid;
    }

    public String getSecurityToken()
    {
        return mSecurityToken;
    }

    public void setSecurityToken(String mSecurityToken)
    {
        this.mSecurityToken = mSecurityToken;
    }

    public String getReaderName()
    {
        return mReaderName;
    }

    public void setReaderName(String mReaderName)
    {
        this.mReaderName = mReaderName;
    }

    public KSReaderNetworkData getReaderData()
    {
        return mReaderData;
    }

    public void setReaderData(KSReaderNetworkData mReaderData)
    {
        this.mReaderData = mReaderData;
    }

    public KSTelmetiaCredentialData getTelmetiaCredentialsData()
    {
        return mTelmetiaCredentialsData;
    }

    public void setTelmetiaCredentialsData(KSTelmetiaCredentialData mTelmetiaCredentialsData)
    {
        this.mTelmetiaCredentialsData = mTelmetiaCredentialsData;
    }

    public KSBLETelmetiaDevice getBLEDevice()
    {
        return mBLEDevice;
    }

    public void setBLEDevice(KSBLETelmetiaDevice mBLEDevice)
    {
        this.mBLEDevice = mBLEDevice;
    }

    public List<KSTelmetiaSecurityTokenData> getTelmetiaSecurityTokenDataList()
    {
        return mTelmetiaSecurityTokenDataList;
    }

    public void setTelmetiaSecurityTokenDataList(List<KSTelmetiaSecurityTokenData> mTelmetiaSecurityTokenDataList)
    {
        this.mTelmetiaSecurityTokenDataList = mTelmetiaSecurityTokenDataList;
    }

    /**
     * The tour list has no getter here and is consumed through getNextTelmetiaTourDataChunks. It
     * must be set before processData, getNextTelmetiaTourDataChunks or isPendingTouringDataExists.
     * All three dereference it and throw NullPointerException while it is null, as it is after
     * reset.
     */
    public void setTelmetiaTouringDataList(List<KSTelmetiaLockTourData> mTelmetiaTouringDataList)
    {
        this.mTelmetiaTourDataList = mTelmetiaTouringDataList;
    }

    public BluetoothGattService getDataService()
    {
        return mDataService;
    }

    public void setDataService(BluetoothGattService mDataService)
    {
        this.mDataService = mDataService;
    }

    public BluetoothGatt getBluetoothGatt()
    {
        return mBluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt mBluetoothGatt)
    {
        this.mBluetoothGatt = mBluetoothGatt;
    }

    public void setGracePeriod(int gracePeriod)
    {
    }

    public KSTelmetiaTourWriteCommand getCurrentTourCommand()
    {
        return mCurrentTourCommand;
    }

    public void setCurrentTourCommand(KSTelmetiaTourWriteCommand mCurrentTourCommand)
    {
        this.mCurrentTourCommand = mCurrentTourCommand;
    }

    // Method to process Touring data and decided on required no of data chunks and acknowledgements
    public void processData()
    {
        // Ceiling division by the chunk size of five: 12 entries give (12 + 4) / 5 = 3 chunks, 10
        // give 2, and an empty list gives 0.
        int touringChunks = (mTelmetiaTourDataList.size() + 5 - 1) / 5;
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel", "processData - touringChunks " + touringChunks);
        // An empty tour list still counts as one chunk, so at least one touring acknowledgement is
        // always expected.
        if (touringChunks == 0)
            touringChunks = 1;

        // One extra acknowledgement by default. It becomes three when touring is not required, or
        // when touring is required and the credential data asks for configuration. Missing
        // credential data keeps the value at one.
        int allTransactionAckCount = 1;
        boolean isTouringRequired =
                KSTelmetiaTouringUtil.isTouringRequired(KSBLEServiceHelper.isApartmentReader(mReaderData),
                        KSBLEServiceHelper.isOfflineTypeLock(mReaderData));

        if (isTouringRequired)
        {
            if (mTelmetiaCredentialsData != null &&
                    mTelmetiaCredentialsData.isConfigurationRequired())
                allTransactionAckCount = 3;
        }
        else
            allTransactionAckCount = 3;

        // Set the total acknowledgement count
        mTotalAcknowledgementCount = touringChunks + allTransactionAckCount;
        // A progress share of 0.7 is spread over all acknowledgements.
        mTouringAckProgressUnits = 0.7F / mTotalAcknowledgementCount;
    }

    public int getTotalAcknowledgementCount()
    {
        return mTotalAcknowledgementCount;
    }

    public int getProcessedAcknowledgementCount()
    {
        return mProcessedAcknowledgementCount;
    }

    public void setProcessedAcknowledgementCount(int processedAcknowledgementCount)
    {
        this.mProcessedAcknowledgementCount = processedAcknowledgementCount;
    }

    // Method to reset current Touring session data variable and ready session for next device.
    public synchronized void reset()
    {
        // Clears every session field, including the counters and the GATT references. It only
        // drops the references and does not close or disconnect the BluetoothGatt. The
        // synchronized lock is held on the singleton.
        mTempKey = null;
        mSecurityToken = null;
        mReaderName = null;
        mDuid = null;
        mReaderData = null;
        mBLEDevice = null;
        mTotalAcknowledgementCount = 0;
        mTelmetiaTourDataList = null;
        mTelmetiaSecurityTokenDataList = null;
        mTelmetiaCredentialsData = null;
        mProcessedAcknowledgementCount = 0;
        mDataService = null;
        mBluetoothGatt = null;
        mCurrentTourCommand = null;
        mProcessedTourDataIndex = 0;
        mCurrentTouringProgress = 0;
        mTouringAckProgressUnits = 0;
        retryConnectionCounter = 0;
    }

    public int getRetryConnectionCounter()
    {
        return retryConnectionCounter;
    }

    public void setRetryConnectionCounter(int retryConnectionCounter)
    {
        this.retryConnectionCounter = retryConnectionCounter;
    }

    public float getCurrentTouringProgress()
    {
        return mCurrentTouringProgress;
    }

    public void setCurrentTouringProgress(float mCurrentTouringProgress)
    {
        this.mCurrentTouringProgress = mCurrentTouringProgress;
    }

    public int getProcessedTourDataIndex()
    {
        return mProcessedTourDataIndex;
    }

    public float getTouringAckProgressUnits()
    {
        return mTouringAckProgressUnits;
    }

    // Method to get next set of touring data that can be written to intouch lock.
    public List<KSTelmetiaLockTourData> getNextTelmetiaTourDataChunks()
    {
        KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel", "Before Extracting next data : ProcessedTourDataIndex - " + mProcessedTourDataIndex);
        int toIndex;
        // Ends the chunk five entries further on, or at the end of the list when five or fewer
        // entries remain; the else branch reduces to the list size. With 12 entries, successive
        // calls cover 0–5, 5–10 and 10–12.
        if (mProcessedTourDataIndex + 5 < mTelmetiaTourDataList.size())
            toIndex = mProcessedTourDataIndex + 5;
        else
            toIndex = mProcessedTourDataIndex + (mTelmetiaTourDataList.size() - mProcessedTourDataIndex);

        // subList returns a view backed by the tour list, not a copy, so structural changes to
        // that list afterwards invalidate the returned chunk.
        List<KSTelmetiaLockTourData> nextTourDataList = mTelmetiaTourDataList.subList(mProcessedTourDataIndex, toIndex);
        // The index advances before returning, so each call yields the next chunk; once every
        // entry has been handed out, further calls return an empty list.
        mProcessedTourDataIndex = toIndex;

        KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.touring.KSTelmetiaTouringDataModel", "After Extracting next data : ProcessedTourDataIndex - " + mProcessedTourDataIndex);
        return nextTourDataList;
    }

    // Indicates whether more touring data is available to be written
    public boolean isPendingTouringDataExists()
    {
        // False at once for an empty tour list, and again after the last chunk has been taken.
        return mProcessedTourDataIndex < mTelmetiaTourDataList.size();
    }
}
