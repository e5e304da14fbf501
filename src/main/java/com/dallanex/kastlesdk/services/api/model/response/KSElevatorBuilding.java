/*
 * Holds one building's elevator data as a mutable bean: an id, a number label, a default flag, two
 * default KSElevatorFloor choices and the floor list. Each getter returns the stored reference, so
 * a change to a returned list shows up here. Equality and hashing rest on buildingId alone.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSElevatorBuilding {

    public Integer buildingId;
    public String buildingNumber;
    public boolean isDefaultBuilding;
    public KSElevatorFloor defaultFloor;
    public KSElevatorFloor defaultDownFloor;
    /**
     * Read and written through getElevatorFloorList and setElevatorFloorList.
     */
    public List<KSElevatorFloor> floors;


    public Integer getBuildingId() {
        return buildingId;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public boolean isDefaultBuilding() {
        return isDefaultBuilding;
    }

    public KSElevatorFloor getDefaultFloor() {
        return defaultFloor;
    }

    public KSElevatorFloor getDefaultDownFloor() {
        return defaultDownFloor;
    }

    public List<KSElevatorFloor> getElevatorFloorList() {
        return floors;
    }

    public void setBuildingId(Integer buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public void setDefaultBuilding(boolean isDefaultBuilding) {
        this.isDefaultBuilding = isDefaultBuilding;
    }

    public void setDefaultFloor(KSElevatorFloor defaultFloor) {
        this.defaultFloor = defaultFloor;
    }

    public void setDefaultDownFloor(KSElevatorFloor defaultDownFloor) {
        this.defaultDownFloor = defaultDownFloor;
    }

    public void setElevatorFloorList(List<KSElevatorFloor> floors) {
        this.floors = floors;
    }

    /**
     * Equal only when the argument's buildingId is non-null and matches this one; other fields are
     * ignored, so an instance with a null id is not equal even to itself.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object != null && object instanceof KSElevatorBuilding) {
            Integer objBuildingId = ((KSElevatorBuilding) object).buildingId;

            if (objBuildingId != null) {
                sameSame = objBuildingId.equals(this.buildingId);
            }
        }

        return sameSame;
    }

    @Override
    public int hashCode() {
        // With a null buildingId this keeps the identity-based hash; otherwise equal ids give
        // equal hashes.
        int hash = super.hashCode();

        if (this.buildingId != null) {
            hash = buildingId.hashCode();
        }

        return hash;
    }
}
