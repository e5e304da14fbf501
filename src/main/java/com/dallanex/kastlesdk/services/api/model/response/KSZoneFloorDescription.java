/*
 * Mutable holder pairing a floor id with a description text; both fields are public and boxed, so
 * they stay null until something sets them.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSZoneFloorDescription {

    public Integer mFloorId;
    public String mZoneFloorDescription;

    public Integer getFloorId() {
        return mFloorId;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setFloorId(Integer floorId) {
        mFloorId = floorId;
    }

    public void setZoneFloorDescription(String zoneFloorDescription) {
        mZoneFloorDescription = zoneFloorDescription;
    }
}
