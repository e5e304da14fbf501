/*
 * Holds the shared state for BLE reader and beacon scanning in one lazily created instance reached
 * through getInstance. It keeps the devices seen in recent scans, a map of devices being scanned
 * by reader id, timing, sensor and counter values, network-loaded reader, beacon, building, card
 * and credential lists, and a list of pending Telmetia unlocks. A scan session starts with
 * setIsInitializationDone, which resets session state and creates a fresh scan list.
 * addScannedReaderInfoItem then fills that list, and getScannedReaderInfoList(true) prunes it. The
 * scan list, the mapping, beacons, subscribed buildings, the registration and sync flags, and the
 * unlock list are guarded by the instance monitor; the plain accessors are not synchronized.
 */
package com.dallanex.kastlesdk.ble.model;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.KSTempUnlocked;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;

import java.util.ArrayList;
import java.util.List;

public class KSBLEServiceDataModel {

    /**
     * Holds the single instance. getInstance sets it on its first call, and nothing in this class
     * sets it back to null.
     */
    public static KSBLEServiceDataModel SInstance = null;

    public boolean mIsBLEServiceRunning = false;
    public boolean mIsAppScreenOn = false;
    /**
     * clearBLEServiceProperties does not touch this flag, so a re-initialization keeps the setup
     * state set by setSetupCompleted.
     */
    public boolean mIsDataSetupCompleted = false;
    public boolean mIsInitializationDone = false;
    /**
     * Stays null until initialize runs. While it is null, addScannedReaderInfoItem drops every
     * device and getScannedReaderInfoList(true) returns null without pruning.
     */
    public ArrayList<KSBLEDevice> mScannedReaderInfoList;
    public ArrayMap<Integer, KSBLEDevice> mScanningDeviceMap; // Devices whose scan is in progress, keyed by reader id.
    public boolean mIsScanningInProgress;
    public String mServiceUUID[];
    /**
     * Both counters start at 0, and clearBLEServiceProperties sets them back to 0.
     * increaseScanRecordUnavailableCounter adds one per call with no upper bound.
     */
    public int mScanFailedCounter = 0;
    public int mScanRecordUnavailableCounter = 0;

    public int mDefaultScanTime;
    public long mLastStepDetectedTime;
    public boolean mIsPhoneHookOff;
    public boolean mIsPhoneInPocket;
    public boolean mStartLookingForVKK;
    public int mDeviceCalibration;

    public List<Integer> mHandsFreeEnableInstIdList;


    public List<KSCardDetailsNetworkData> cardDetailsNetworkDataList;

    public List<KSBuildingDetailsNetworkData> subscribedBuildingDetailList;


    public boolean mIsVKKGiven;
    public boolean mIsVKKReader;
    public boolean mIsDeviceScreenActionOn;
    public long mDeviceScreenActionOnTime;
    public long mLastReaderScanStartTime;
    public long mLastReaderConnectTime;
    public long mLastReaderScanTime = 0;
    public long mLowPowerModeScanningTime;
    public long mLastKaslteReaderCredentialsWriteTime;
    public int mRSSIValue;
    public int mMajor;
    public int mMinor;
    public List<KSEncryptionCredentialsGUID> mCredentialsGuids;

    /**
     * clearBLEServiceProperties does not reset the last-scan reader id, building id or name, so
     * after a re-initialization they still describe the previous session's reader.
     */
    public int mLastScanReaderId;
    public Integer mLastScanReaderBuildingId;
    public String mLastScanReaderName;

    // flag to monitor if registration in progress or not
    public boolean isRegistrationIsInProgress;

    public List<KSReaderNetworkData> mBLEReaderList;
    public List<KSBeaconNetworkData> beacons;
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    public List<KSElevatorBuilding> mElevatorBuildingList;
    public KSCardDetailsNetworkData mCardDetails;
    /**
     * Set only as a side effect of setCardDetailsNetworkDataList. There is no direct setter, and
     * no code here sets it back to null.
     */
    public KSCardDetailsNetworkData mTelmetiaCardDetails;
    public KSLastFloorDiscovered lastFloorDiscovered;
    public KSLastFloorDiscovered lastReaderFloorDiscovered;
    public boolean isTelmetiaCMSSyncingInProgress;
    /**
     * Final, so the reference never changes; updateTempList changes its contents while holding the
     * instance monitor.
     */
    public final ArrayList<KSTempUnlocked> unlockedList = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns the same object on every later call. The
     * first null check avoids taking the class lock once the instance exists.
     */
    public static KSBLEServiceDataModel getInstance() {
        if (SInstance == null) {
            synchronized (KSBLEServiceDataModel.class) {
                // Checked again inside the class lock, so a thread that waited on the lock while
                // another created the instance returns that instance instead of making a second
                // one.
                if (SInstance == null) {
                    KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "BLE Model Instance created");
                    SInstance = new KSBLEServiceDataModel();
                }
            }
        }
        return SInstance;
    }

    /**
     * Changes no field here; it only enqueues an intent with action "SETUP_BLE_MODEL" to
     * KSReadersDatabaseService, which does the setup work. The synchronized modifier covers only
     * the enqueue call.
     */
    public synchronized void setupBLEServiceData(Context context) {

        Intent setupIntent = new Intent("SETUP_BLE_MODEL");
        KSReadersDatabaseService.enqueueWork(context, setupIntent);
    }

    public boolean isBLEServiceRunning() {
        return mIsBLEServiceRunning;
    }

    public void setBLEServiceRunning(boolean BLEServiceRunning) {
        mIsBLEServiceRunning = BLEServiceRunning;
    }

    public synchronized boolean isIsAppScreenOn() {
        return mIsAppScreenOn;
    }

    public synchronized void setIsAppScreenOn(boolean isAppScreenOn) {
        mIsAppScreenOn = isAppScreenOn;
    }

    public synchronized List<KSBeaconNetworkData> getBeacons() {
        return beacons;
    }

    public synchronized void setBeacons(List<KSBeaconNetworkData> beacons) {
        this.beacons = beacons;
    }

    public boolean isSetupCompleted() {
        return mIsDataSetupCompleted;
    }

    public void setSetupCompleted(boolean isSetupCompleted) {
        mIsDataSetupCompleted = isSetupCompleted;
    }

    public boolean isIsInitializationDone() {
        return mIsInitializationDone;
    }

    /**
     * Both true and false run the full reset and create a fresh scan list; only the final flag
     * value differs.
     */
    public void setIsInitializationDone(boolean isInitializationDone) {
        KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "initialization done");
        // reset old data while initialize service
        clearBLEServiceProperties();

        initialize();
        // Must come last, because clearBLEServiceProperties sets this flag to false; assigning it
        // earlier would let the reset overwrite the caller's value.
        mIsInitializationDone = isInitializationDone;
    }

    /**
     * Replaces the scan list instead of clearing it. During setIsInitializationDone the old list
     * has just been emptied, so a caller still holding that old reference sees an empty list, not
     * the new one.
     */
    public synchronized void initialize() {
        // Replaces the list reference under the same monitor as the scan-list methods.
        mScannedReaderInfoList = new ArrayList<>();
    }

    public synchronized void clearScanningDeviceMapping() {
        if (mScanningDeviceMap != null) {
            mScanningDeviceMap.clear();
        }
    }

    /**
     * Creates the map on first use. A later device with the same reader id replaces the earlier
     * one, so the map holds at most one device per reader.
     */
    public synchronized void addBLEDeviceMapping(KSBLEDevice device) {
        if (mScanningDeviceMap == null) {
            mScanningDeviceMap = new ArrayMap<>();
        }

        mScanningDeviceMap.put(device.getReaderId(), device);
    }

    /**
     * Returns null in two cases: the map was never created, or no device is mapped to this reader
     * id.
     */
    public synchronized KSBLEDevice getScanningDeviceFromMapping(int readerId) {
        if (mScanningDeviceMap != null) {
            return mScanningDeviceMap.get(readerId);
        }
        return null;
    }

    public ArrayList<KSBLEDevice> getScannedReaderInfoList() {
        return mScannedReaderInfoList;
    }

    public void setScannedReaderInfoList(ArrayList<KSBLEDevice> scannedReaderInfoList) {
        mScannedReaderInfoList = scannedReaderInfoList;
    }

    /**
     * Returns the scanned reader list.
     *
     * @param needToClearScanList when true, entries older than one second are dropped and the stored list is
     *                            replaced by one holding only the remaining Telmetia devices
     * @return List of KSBLEDevice devices
     * */
    public synchronized ArrayList<KSBLEDevice> getScannedReaderInfoList(boolean needToClearScanList) {
        // Collects the fresh Telmetia devices that become the new stored list when pruning runs.
        ArrayList<KSBLEDevice> newScanDeviceList = new ArrayList<>();
        ArrayList<KSBLEDevice> scannedDeviceList = getScannedReaderInfoList();

        long diff;
        // A null or empty list, or a false flag, skips pruning and leaves the stored list in
        // place.
        if (scannedDeviceList != null && scannedDeviceList.size() > 0) {
            if (needToClearScanList) {
                KSLogger.d(null, KSBLEServiceDataModel.class.getSimpleName(), "clear scan reader list");
                KSLogger.d(null, KSBLEServiceDataModel.class.getSimpleName(), "Scan Device List Size : " + scannedDeviceList.size());
                // Walks from the end so that removing index i does not shift entries not yet
                // visited. As a result, newScanDeviceList holds the kept devices in reverse order.
                for (int i = scannedDeviceList.size() - 1; i >= 0; i--) {
                    KSBLEDevice bleDevice = scannedDeviceList.get(i);
                    // Age of the entry in milliseconds. For example, at a clock of 5000, a device
                    // scanned at 3900 is 1100 old and is removed, while one scanned at 4500 is 500
                    // old and is kept; an age of exactly 1000 is also kept.
                    diff = System.currentTimeMillis() - bleDevice.getScanTime();
                    if (diff > 1000) {
                        scannedDeviceList.remove(i);
                        KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "Removed Item : " + bleDevice.getDeviceType() + " Reader ID : " + bleDevice.getReaderId());
                    } else {
                        // An exact, case-sensitive match on the device type. Fresh devices of any
                        // other type stay in the original list but are left out of the new stored
                        // list.
                        if (bleDevice.getDeviceType().equals("TELMETIA")) {
                            newScanDeviceList.add(bleDevice);
                            KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "Adding Item : " + bleDevice.getDeviceType() + " Reader ID : " + bleDevice.getReaderId());
                        }
                    }
                }
                // After this call, the stored list holds only fresh Telmetia devices, and later
                // addScannedReaderInfoItem calls add to this new list.
                setScannedReaderInfoList(newScanDeviceList);
                KSLogger.d(null, KSBLEServiceDataModel.class.getSimpleName(), "Scan Device List Size After Removed: " + newScanDeviceList.size());
            }
        }
        // Returns the original list object, now holding every fresh device of every type, not the
        // Telmetia-only list just stored. When no pruning ran, it is the stored list unchanged.
        return scannedDeviceList;
    }

    /**
     * Logs either beacon details or authorized-reader details for the device, then places it at
     * the end of the stored scan list. It does nothing while the list is null.
     */
    public synchronized void addScannedReaderInfoItem(KSBLEDevice device) {
        if (getScannedReaderInfoList() != null) {
            // Beacon devices are logged from their beacon network data; all other devices are
            // logged from getAuthorizeReader.
            if (device instanceof KSFeasyBeaconDevice) {
                KSFeasyBeaconDevice beaconDevice = (KSFeasyBeaconDevice) device;
                KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "add scanned reader to reader list - " +
                        "Beacon Id: " + beaconDevice.getBeaconNetworkData().getId() +
                        ", Beacon RSSI : " + device.getRssi() +
                        ", Beacon Type : " + device.getDeviceType() +
                        ", Beacon Description : " + beaconDevice.getBeaconNetworkData().getDescription() +
                        ", Beacon Building Number : " + beaconDevice.getBeaconNetworkData().getBuildingNumber());
            } else {
                KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "add scanned reader to reader list - " +
                        "Reader Id: " + device.getReaderId() +
                        ", Reader RSSI : " + device.getRssi() +
                        ", Reader Type : " + device.getDeviceType() +
                        ", Reader Description : " + device.getAuthorizeReader().getDescription() +
                        ", Reader Number : " + device.getAuthorizeReader().getReaderNumber());
            }

            // Removing before adding keeps at most one entry per device, as judged by its equals,
            // and moves a re-seen device to the end. The refreshed scan time then protects it from
            // the one-second pruning.
            getScannedReaderInfoList().remove(device);
            getScannedReaderInfoList().add(device);
        }
    }

    public boolean isScanningInProgress() {
        return mIsScanningInProgress;
    }

    public void setScanningInProgress(boolean isScanningInProgress) {
        mIsScanningInProgress = isScanningInProgress;
    }

    public String[] getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(String[] serviceUUID) {
        mServiceUUID = serviceUUID;
    }

    public int getScanFailedCounter() {
        return mScanFailedCounter;
    }

    public void setScanFailedCounter(int scanFailedCounter) {
        mScanFailedCounter = scanFailedCounter;
    }

    public int getScanRecordUnavailableCounter() {
        return mScanRecordUnavailableCounter;
    }

    public void setScanRecordUnavailableCounter(int scanRecordUnavailableCounter) {
        mScanRecordUnavailableCounter = scanRecordUnavailableCounter;
    }

    public void increaseScanRecordUnavailableCounter() {
        mScanRecordUnavailableCounter++;
    }

    /**
     * Resets scan and session state only. It leaves unchanged: the network-loaded lists, the card
     * details, unlockedList, mLastReaderScanTime, mLastStepDetectedTime, mIsDeviceScreenActionOn,
     * mLowPowerModeScanningTime, mRSSIValue, mMajor, mMinor, and the running and screen flags. It
     * is synchronized on the instance monitor, like the scan-list methods.
     */
    public synchronized void clearBLEServiceProperties() {
        KSLogger.i(null, KSBLEServiceDataModel.class.getSimpleName(), "reset called");
        // Cleared in place rather than reassigned, so any other holder of this list reference also
        // sees it emptied.
        if (mScannedReaderInfoList != null) {
            mScannedReaderInfoList.clear();
        }
        clearScanningDeviceMapping();
        // Set to false here; setIsInitializationDone sets its final value after this reset
        // returns.
        mIsInitializationDone = false;
        mIsScanningInProgress = false;
        mScanFailedCounter = 0;
        mScanRecordUnavailableCounter = 0;
        mDefaultScanTime = 0;
        mIsPhoneHookOff = false;
        mIsPhoneInPocket = false;
        mStartLookingForVKK = false;
        mDeviceCalibration = 0;
        mIsVKKGiven = false;
        mIsVKKReader = false;
        mLastReaderConnectTime = 0;
        mLastReaderScanStartTime = 0;
        mLastKaslteReaderCredentialsWriteTime = 0;
        isRegistrationIsInProgress = false;
        // Dropping both floor records means floor discovery starts again without memory of the
        // previous session.
        lastFloorDiscovered = null;
        lastReaderFloorDiscovered = null;
    }

    public void setDefaultScanTime(int defaultScanTime) {
        mDefaultScanTime = defaultScanTime;
    }

    public int getDefaultScanTime() {
        return mDefaultScanTime;
    }

    public long getLastStepDetectedTime() {
        return mLastStepDetectedTime;
    }

    public void setLastStepDetectedTime(long lastStepDetectedTime) {
        mLastStepDetectedTime = lastStepDetectedTime;
    }

    public boolean isPhoneHookOff() {
        return mIsPhoneHookOff;
    }

    public void setIsPhoneHookOff(boolean isPhoneHookOff) {
        mIsPhoneHookOff = isPhoneHookOff;
    }

    public boolean isIsPhoneInPocket() {
        return mIsPhoneInPocket;
    }

    public void setIsPhoneInPocket(boolean phoneInPocket) {
        mIsPhoneInPocket = phoneInPocket;
    }

    public boolean isStartLookingForVKK() {
        return mStartLookingForVKK;
    }

    public void setStartLookingForVKK(boolean startLookingForVKK) {
        mStartLookingForVKK = startLookingForVKK;
    }

    public int getDeviceCalibration() {
        return mDeviceCalibration;
    }

    public void setDeviceCalibration(int deviceCalibration) {
        mDeviceCalibration = deviceCalibration;
    }

    public List<Integer> getHandsFreeEnableInstIdList() {
        return mHandsFreeEnableInstIdList;
    }

    public void setHandsFreeEnableInstIdList(List<Integer> handsFreeEnableInstIdList) {
        mHandsFreeEnableInstIdList = handsFreeEnableInstIdList;
    }

    public boolean isIsVKKGiven() {
        return mIsVKKGiven;
    }

    public void setIsVKKGiven(boolean isVKKGiven) {
        mIsVKKGiven = isVKKGiven;
    }

    public boolean isIsDeviceScreenActionOn() {
        return mIsDeviceScreenActionOn;
    }

    public void setIsDeviceScreenActionOn(boolean isDeviceScreenActionOn) {
        this.mIsDeviceScreenActionOn = isDeviceScreenActionOn;
    }

    public long getDeviceScreenActionOnTime() {
        return mDeviceScreenActionOnTime;
    }

    public void setDeviceScreenActionOnTime(long deviceScreenActionOnTime) {
        mDeviceScreenActionOnTime = deviceScreenActionOnTime;
    }

    public boolean isVKKReader() {
        return mIsVKKReader;
    }

    public void setIsVKKReader(boolean VKKReader) {
        mIsVKKReader = VKKReader;
    }

    public long getLastReaderScanStartTime() {
        return mLastReaderScanStartTime;
    }

    public void setLastReaderScanStartTime(long lastReaderScanStartTime) {
        mLastReaderScanStartTime = lastReaderScanStartTime;
    }

    public long getLastReaderScanTime()
    {
        return mLastReaderScanTime;
    }

    public void setLastReaderScanTime(long lastReaderScanTime)
    {
        this.mLastReaderScanTime = lastReaderScanTime;
    }

    public long getLastReaderConnectTime() {
        return mLastReaderConnectTime;
    }

    public void setLastReaderConnectTime(long lastReaderConnectTime) {
        mLastReaderConnectTime = lastReaderConnectTime;
    }

    public int getRSSIValue() {
        return mRSSIValue;
    }

    public void setRSSIValue(int RSSIValue) {
        mRSSIValue = RSSIValue;
    }

    public int getMajor() {
        return mMajor;
    }

    public void setMajor(int major) {
        mMajor = major;
    }

    public int getMinor() {
        return mMinor;
    }

    public void setMinor(int minor) {
        mMinor = minor;
    }

    public List<KSReaderNetworkData> getBLEReaderList() {
        return mBLEReaderList;
    }

    public void setBLEReaderList(List<KSReaderNetworkData> BLEReaderList) {
        mBLEReaderList = BLEReaderList;
    }

    public List<KSBuildingLocationNetworkData> getBuildingLocationList() {
        return mBuildingLocations;
    }

    public void setBuildingLocationList(List<KSBuildingLocationNetworkData> buildingLoationList) {
        mBuildingLocations = buildingLoationList;
    }

    public List<KSCardDetailsNetworkData> getCardDetailsNetworkDataList() {
        return cardDetailsNetworkDataList;
    }

    /**
     * The first card with format 38 wins. If the new list is null or holds no such card,
     * mTelmetiaCardDetails keeps its previous value rather than being cleared.
     */
    public void setCardDetailsNetworkDataList(List<KSCardDetailsNetworkData> cardDetailsNetworkDataList) {
        // The list is stored even when it is null. Only the Telmetia card lookup depends on it
        // being non-null.
        this.cardDetailsNetworkDataList = cardDetailsNetworkDataList;
        if (this.cardDetailsNetworkDataList != null) {
            // card format 38 marks the Telmetia card
            for (KSCardDetailsNetworkData dallanexCardDetails : this.cardDetailsNetworkDataList) {
                if (dallanexCardDetails.getCardFormatId().intValue() == 38) {
                    mTelmetiaCardDetails = dallanexCardDetails;
                    // Stops at the first matching card, so a later card with format 38 in the same
                    // list is ignored.
                    break;
                }
            }
        }
    }

    public KSCardDetailsNetworkData getCardDetails() {
        return mCardDetails;
    }

    public void setCardDetails(KSCardDetailsNetworkData cardDetails) {
        mCardDetails = cardDetails;
    }

    public KSCardDetailsNetworkData getTelmetiaCardDetails() {
        return mTelmetiaCardDetails;
    }

    public long getLowPowerModeScanningTime() {
        return mLowPowerModeScanningTime;
    }

    public void setLowPowerModeScanningTime(long lowPowerModeScanningTime) {
        mLowPowerModeScanningTime = lowPowerModeScanningTime;
    }

    public List<KSElevatorBuilding> getElevatorBuildingList() {
        return mElevatorBuildingList;
    }

    public void setElevatorBuildingList(List<KSElevatorBuilding> elevatorBuildingList) {
        mElevatorBuildingList = elevatorBuildingList;
    }

    public List<KSEncryptionCredentialsGUID> getCredentialsGuids() {
        return mCredentialsGuids;
    }

    public void setCredentialsGuids(List<KSEncryptionCredentialsGUID> credentialsGuid) {
        mCredentialsGuids = credentialsGuid;
    }

    public synchronized void setSubscribedBuildingDetailList(List<KSBuildingDetailsNetworkData> subscribedBuildingDetailList) {
        this.subscribedBuildingDetailList = subscribedBuildingDetailList;
    }

    public synchronized List<KSBuildingDetailsNetworkData> getSubscribedBuildingDetailList() {
        return subscribedBuildingDetailList;
    }

    /**
     * Looks up the credential entry whose source GUID equals sourceGuid and returns the other GUID
     * stored on that entry.
     */
    public String getObfuscatedGuid(String sourceGuid) {
        if (mCredentialsGuids != null && mCredentialsGuids.size() > 0) {
            KSEncryptionCredentialsGUID credential = new KSEncryptionCredentialsGUID();
            credential.setSourceGuid(sourceGuid);
            // Looks the entry up with indexOf and a probe that only has its source GUID set, so
            // whether it matches depends on how KSEncryptionCredentialsGUID.equals compares
            // entries.
            int index = mCredentialsGuids.indexOf(credential);
            if (index != -1) {
                KSEncryptionCredentialsGUID credentialItem = mCredentialsGuids.get(index);
                return credentialItem.getObfuscatedGuid();
            }
        }

        // Returns null when the credential list is null or empty, or when no entry matches.
        return null;
    }

    /**
     * The clearBLEServiceProperties reset also clears this flag, under the same instance monitor.
     */
    public synchronized boolean isRegistrationIsInProgress() {
        return isRegistrationIsInProgress;
    }

    public synchronized void setRegistrationIsInProgress(boolean registrationIsInProgress) {
        isRegistrationIsInProgress = registrationIsInProgress;
    }

    public KSLastFloorDiscovered getLastFloorDiscovered() {
        return lastFloorDiscovered;
    }

    public void setLastFloorDiscovered(KSLastFloorDiscovered lastFloorDiscovered) {
        this.lastFloorDiscovered = lastFloorDiscovered;
    }

    public KSLastFloorDiscovered getLastReaderFloorDiscovered() {
        return lastReaderFloorDiscovered;
    }

    public void setLastReaderFloorDiscovered(KSLastFloorDiscovered lastReaderFloorDiscovered) {
        this.lastReaderFloorDiscovered = lastReaderFloorDiscovered;
    }

    /**
     * clearBLEServiceProperties does not reset this flag, so a sync marked in progress stays
     * marked across a re-initialization.
     */
    public synchronized boolean isTelmetiaCMSSyncingInProgress() {
        return isTelmetiaCMSSyncingInProgress;
    }

    public synchronized void setTelmetiaCMSSyncingInProgress(boolean telmetiaCMSSyncingInProgress) {
        isTelmetiaCMSSyncingInProgress = telmetiaCMSSyncingInProgress;
    }

    /**
     * Returns the live list without copying it or taking the lock. updateTempList edits that list
     * under the instance monitor.
     */
    public ArrayList<KSTempUnlocked> getUnlockedList() {
        return unlockedList;
    }

    /**
     * Tracks each Telmetia reader's unlock attempt by reader id. STARTED adds an entry, SUCCESS
     * removes it, and FAILURE marks an existing entry as failed. A null lockStatus throws at the
     * switch.
     */
    public void updateTempList(Integer readerId, TelmetiaLockStatus lockStatus) {

        synchronized (KSBLEServiceDataModel.this) {

            // The probe carries only the reader id, and it serves both as the search key and as
            // the object stored or swapped into the list.
            KSTempUnlocked tempUnlocked = new KSTempUnlocked();
            tempUnlocked.setReaderId(readerId);

            // Computed once before the switch. STARTED uses it to avoid duplicates, FAILURE uses
            // it to find the slot, and SUCCESS ignores it.
            int index = unlockedList.indexOf(tempUnlocked);
            KSLogger.i(KSBLEServiceDataModel.class, "updateTempList", "Index for readerID : " + index);
            switch (lockStatus) {
                // A repeated STARTED for a reader already in the list leaves the existing entry
                // untouched, including a FAILURE status set earlier.
                case STARTED:
                    if (index == -1) { // new telmetia reader, so add it to the temporary list
                        unlockedList.add(tempUnlocked);
                        final String id = String.valueOf(readerId);
                        KSLogger.i(KSBLEServiceDataModel.class, "updateTempList", "Added telmetia reader ID in temporary list : " + id);
                    }
                    break;
                case SUCCESS:
                    // Removes without checking the index; if no entry matches, the list is
                    // unchanged and the removal message is still logged.
                    unlockedList.remove(tempUnlocked);
                    final String id = String.valueOf(readerId);
                    KSLogger.i(KSBLEServiceDataModel.class, "updateTempList", "Removed temporary telmetia reader id from temporary list for success case : " + id);
                    break;
                case FAILURE:
                    if (index != -1) { // is the entry found in temporary unlock list
                        // The existing entry is replaced by this new probe, so the stored object
                        // afterwards has only the reader id and the FAILURE status set.
                        tempUnlocked.setStatus(TelmetiaLockStatus.FAILURE);

                        unlockedList.set(index, tempUnlocked); // mark the entry in the temporary list as failed
                        final String readerIdValue = String.valueOf(readerId);
                        KSLogger.i(KSBLEServiceDataModel.class, "updateTempList", "updating status of telmetia readerd in temporary list for fail case : " + readerIdValue);
                    } else {
                        final String readerIdValue = String.valueOf(readerId);
                        KSLogger.i(KSBLEServiceDataModel.class, "updateTempList", "No record found in temporary telmetia reader list for reader ID : " + readerIdValue);
                    }
                    break;
            }
        }
    }

    /**
     * clearBLEServiceProperties sets this time back to 0; otherwise it changes only through the
     * setter.
     */
    public long getLastKaslteReaderCredentialsWriteTime() {
        return mLastKaslteReaderCredentialsWriteTime;
    }

    public void setLastKaslteReaderCredentialsWriteTime(long lastKaslteReaderCredentialsWriteTime) {
        mLastKaslteReaderCredentialsWriteTime = lastKaslteReaderCredentialsWriteTime;
    }

    public int getLastScanReaderId() {
        return mLastScanReaderId;
    }

    public void setLastScanReaderId(int mLastScanReaderId) {
        this.mLastScanReaderId = mLastScanReaderId;
    }

    public Integer getLastScanReaderBuildingId() {
        return mLastScanReaderBuildingId;
    }

    public void setLastScanReaderBuildingId(Integer mLastScanReaderBuildingId) {
        this.mLastScanReaderBuildingId = mLastScanReaderBuildingId;
    }

    public String getLastScanReaderName() {
        return mLastScanReaderName;
    }

    public void setLastScanReaderName(String mLastScanReaderName) {
        this.mLastScanReaderName = mLastScanReaderName;
    }
}
