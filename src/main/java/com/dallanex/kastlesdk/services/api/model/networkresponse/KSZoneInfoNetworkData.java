/*
 * Holds one zone from a zone-list response: zone id and name, building id and description,
 * favorite flag, occupancy count and the floors the zone covers as KSZoneFloorNetworkData entries.
 * Gson fills the fields from the annotated keys. Some accessors are named apart from their key,
 * such as getZoneOccupancy for OccupancyCount and getZoneID for NCZoneID, so callers see those
 * names rather than the JSON ones.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSZoneInfoNetworkData {

    @Expose
    @SerializedName("BuildingID")
    public Integer mBuildingID;
    @Expose
    @SerializedName("Floors")
    public List<KSZoneFloorNetworkData> mFloors = null;
    @Expose
    @SerializedName("IsFavorite")
    public Boolean mIsFavorite;
    @Expose
    @SerializedName("OccupancyCount")
    public Integer mOccupancyCount;
    @Expose
    @SerializedName("ZoneBuildingDescription")
    public String mZoneBuildingDescription;
    @Expose
    @SerializedName("NCZoneID")
    public Integer mZoneID;
    @Expose
    @SerializedName("NCZoneName")
    public String mZoneName;

    public Integer getBuildingID() {
        return mBuildingID;
    }

    public List<KSZoneFloorNetworkData> getFloors() {
        return mFloors;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public Integer getZoneID() {
        return mZoneID;
    }

    public String getZoneName() {
        return mZoneName;
    }

    public Integer getZoneOccupancy() {
        return mOccupancyCount;
    }

    /**
     * Returns the boxed value, which is null when IsFavorite was absent; unboxing it directly in a
     * condition would then throw a NullPointerException.
     */
    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setBuildingID(Integer buildingID) {
        this.mBuildingID = buildingID;
    }

    public void setFavorite(Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
    }

    public void setFloors(List<KSZoneFloorNetworkData> floors) {
        this.mFloors = floors;
    }

    public void setZoneBuildingDescription(String zoneBuildingDescription) {
        this.mZoneBuildingDescription = zoneBuildingDescription;
    }

    public void setZoneID(Integer zoneID) {
        this.mZoneID = zoneID;
    }

    public void setZoneName(String zoneName) {
        this.mZoneName = zoneName;
    }

    public void setZoneOccupancy(Integer zoneOccupancy) {
        this.mOccupancyCount = zoneOccupancy;
    }

}
