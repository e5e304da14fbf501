/*
 * Floor description nested in elevator requests: a label plus a numeric floor number and floor id.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSFloorDetailsRequest {

    /**
     * This key is lowercase floorLabel while the other two start with capitals; the two ints are
     * always written, as 0 when unset.
     */
    @SerializedName("floorLabel")
    public String floorLabel;
    @SerializedName("FloorNumber")
    public int floorNumber;
    @SerializedName("FloorId")
    public int floorId;

    public String getFloorLabel() {
        return floorLabel;
    }

    public void setFloorLabel(String floorLabel) {
        this.floorLabel = floorLabel;
    }

    public int getFloorNumber() {
        return floorNumber;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }
}
