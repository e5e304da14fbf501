/*
 * Room entity for the elevator_building table, keyed by buildingId, with a building number string
 * and a default flag; equality and hashing follow buildingId alone.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "elevator_building")
public class KSElevatorBuildingData {

    @PrimaryKey
    public Integer buildingId;
    public String buildingNumber;
    public boolean isDefaultBuilding = false;

    /**
     * Two instances are equal when the other's buildingId is non-null and matches this one's, so a
     * null id on the other side always yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof KSElevatorBuildingData) {
            Integer currentId = ((KSElevatorBuildingData) obj).buildingId;
            if (currentId != null) {
                return currentId.equals(buildingId);
            }
        }
        return false;
    }

    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    /**
     * Hashes by buildingId to agree with equals; with a null id it falls back to the identity
     * hash.
     */
    @Override
    public int hashCode() {
        if (buildingId != null) {
            return buildingId.hashCode();
        }
        return super.hashCode();
    }

    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDefaultBuilding(boolean defaultBuilding) {
        isDefaultBuilding = defaultBuilding;
    }
}
