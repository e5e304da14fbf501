/*
 * Holds three separate lists from one zone reply: zones, buildings and floors, each under its own
 * key and null when that key is absent. Accessor names follow the JSON keys while the fields use
 * other names; for example, getBuildingDetailsList returns mBuildingInfoList.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSZoneDetailNetworkData {

    @SerializedName("BuildingZonesList")
    @Expose
    public List<KSZoneInfoNetworkData> mBuildingZonesList = null;

    /**
     * Building entries compare equal by building id when it is set, so contains or indexOf on this
     * list match a building by id rather than by identity.
     */
    @SerializedName("BuildingDetailsList")
    @Expose
    public List<KSZoneBuildingInfoNetworkData> mBuildingInfoList = null;
    
    @SerializedName("FloorDetailsList")
    @Expose
    public List<KSZoneFloorInfoNetworkData> mBuildingFloorList = null;
    
    
    public KSZoneDetailNetworkData(){
        
    }

    public List<KSZoneBuildingInfoNetworkData> getBuildingDetailsList() {
        return mBuildingInfoList;
    }

    public List<KSZoneInfoNetworkData> getBuildingZonesList() {
        return mBuildingZonesList;
    }

    public List<KSZoneFloorInfoNetworkData> getFloorDetailsList() {
        return mBuildingFloorList;
    }

    public void setBuildingDetailsList(List<KSZoneBuildingInfoNetworkData> buildingInfoList) {
        this.mBuildingInfoList = buildingInfoList;
    }

    public void setBuildingZonesList(List<KSZoneInfoNetworkData> buildingZonesList) {
        this.mBuildingZonesList = buildingZonesList;
    }

    public void setFloorDetailsList(List<KSZoneFloorInfoNetworkData> buildingFloorList) {
        this.mBuildingFloorList = buildingFloorList;
    }
}
