/*
 * Describes one building in zone data: an id, a building number and an address. The number is a
 * String rather than an Integer, and all three fields are public and null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSZoneBuildingInfo {
    public Integer mBuildingId;
    public String mBuildingNumber;
    public String mBuildingAddress;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public void setBuildingId(Integer buildingId) {
        this.mBuildingId = buildingId;
    }

    public String getBuildingNumber() {
        return mBuildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.mBuildingNumber = buildingNumber;
    }

    public String getBuildingAddress() {
        return mBuildingAddress;
    }

    public void setBuildingAddress(String buildingAddress) {
        this.mBuildingAddress = buildingAddress;
    }
}
