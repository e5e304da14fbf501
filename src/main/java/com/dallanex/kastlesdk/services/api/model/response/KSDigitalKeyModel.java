/*
 * Pairs a building id with its address text.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSDigitalKeyModel {
    /**
     * buildingID is a primitive int and reads 0 when never set, while buildingAddress stays null
     * until set.
     */
    public int buildingID;
    public String buildingAddress;

    public KSDigitalKeyModel() {}

    public String getBuildingAddress() {
        return buildingAddress;
    }

    public int getBuildingID() {
        return buildingID;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.buildingAddress = buildingAddress;
    }

    public void setBuildingID(int buildingID) {
        this.buildingID = buildingID;
    }
}
