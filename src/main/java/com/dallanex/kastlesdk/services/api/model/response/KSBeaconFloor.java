/*
 * Holds one floor's label, description, number and id, and is the type KSBLEBeacon uses for its
 * source and destination floors.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSBeaconFloor {
    public String floorLabel;
    public String floorDescription;
    /**
     * floorNumber and floorId are primitive ints that default to 0. A floor built with the empty
     * constructor and never set therefore reports number 0 and id 0.
     */
    public int floorNumber;
    public int floorId;

    public KSBeaconFloor() {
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
}
