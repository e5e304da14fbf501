package com.dallanex.kastlesdk.ble.beacon.model;

/**
 * The floor where a reader or beacon was last seen, with the time it was seen.
 */
public class KSLastFloorDiscovered {

    public Integer buildingID;
    public Integer floorID;
    public long detectedTime;
    public int rssi;

    public Integer getBuildingID() {
        return buildingID;
    }

    public void setBuildingID(Integer buildingID) {
        this.buildingID = buildingID;
    }

    public Integer getFloorID() {
        return floorID;
    }

    public void setFloorID(Integer floorID) {
        this.floorID = floorID;
    }

    public long getDetectedTime() {
        return detectedTime;
    }

    public void setDetectedTime(long detectedTime) {
        this.detectedTime = detectedTime;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }
}
