/*
 * Holds one floor record of a zone response as Gson maps it: building id, floor id, floor number
 * and a description, each read and written through plain getters and setters. Every field is
 * boxed, so a key missing from the JSON leaves that field null rather than 0.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSZoneFloorInfoNetworkData {

    @Expose
    @SerializedName("BuildingId")
    public Integer mBuildingId;
    @Expose
    @SerializedName("FloorDesc")
    public String mFloorDesc;
    @Expose
    @SerializedName("FloorID")
    public Integer mFloorID;
    /**
     * Gson matches keys case-sensitively, so only the lower-camel key floorNumber fills this
     * field, unlike the capitalized keys beside it.
     */
    @Expose
    @SerializedName("floorNumber")
    public Integer mFloorNumber;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public String getFloorDesc() {
        return mFloorDesc;
    }

    public Integer getFloorID() {
        return mFloorID;
    }

    public Integer getFloorNumber() {
        return mFloorNumber;
    }

    public void setBuildingId(Integer buildingId) {
        this.mBuildingId = buildingId;
    }

    public void setFloorDesc(String floorDesc) {
        this.mFloorDesc = floorDesc;
    }

    public void setFloorID(Integer floorID) {
        this.mFloorID = floorID;
    }

    public void setFloorNumber(Integer floorNumber) {
        this.mFloorNumber = floorNumber;
    }

}
