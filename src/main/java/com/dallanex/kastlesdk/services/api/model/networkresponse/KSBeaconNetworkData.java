package com.dallanex.kastlesdk.services.api.model.networkresponse;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

@Entity(tableName = "beacon_data")
public class KSBeaconNetworkData {

    /**
     * With autoGenerate and an int key, Room treats 0 as not yet set and assigns a fresh value on
     * insert.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;

    @SerializedName("ReaderId")
    public int readerId;

    @SerializedName("BeaconType")
    public int beaconType;

    @SerializedName("BuildingId")
    public int buildingId;

    @SerializedName("BuildingNumber")
    public String buildingNumber;

    @SerializedName("Description")
    public String description;

    @SerializedName("FloorDescription")
    public String floorDescription;

    @SerializedName("InstID")
    public int instID;

    /**
     * Kept as an int, not a boolean, so the number the server sends is stored unchanged.
     */
    @SerializedName("IsBeacon")
    public int isBeacon;

    /**
     * ReaderConfig and ReaderFlag keep capitalized field names; Room takes column names from field
     * names by default, so renaming these fields changes the table schema.
     */
    @SerializedName("ReaderConfig")
    public int ReaderConfig;

    @SerializedName("VObjectID")
    public int vObjectID;

    @SerializedName("ReaderFlag")
    public int ReaderFlag;

    @SerializedName("FloorLabel")
    public String floorLabel;

    @SerializedName("FloorId")
    public int floorId;

    @SerializedName("HotSpotId")
    public String hotSpotId;

    @SerializedName("FloorNumber")
    public int floorNumber;

    /**
     * Ignore keeps this out of the beacon_data table, so a beacon read back from the database
     * starts again at 0; only the in-memory object keeps the value.
     */
    @Ignore
    public long elevatorCalledAt = 0;

    /**
     * Same as elevatorCalledAt: not persisted, starts at 0, and changes only through
     * setDDElevatorCalledAt.
     */
    @Ignore
    public long ddElevatorCalledAt = 0;

    public int getBeaconType() {
        return beaconType;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public long getDDElevatorCalledAt() {
        return ddElevatorCalledAt;
    }

    public String getDescription() {
        return description;
    }

    public long getElevatorCalledAt() {
        return elevatorCalledAt;
    }

    public String getFloorDescription() {
        return floorDescription;
    }

    public int getFloorId() {
        return floorId;
    }

    public String getFloorLabel() {
        return floorLabel;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public String getHotSpotId() {
        return hotSpotId;
    }

    public int getId() {
        return id;
    }

    public int getInstID() {
        return instID;
    }

    public int getIsBeacon() {
        return isBeacon;
    }

    public int getReaderConfig() {
        return ReaderConfig;
    }

    public int getReaderFlag() {
        return ReaderFlag;
    }

    public int getReaderId() {
        return readerId;
    }

    public int getVObjectID() {
        return vObjectID;
    }

    public void setBeaconType(int beaconType) {
        this.beaconType = beaconType;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDDElevatorCalledAt(long ddelevatorCalledAt) {
        this.ddElevatorCalledAt = ddelevatorCalledAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setElevatorCalledAt(long elevatorCalledAt) {
        this.elevatorCalledAt = elevatorCalledAt;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setFloorLabel(String floorLabel) {
        this.floorLabel = floorLabel;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public void setHotSpotId(String hotSpotId) {
        this.hotSpotId = hotSpotId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstID(int instID) {
        this.instID = instID;
    }

    public void setIsBeacon(int isBeacon) {
        this.isBeacon = isBeacon;
    }

    public void setReaderConfig(int readerConfig) {
        ReaderConfig = readerConfig;
    }

    public void setReaderFlag(int readerFlag) {
        ReaderFlag = readerFlag;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setVObjectID(int VObjectID) {
        this.vObjectID = VObjectID;
    }

    /**
     * Only vObjectID is compared. Two beacons that differ in id, readerId or floor but share a
     * VObjectID are equal, so List.contains, remove and HashSet de-duplication all match on that
     * one value. An instance of a subclass also passes the instanceof check.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof KSBeaconNetworkData && ((KSBeaconNetworkData) obj).getVObjectID() == this.getVObjectID();
    }

    /**
     * Hashes the same single field that equals compares, which keeps the two consistent; for
     * example, a vObjectID of 5 gives Objects.hash(5) = 31 * 1 + 5 = 36.
     */
    @Override
    public int hashCode() {
        return Objects.hash(vObjectID);
    }

}
