/*
 * Carries one floor as a mutable data holder: the building it belongs to, its floor id and number,
 * and a description. The fields are public, so the setters are not the only way to change them,
 * and every value is a boxed type that stays null until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSZoneFloorInfo {

    public Integer mBuildingId;
    public String mFloorDescription;
    public Integer mFloorId;
    public Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getFloorDescription() {
        return mFloorDescription;
    }

    public Integer getFloorId() {
        return mFloorId;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setFloorDescription(String floorDescription) {
        mFloorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setFloorNumber(Integer floorNumber) {
        mFloorNumber = floorNumber;
    }
}
