/*
 * Describes one reader for the BLE layer: building, reader id, type, zone, description, operating
 * mode, signal strength, tapping and intent flags, door state and elevator floor data. Each field
 * has a getter and setter that store or return the value unchanged. KSBLEElevatorReader overrides
 * the floor-list and smart-elevator accessors to use its own fields instead of the ones here.
 */
package com.dallanex.kastlesdk.ble.model;

import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

public class KSBLEReaderModel {

    public String mIdentifier;
    public int mBuildingId;
    public int mReaderId;
    /**
     * The numeric type and mReaderTypeString are set independently; no setter keeps the two in
     * step.
     */
    public int mReaderType;
    public String mReaderTypeString;
    public String mDeviceType;
    public int mReaderZone;
    public String mDescription;
    /**
     * The numeric mode and mReaderModeOfOperationString are set independently and can disagree.
     */
    public int mReaderModeOfOperation;
    public String mReaderModeOfOperationString;
    public int mReaderRSSI;
    public boolean mIsReaderTappingEnabled;
    public boolean mNCBLEIntentRequired;
    /**
     * setIsDoorOpened does not touch mDoorOpenTime, so the flag and the time must be set
     * separately.
     */
    public boolean mIsDoorOpened;
    public long mDoorOpenTime;
    public boolean mIsSmartElevatorReader;
    /**
     * Stored as the caller's list reference, so later changes to that list show through the
     * getter.
     */
    public List<KSElevatorFloor> mElevatorFloorList;
    /**
     * The elevator subclass keeps its own destinationFloor field, so that one and this one are
     * independent.
     */
    public KSElevatorFloor mCurrentDestinationFloor;

    public int getBuildingId() {
        return mBuildingId;
    }

    public KSElevatorFloor getCurrentDestinationFloor() {
        return mCurrentDestinationFloor;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public long getDoorOpenTime() {
        return mDoorOpenTime;
    }

    /**
     * KSBLEElevatorReader overrides this to return its own list, so on that type this field stays
     * unused by the getter.
     */
    public List<KSElevatorFloor> getElevatorFloorList() {
        return mElevatorFloorList;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public int getReaderId() {
        return mReaderId;
    }

    public int getReaderModeOfOperation() {
        return mReaderModeOfOperation;
    }

    public String getReaderModeOfOperationString() {
        return mReaderModeOfOperationString;
    }

    public int getReaderRSSI() {
        return mReaderRSSI;
    }

    public int getReaderType() {
        return mReaderType;
    }

    public String getReaderTypeString() {
        return mReaderTypeString;
    }

    public int getReaderZone() {
        return mReaderZone;
    }

    public boolean isDoorOpened() {
        return mIsDoorOpened;
    }

    public boolean isNCBLEIntentRequired() {
        return mNCBLEIntentRequired;
    }

    public boolean isReaderTappingEnabled() {
        return mIsReaderTappingEnabled;
    }

    /**
     * Overridden in KSBLEElevatorReader to read the subclass's field of the same name.
     */
    public boolean isSmartElevatorReader() {
        return mIsSmartElevatorReader;
    }

    public void setBuildingId(int building_id) {
        this.mBuildingId = building_id;
    }

    public void setCurrentDestinationFloor(KSElevatorFloor currentDestinationFloor) {
        this.mCurrentDestinationFloor = currentDestinationFloor;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setDoorOpenTime(long doorOpenTime) {
        this.mDoorOpenTime = doorOpenTime;
    }

    /**
     * Overridden in KSBLEElevatorReader, where the list goes into the subclass field and this one
     * is left unchanged.
     */
    public void setElevatorFloorList(List<KSElevatorFloor> elevatorFloorList) {
        this.mElevatorFloorList = elevatorFloorList;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public void setIsDoorOpened(boolean isDoorOpened) {
        this.mIsDoorOpened = isDoorOpened;
    }

    public void setIsReaderTappingEnabled(boolean is_tapping_enabled) {
        this.mIsReaderTappingEnabled = is_tapping_enabled;
    }

    /**
     * Overridden in KSBLEElevatorReader, so on that type this field is never written by the
     * setter.
     */
    public void setIsSmartElevatorReader(boolean is_smart_elevator_reader) {
        this.mIsSmartElevatorReader = is_smart_elevator_reader;
    }

    public void setNCBLEIntentRequired(boolean ncbleIntentRequired) {
        this.mNCBLEIntentRequired = ncbleIntentRequired;
    }

    public void setReaderId(int readerId) {
        this.mReaderId = readerId;
    }

    public void setReaderModeOfOperation(int readerModeOfOperation) {
        this.mReaderModeOfOperation = readerModeOfOperation;
    }

    public void setReaderModeOfOperationString(String readerModeOfOperationString) {
        this.mReaderModeOfOperationString = readerModeOfOperationString;
    }

    public void setReaderRSSI(int reader_rssi) {
        this.mReaderRSSI = reader_rssi;
    }

    public void setReaderType(int readerType) {
        this.mReaderType = readerType;
    }

    public void setReaderTypeString(String readerTypeString) {
        this.mReaderTypeString = readerTypeString;
    }

    public void setReaderZone(int readerZone) {
        this.mReaderZone = readerZone;
    }

}
