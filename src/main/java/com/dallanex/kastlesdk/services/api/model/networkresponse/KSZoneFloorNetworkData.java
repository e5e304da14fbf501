/*
 * Holds one floor entry nested in a zone response: the floor id and its zone-specific description,
 * filled by Gson from FloorID and ZoneFloorDescription. KSZoneInfoNetworkData keeps a list of
 * these, and either field stays null when its key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSZoneFloorNetworkData {

    @Expose
    @SerializedName("FloorID")
    public Integer mFloorID;
    @Expose
    @SerializedName("ZoneFloorDescription")
    public String mZoneFloorDescription;

    public Integer getFloorID() {
        return mFloorID;
    }

    public String getZoneFloorDescription() {
        return mZoneFloorDescription;
    }

    public void setFloorID(Integer floorID) {
        this.mFloorID = floorID;
    }

    public void setZoneFloorDescription(String zoneFloorDescription) {
        this.mZoneFloorDescription = zoneFloorDescription;
    }

}
