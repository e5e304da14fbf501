/*
 * Holds one door or elevator reader as both a Gson model of the server's reader JSON and a Room
 * row in the "readers" table. Annotated fields come from the JSON, and fields without @Ignore are
 * stored in the table. The many @Ignore fields are runtime state that process() rebuilds.
 * process() reads the readerType bit field and a series of KSBLEServiceHelper and KSBLEUtil
 * checks, then sets the mode of operation, location, reader-kind flags and card format. Callers
 * set readerType, which must be non-null, then call process() before reading derived values such
 * as isSmartElevatorReader() or getCardFormatId(). Two instances are equal when their readerId
 * values are equal.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;

import java.util.List;

@Entity(tableName = "readers")
public class KSReaderNetworkData {

    /**
     * The primary key is not generated, so it must be set, normally from the JSON "ReaderId",
     * before the row is inserted. It is also the sole identity used by equals() and hashCode().
     */
    @SerializedName("ReaderId")
    @PrimaryKey(autoGenerate = false)
    @Expose
    public Integer readerId;
    /**
     * This field is stored in the table but has no JSON mapping, so it is filled only through
     * setDoorOpenTime().
     */
    public long doorOpenTime;
    /**
     * isRemoteUnlockingEnabled() compares this with 1 by unboxing, so a null value throws there
     * unless isRemoteUnlock is already true.
     */
    public Integer remoteUnlockSupport;
    @SerializedName("ReaderType")
    @Expose
    public Integer readerType;
    @SerializedName("PublicKey")
    @Expose
    public String readerPublicKey;
    @SerializedName("IsAssigned")
    @Expose
    public Boolean isAssigned;
    @SerializedName("ReaderDesignator")
    @Expose
    public String readerDesignator;
    @SerializedName("ReaderConfigType")
    @Expose
    public Integer readerConfigType;
    @SerializedName("NCBLEIntentRequired")
    @Expose
    public Boolean nCBLEIntentRequired;
    @SerializedName("OwnerInstID")
    @Expose
    public Integer ownerInstID;
    @SerializedName("CompanyID")
    @Expose
    public Integer companyID;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("FastScanRssi")
    @Expose
    public Integer fastScanRssi;
    @SerializedName("ActionRssi")
    @Expose
    public Integer actionRssi;
    @SerializedName("BLEOfflineGuid")
    @Expose
    public String bLEOfflineGuid;
    /**
     * This value is read from JSON but never stored, so a reader loaded from the table has null
     * here, and isRemoteUnlockingEnabled() then relies only on remoteUnlockSupport.
     */
    @SerializedName("IsRemoteUnlock")
    @Expose
    @Ignore
    public Boolean isRemoteUnlock;
    @SerializedName("RemoteUnlock")
    @Expose
    public Integer remoteUnlockMode;
    @SerializedName("BuildingId")
    @Expose
    public Integer buildingId;
    @SerializedName("FloorID")
    @Expose
    public Integer floorId;
    @SerializedName("Sensitivity")
    @Expose
    public Integer sensitivity;
    @SerializedName("vObjectID")
    @Expose
    public Integer vObjectID;
    @SerializedName("TamperCredential")
    @Expose
    public String tamperCredential;
    @SerializedName("WiegandCredentialBits")
    @Expose
    public Integer wiegandCredentialBits;
    @SerializedName("OpenDoorCredential")
    @Expose
    public String doorCredential;
    @SerializedName("FloorDescription")
    @Expose
    public String floorDescription;
    @SerializedName("LockType")
    @Expose
    public String lockType;
    @SerializedName("SerialNumber")
    @Expose
    public String serialNumber;
    @SerializedName("ManufacturerNumber")
    @Expose
    public String manufacturerNumber;
    @SerializedName("ReaderNumber")
    @Expose
    public String readerNumber;
    @SerializedName("PresenceRssi")
    @Expose
    public Integer presenceRssi;
    /**
     * The key list is deserialized but not stored, and it stays null until JSON or setValidKeys()
     * supplies it; process() passes it to the date sort as it is.
     */
    @SerializedName("ValidKeys")
    @Expose
    @Ignore
    public List<KSValidKeyNetworkData> validKeys = null;
    /**
     * process() resets and then recomputes this from the overlay-credential check, so its value is
     * only current after process() runs.
     */
    @Ignore
    public boolean isOverLayReader = false;
    @Ignore
    public KSElevatorBuilding elevatorBuilding;
    /**
     * Runtime-only state, not stored in the database.
     */
    @Ignore
    public int readerZone;
    /**
     * process() stores the raw bit-derived mode (0 to 5) here, while modeOfOperation may be
     * replaced by a reader-kind code, so the two can differ for the same reader.
     */
    @Ignore
    public int readerModeOfOperation;
    @Ignore
    public int readerLocation;
    @Ignore
    public int modeOfOperation;
    @Ignore
    public int calibratedFastScanRSSI;
    @Ignore
    public int calibratedPresenceRSSI;
    @Ignore
    public int calibratedActionRSSI;
    @Ignore
    public long lastActionRSSITime;
    @Ignore
    public String readerMacAddress;
    @Ignore
    public int sequenceNumber;
    @Ignore
    public int epAckFailedCounter;
    @Ignore
    public int notifyDoorOpen;
    @Ignore
    public int elevatorCounter;
    @Ignore
    public int entryLockoutCode;
    @Ignore
    public boolean isTypeCIHallwayReader;
    @Ignore
    public boolean isTypeCIElevatorInCarReader;
    @Ignore
    public boolean isDDHallwayReader;
    @Ignore
    public String readerLocationString = null;
    @Ignore
    public String mReaderValidKey;
    @Ignore
    public String mReaderValidKeyDate = null;
    @Ignore
    public String modeOfOperationString = null;
    @Ignore
    public boolean isLEQReader;
    @Ignore
    public boolean isAutomaticReader;
    @Ignore
    public boolean isGarageREX;
    @Ignore
    public boolean isElevatorReader;
    @Ignore
    public boolean isElevatorReaderFlag;
    @Ignore
    public boolean isTurnsTileReader;
    @Ignore
    public boolean isGarageNotificationFlag;
    public int nonBLEReaderFlag;
    @Ignore
    public boolean isOfflineTypeLock;
    @Ignore
    public boolean isIntentGiven;
    @Ignore
    public boolean isTouchlessElevatorSupportedForBuilding;
    @Ignore
    public boolean isTappedToOpen;
    @Ignore
    public boolean isPKOCEnabled;
    @Ignore
    public boolean isVKKReader;
    @Ignore
    public boolean isVKKGiven;
    @Ignore
    public boolean skipVKKProcessing;

    public boolean isIntentGiven() {
        return isIntentGiven;
    }

    public void setIntentGiven(boolean intentGiven) {
        isIntentGiven = intentGiven;
    }

    public int getGattFailedCounter() {
        return mGattFailedCounter;
    }

    public void setGattFailedCounter(int mGattFailedCounter) {
        this.mGattFailedCounter = mGattFailedCounter;
    }

    /**
     * This is a runtime-only counter read and written through the accessors above. process() does
     * not reset it.
     */
    @Ignore
    public int mGattFailedCounter;

    /**
     * A null readerId on this instance throws NullPointerException when getReaderId() is unboxed
     * through equals(). A null id on the other object simply yields false. Objects of any other
     * type are never equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSReaderNetworkData)
            return this.getReaderId().equals(((KSReaderNetworkData) obj).getReaderId());
        return false;
    }

    /**
     * A null id hashes to 0, and equal readerId values give equal hashes, which is consistent with
     * equals() for use in hash sets and maps.
     */
    @Override
    public int hashCode() {
        return readerId != null ? readerId.hashCode() : 0;
    }


    public boolean isAutomaticReader() {
        return isAutomaticReader;
    }

    public void setAutomaticReader(boolean automaticReader) {
        isAutomaticReader = automaticReader;
    }

    public boolean isOfflineTypeLock() {
        return isOfflineTypeLock;
    }

    public void setOfflineTypeLock(boolean offlineTypeLock) {
        isOfflineTypeLock = offlineTypeLock;
    }

    /**
     * The key is recomputed by the helper from this object on every call and is not cached in
     * mReaderValidKey.
     */
    public String getReaderValidBLEKey() {
        return KSBLEServiceHelper.getBLEKeyFromAPIReaderInfo(this);
    }

    public void setNCBLEIntentRequired(Boolean intentRequired) {
        nCBLEIntentRequired = intentRequired;
    }

    public boolean isLEQReader() {
        return isLEQReader;
    }

    public void setLEQReader(boolean LEQReader) {
        isLEQReader = LEQReader;
    }

    /**
     * Both accessors synchronize on this instance, so a flag written on one thread is seen by
     * readers on another. No other field in the class has this guard.
     */
    public synchronized boolean isDoorOpenedStatusNotified() {
        return isDoorOpenedStatusNotified;
    }

    public synchronized void setDoorOpenedStatusNotified(boolean doorOpenedStatusNotified) {
        isDoorOpenedStatusNotified = doorOpenedStatusNotified;
    }

    @Ignore
    public boolean isDoorOpenedStatusNotified;

    public boolean isTypeCIElevatorInCarReader() {
        return isTypeCIElevatorInCarReader;
    }

    public void setTypeCIInCarHallwayReader(boolean isTypeCIElevatorInCarReader) {
        this.isTypeCIElevatorInCarReader = isTypeCIElevatorInCarReader;
    }

    public void setDDHallwayReader(boolean DDHallwayReader) {
        isDDHallwayReader = DDHallwayReader;
    }

    public boolean isCredentialsWritten() {
        return isCredentialsWritten;
    }

    public void setCredentialsWritten(boolean credentialsWritten) {
        isCredentialsWritten = credentialsWritten;
    }

    @Ignore
    public boolean isCredentialsWritten;

    public Integer getActionRssi() {
        return actionRssi;
    }

    public void setActionRssi(Integer actionRssi) {
        this.actionRssi = actionRssi;
    }

    public String getBLEOfflineGuid() {
        return bLEOfflineGuid;
    }

    public void setBLEOfflineGuid(String bLEOfflineGuid) {
        this.bLEOfflineGuid = bLEOfflineGuid;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public int getCalibratedActionRSSI() {
        return calibratedActionRSSI;
    }

    public void setCalibratedActionRSSI(int calibratedActionRSSI) {
        this.calibratedActionRSSI = calibratedActionRSSI;
    }

    public int getCalibratedFastScanRSSI() {
        return calibratedFastScanRSSI;
    }

    public void setCalibratedFastScanRSSI(int calibratedFastScanRSSI) {
        this.calibratedFastScanRSSI = calibratedFastScanRSSI;
    }

    public int getCalibratedPresenceRSSI() {
        return calibratedPresenceRSSI;
    }

    public void setCalibratedPresenceRSSI(int calibratedPresenceRSSI) {
        this.calibratedPresenceRSSI = calibratedPresenceRSSI;
    }

    public Integer getCompanyID() {
        return companyID;
    }

    public void setCompanyID(Integer companyID) {
        this.companyID = companyID;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDoorCredential() {
        return doorCredential;
    }

    public void setDoorCredential(String doorCredential) {
        this.doorCredential = doorCredential;
    }

    public long getDoorOpenTime() {
        return doorOpenTime;
    }

    public void setDoorOpenTime(long doorOpenTime) {
        this.doorOpenTime = doorOpenTime;
    }

    public int getEPAckFailedCounter() {
        return epAckFailedCounter;
    }

    public void setEPAckFailedCounter(int ePAckFailedCounter) {
        this.epAckFailedCounter = ePAckFailedCounter;
    }

    public KSElevatorBuilding getElevatorBuilding() {
        return elevatorBuilding;
    }

    public void setElevatorBuilding(KSElevatorBuilding elevatorBuilding) {
        this.elevatorBuilding = elevatorBuilding;
    }

    public int getElevatorCounter() {
        return elevatorCounter;
    }

    public void setElevatorCounter(int elevatorCounter) {
        this.elevatorCounter = elevatorCounter;
    }

    public boolean isElevatorReader() {
        return isElevatorReader;
    }

    public void setElevatorReader(boolean elevatorReader) {
        this.isElevatorReader = elevatorReader;
    }

    public boolean isElevatorReaderFlag() {
        return isElevatorReaderFlag;
    }

    public void setElevatorReaderFlag(boolean isElevatorReaderFlag) {
        this.isElevatorReaderFlag = isElevatorReaderFlag;
    }

    public int getEntryLockoutCode() {
        return entryLockoutCode;
    }

    public void setEntryLockoutCode(int entryLockoutCode) {
        this.entryLockoutCode = entryLockoutCode;
    }

    /**
     * All three flags are cleared and set again by process(), so this is only meaningful after
     * process() has run. It is true if any one of them applies.
     */
    public boolean isSmartElevatorReader() {
        return isDDHallwayReader || isTypeCIHallwayReader || isTypeCIElevatorInCarReader;
    }

    public Integer getFastScanRssi() {
        return fastScanRssi;
    }

    public void setFastScanRssi(Integer fastScanRssi) {
        this.fastScanRssi = fastScanRssi;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }

    public Boolean getIsAssigned() {
        return isAssigned;
    }

    public void setIsAssigned(Boolean isAssigned) {
        this.isAssigned = isAssigned;
    }

    public long getLastActionRSSITime() {
        return lastActionRSSITime;
    }

    public void setLastActionRSSITime(long lastActionRSSITime) {
        this.lastActionRSSITime = lastActionRSSITime;
    }

    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    public String getManufacturerNumber() {
        return manufacturerNumber;
    }

    public void setManufacturerNumber(String manufacturerNumber) {
        this.manufacturerNumber = manufacturerNumber;
    }

    public int getModeOfOperation() {
        return modeOfOperation;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.modeOfOperation = modeOfOperation;
    }

    public String getModeOfOperationString() {
        return modeOfOperationString;
    }

    public void setModeOfOperationString(String modeOfOperationString) {
        this.modeOfOperationString = modeOfOperationString;
    }

    public Boolean getNCBLEIntentRequired() {
        return nCBLEIntentRequired;
    }

    public int getNonBLEReaderFlag() {
        return nonBLEReaderFlag;
    }

    public void setNonBLEReaderFlag(int nonBLEReaderFlag) {
        this.nonBLEReaderFlag = nonBLEReaderFlag;
    }

    public int getNotifyDoorOpen() {
        return notifyDoorOpen;
    }

    public void setNotifyDoorOpen(int notifyDoorOpen) {
        this.notifyDoorOpen = notifyDoorOpen;
    }

    public Integer getOwnerInstID() {
        return ownerInstID;
    }

    public void setOwnerInstID(Integer ownerInstID) {
        this.ownerInstID = ownerInstID;
    }

    public Integer getPresenceRssi() {
        return presenceRssi;
    }

    public void setPresenceRssi(Integer presenceRssi) {
        this.presenceRssi = presenceRssi;
    }

    public Integer getReaderConfigType() {
        return readerConfigType;
    }

    public void setReaderConfigType(Integer readerConfigType) {
        this.readerConfigType = readerConfigType;
    }

    public String getReaderDesignator() {
        return readerDesignator;
    }

    public void setReaderDesignator(String readerDesignator) {
        this.readerDesignator = readerDesignator;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public String getReaderLocationString() {
        return readerLocationString;
    }

    public void setReaderLocationString(String readerLocationString) {
        this.readerLocationString = readerLocationString;
    }

    public String getReaderMacAddress() {
        return readerMacAddress;
    }

    public void setReaderMacAddress(String readerMacAddress) {
        this.readerMacAddress = readerMacAddress;
    }

    public String getReaderNumber() {
        return readerNumber;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public String getReaderPublicKey() {
        return readerPublicKey;
    }

    public void setReaderPublicKey(String readerPublicKey) {
        this.readerPublicKey = readerPublicKey;
    }

    public Integer getReaderType() {
        return readerType;
    }

    public void setReaderType(Integer readerType) {
        this.readerType = readerType;
    }

    public String getReaderValidKey() {
        return mReaderValidKey;
    }

    public void setReaderValidKey(String validKey) {
        mReaderValidKey = validKey;
    }

    public String getReaderValidKeyDate() {
        return mReaderValidKeyDate;
    }

    public void setReaderValidKeyDate(String validKeyDate) {
        mReaderValidKeyDate = validKeyDate;
    }

    public int getReaderZone() {
        return readerZone;
    }

    public void setReaderZone(int readerZone) {
        this.readerZone = readerZone;
    }

    public Boolean getRemoteUnlock() {
        return isRemoteUnlock;
    }

    public void setRemoteUnlock(Boolean remoteUnlock) {
        isRemoteUnlock = remoteUnlock;
    }

    public Integer getRemoteUnlockMode() {
        return remoteUnlockMode;
    }

    public void setRemoteUnlockMode(Integer remoteUnlockMode) {
        this.remoteUnlockMode = remoteUnlockMode;
    }

    public Integer getRemoteUnlockSupport() {
        return remoteUnlockSupport;
    }

    public void setRemoteUnlockSupport(Integer remoteUnlockSupport) {
        this.remoteUnlockSupport = remoteUnlockSupport;
    }

    public Integer getSensitivity() {
        return sensitivity;
    }

    public void setSensitivity(Integer sensitivity) {
        this.sensitivity = sensitivity;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public boolean isSkipVKKProcessing() {
        return skipVKKProcessing;
    }

    public void setSkipVKKProcessing(boolean skipVkkProcessing) {
        this.skipVKKProcessing = skipVkkProcessing;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getTamperCredential() {
        return tamperCredential;
    }

    public void setTamperCredential(String tamperCredential) {
        this.tamperCredential = tamperCredential;
    }

    public Integer getVObjectID() {
        return vObjectID;
    }

    public void setVObjectID(Integer vObjectID) {
        this.vObjectID = vObjectID;
    }

    public List<KSValidKeyNetworkData> getValidKeys() {
        return validKeys;
    }

    public void setValidKeys(List<KSValidKeyNetworkData> validKeys) {
        this.validKeys = validKeys;
    }

    public Integer getWiegandCredentialBits() {
        return wiegandCredentialBits;
    }

    public void setWiegandCredentialBits(Integer wiegandCredentialBits) {
        this.wiegandCredentialBits = wiegandCredentialBits;
    }


    public int getReaderLocation() {
        return readerLocation;
    }

    public void setReaderLocation(int readerLocation) {
        this.readerLocation = readerLocation;
    }

    public int getReaderModeOfOperation() {
        return readerModeOfOperation;
    }

    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.readerModeOfOperation = readerModeOfOperation;
    }

    /**
     * The primitive flag is boxed on return and is never null.
     */
    public Boolean getIsOverlayReader() {
        return isOverLayReader;
    }

    public long getPresenceWriteTime() {
        return presenceWriteTime;
    }

    public void setPresenceWriteTime(long presenceWriteTime) {
        this.presenceWriteTime = presenceWriteTime;
    }

    @Ignore
    public long presenceWriteTime;

    public boolean isPresenceStatus() {
        return presenceStatus;
    }

    public void setPresenceStatus(boolean presenceStatus) {
        this.presenceStatus = presenceStatus;
    }

    @Ignore
    public boolean presenceStatus;

    public boolean isDDHallwayReader() {
        return isDDHallwayReader;
    }

    public boolean isGarageREX() {
        return isGarageREX;
    }

    public void setGarageREX(boolean garageREX) {
        isGarageREX = garageREX;
    }

    public boolean isTurnsTileReader() {
        return isTurnsTileReader;
    }

    public void setTurnsTileReader(boolean turnsTileReader) {
        isTurnsTileReader = turnsTileReader;
    }

    public boolean isGarageNotificationFlag() {
        return isGarageNotificationFlag;
    }

    public void setGarageNotificationFlag(boolean garageNotificationFlag) {
        isGarageNotificationFlag = garageNotificationFlag;
    }

    /**
     * A flag of 0, 2 or any value other than 1 counts as a BLE reader.
     */
    public boolean isNonBLEReader() {
        return (nonBLEReaderFlag == 1);
    }

    public boolean isTouchlessElevatorSupportedForBuilding() {
        return isTouchlessElevatorSupportedForBuilding;
    }

    public void setTouchlessElevatorSupportedForBuilding(boolean touchlessElevatorSupportedForBuilding) {
        isTouchlessElevatorSupportedForBuilding = touchlessElevatorSupportedForBuilding;
    }

    public boolean isTappedToOpen() {
        return isTappedToOpen;
    }

    public void setTappedToOpen(boolean tappedToOpen) {
        isTappedToOpen = tappedToOpen;
    }

    /**
     * The check short-circuits: a true isRemoteUnlock answers without touching
     * remoteUnlockSupport. A null or false isRemoteUnlock falls through to the unboxed comparison
     * with 1.
     */
    public boolean isRemoteUnlockingEnabled() {
        return (isRemoteUnlock != null && isRemoteUnlock) ||
                (remoteUnlockSupport == 1);
    }

    public boolean isPKOCEnabled() {
        return isPKOCEnabled;
    }

    public void setPKOCEnabled(boolean PKOCEnabled) {
        isPKOCEnabled = PKOCEnabled;
    }

    public boolean isVKKGiven() {
        return isVKKGiven;
    }

    public void setVKKGiven(boolean VKKGiven) {
        isVKKGiven = VKKGiven;
    }

    public boolean isVKKReader() {
        return isVKKReader;
    }

    public void setVKKReader(boolean VKKReader) {
        isVKKReader = VKKReader;
    }

    public void setTypeCIHallwayReader(boolean typeCIHallwayReader) {
        isTypeCIHallwayReader = typeCIHallwayReader;
    }

    public boolean isTypeCIHallwayReader() {
        return isTypeCIHallwayReader;
    }

    public void setCardFormatId(Integer cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public Integer getCardFormatId() {
        return cardFormatId;
    }

    @Ignore
    public Integer cardFormatId;


    /**
     * Rebuilds all derived runtime state from the current field values. It first clears every flag
     * and code it will recompute, so repeated calls, for example after readerType changes, leave
     * no stale classification. It then sorts the valid keys, classifies the reader from readerType
     * bits and helper checks, and finally picks the card format. A null readerType throws
     * NullPointerException at the first mask test.
     */
    public void process() {
        // These resets matter because several flags below are only ever set to true and are never
        // set back to false.
        isLEQReader = false;
        isAutomaticReader = false;
        isElevatorReader = false;
        isTurnsTileReader = false;
        isOfflineTypeLock = false;
        isDDHallwayReader = false;
        isTypeCIHallwayReader = false;
        isTypeCIElevatorInCarReader = false;
        modeOfOperationString = null;
        // Every path below assigns these three values, so -1 remains only if a helper call throws
        // partway through.
        modeOfOperation = -1;
        readerLocation = -1;
        readerModeOfOperation = -1;
        readerLocationString = null;
        mReaderValidKeyDate = null;
        isOverLayReader = false;
        // Zero is a placeholder; the final if/else always replaces it with 53 or 32.
        cardFormatId = 0;
        // Only a positive count is cleared, so a negative counter value is left as it is.
        if (elevatorCounter > 0)
            elevatorCounter = 0;

        // process() never sets this flag to true again; it can be raised only through
        // setElevatorReaderFlag().
        if (isElevatorReaderFlag) {
            isElevatorReaderFlag = false;
        }

        // The sort runs before any helper that receives this object, so those checks see validKeys
        // in whatever order the sort leaves them.
        KSBLEServiceHelper.sortReaderKeysInDateOrder(validKeys);
        // The offline-lock result is computed on every path, independently of the mode branches
        // below.
        isOfflineTypeLock = KSBLEServiceHelper.isOfflineTypeLock(this);

        // The mode of operation is encoded in the reader type bits
        if ((readerType & 0xa00000) == 0xa00000) {
            // The masks overlap, so the order of the tests decides the result. 0xa00000 contains
            // both 0x800000 and 0x200000. For example, readerType 0xE00000 matches here with mode
            // 5 and never reaches the tests for 4 or 1.
            modeOfOperation = 5;
            readerModeOfOperation = 5;
        } else if ((readerType & 0x600000) ==
                0x600000) {
            // 0x600000 contains 0x400000 and 0x200000. For example, 0x600000 fails the first test
            // because 0x600000 & 0xa00000 = 0x200000, then matches here and gives mode 3.
            modeOfOperation = 3;
            readerModeOfOperation = 3;
        } else if ((readerType & 0x800000) ==
                0x800000) {
            // For example, 0xC00000 gives 0x800000 for the first mask and 0x400000 for the second,
            // so both earlier tests fail and it lands here with mode 4.
            modeOfOperation = 4;
            readerModeOfOperation = 4;
        } else if ((readerType & 0x200000) ==
                0x200000) {
            // This is reached only when 0x200000 is set while 0x400000 and 0x800000 are clear,
            // because either of those would have matched mode 3 or mode 5 first. This is the only
            // path that leaves modeOfOperation at 1.
            modeOfOperation = 1;
            readerModeOfOperation = 1;
        } else {
            // The else branch covers every readerType with neither 0x200000 nor 0x800000 set. Here
            // readerModeOfOperation keeps the bit result, and modeOfOperation is overwritten below
            // by a reader-kind code.
            if ((readerType & 0x400000) ==
                    0x400000) {
                // This applies when 0x400000 is the only one of the three bits set. The 2 written
                // to modeOfOperation is replaced a few lines below by 8, 7, 9, 10 or 0, so only
                // readerModeOfOperation keeps it.
                modeOfOperation = 2;
                readerModeOfOperation = 2;
            } else {
                // With none of the three bits set, for example readerType 0, the bit mode is 0.
                readerModeOfOperation = 0;
            }
            // Each condition assigns its flag and tests it in one step. The first helper that
            // returns true wins, and the helpers after it are not called, so their flags stay
            // false from the reset at the top.
            if (isLEQReader = KSBLEServiceHelper.isLEQReader(this)) {
                modeOfOperation = 8;
            } else if (isElevatorReader = KSBLEServiceHelper.isElevatorReader(this)) {
                modeOfOperation = 7;
            } else if (isTurnsTileReader = KSBLEServiceHelper.isTurnsTileReader(this)) {
                modeOfOperation = 9;
            } else if (isAutomaticReader = KSBLEServiceHelper.isAutomaticReader(this)) {
                modeOfOperation = 10;
            } else {
                // None of the four reader kinds matched, so modeOfOperation ends at 0, the same as
                // a reader with no mode bits.
                modeOfOperation = 0;
            }
        }

        // The location is computed after classification, so the helper sees the flags and modes
        // just set on this object. The string form is resolved through the context held by the
        // DallanexManager singleton.
        readerLocation = KSBLEUtil.getReaderType(this);
        readerLocationString = KSBLEUtil.getReaderTypeString(
                DallanexManager.getInstance().getAppContext(), readerLocation);
        // This is derived from modeOfOperation, not from readerModeOfOperation, so it is true only
        // on the 0x200000-only path. For example, readerType 0x200000 sets it, while 0x600000
        // (mode 3) does not.
        isVKKReader = modeOfOperation == 1;
        // The display string uses the bit-derived readerModeOfOperation, not the reader-kind code
        // in modeOfOperation.
        modeOfOperationString = KSBLEUtil.getReaderModeOfOperation(
                DallanexManager.getInstance().getAppContext(), readerModeOfOperation);

        // Only a true result changes the flag; a false result keeps the false set at the top of
        // process().
        if (KSBLEServiceHelper.isDestinationDispatchHallwayReader(this)) {
            isDDHallwayReader = true;
        }

        // Like isDDHallwayReader, this flag and the in-car flag below are reset at the top of
        // process(), so a later call clears them when they no longer apply.
        if (KSBLEServiceHelper.isTypeCIHallwayReader(this)) {
            isTypeCIHallwayReader = true;
        }

        if (KSBLEServiceHelper.isTypeCIElevatorInCarReader(this)) {
            isTypeCIElevatorInCarReader = true;
        }

        // This uses the same check that also feeds the card-format test just below.
        isOverLayReader = KSBLEServiceHelper.shouldWriteOverlayCredentials(this);

        // Any one of the four credential checks being true selects format 53. The conditions
        // short-circuit, so later checks are skipped once one returns true.
        if (KSBLEServiceHelper.shouldWriteOpenDoorCredentials(this) ||
                KSBLEServiceHelper.shouldWriteOverlayCredentials(this) ||
                KSBLEServiceHelper.shouldWriteOSDPV7Credentials(this) ||
                KSBLEServiceHelper.shouldWriteQUADCredentials(this)) {
            // Format 53 is used when one of those credential writes applies; otherwise the reader
            // gets format 32, so cardFormatId is never left at the 0 reset value.
            cardFormatId = 53;
        } else {
            cardFormatId = 32;
        }
    }
}
