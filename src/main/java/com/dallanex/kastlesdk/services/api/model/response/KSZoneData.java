/*
 * Groups three lists of zone data: floor entries, zone entries and building entries. The lists sit
 * side by side and this class keeps no link between them, so matching a floor or zone to its
 * building happens elsewhere. Accessors come first and the public fields are declared at the end.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSZoneData {
    public List<KSZoneFloorInfo> getBuildingFloorInfoList() {
        return mBuildingFloorInfoList;
    }

    public void setBuildingFloorInfoList(List<KSZoneFloorInfo> buildingFloorInfoList) {
        this.mBuildingFloorInfoList = buildingFloorInfoList;
    }

    public List<KSZoneInfo> getBuildingZoneInfoList() {
        return mBuildingZoneInfoList;
    }

    public void setBuildingZoneInfoList(List<KSZoneInfo> buildingZoneInfoList) {
        this.mBuildingZoneInfoList = buildingZoneInfoList;
    }

    public List<KSZoneBuildingInfo> getBuildingInfoList() {
        return mBuildingInfoList;
    }

    public void setBuildingInfoList(List<KSZoneBuildingInfo> buildingInfoList) {
        this.mBuildingInfoList = buildingInfoList;
    }

    public List<KSZoneFloorInfo> mBuildingFloorInfoList;
    public List<KSZoneInfo> mBuildingZoneInfoList;
    public List<KSZoneBuildingInfo> mBuildingInfoList;
}
