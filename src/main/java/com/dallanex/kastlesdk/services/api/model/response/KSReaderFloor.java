/*
 * Pairs a floor id with a floor description, as held by KSReader; both fields are public and null
 * until set.
 */
package com.dallanex.kastlesdk.services.api.model.response;

public class KSReaderFloor {
    public Integer floorId;
    public String floorDescription;

    public String getFloorDescription() {
        return floorDescription;
    }

    public Integer getFloorId() {
        return floorId;
    }

    public void setFloorDescription(String floorDescription) {
        this.floorDescription = floorDescription;
    }

    public void setFloorId(Integer floorId) {
        this.floorId = floorId;
    }
}
