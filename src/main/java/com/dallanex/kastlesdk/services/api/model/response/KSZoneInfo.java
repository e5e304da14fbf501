/*
 * Carries one zone as a mutable data holder: building id and description, occupancy count, zone id
 * and name, a favorite flag, and a list of KSZoneFloorDescription entries.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import java.util.List;

public class KSZoneInfo {

    public Integer mBuildingId;
    public Integer mOccupancyCount;
    public String mZoneBuildingDescription;
    /**
     * getZoneFloorDescriptions hands back this same list object, so a caller that adds to or
     * clears it changes this zone's list.
     */
    public List<KSZoneFloorDescription> mZoneFloorDescriptions;
    public Integer mZoneId;
    public String mZoneName;
    /**
     * A Boolean that is null until set; isFavorite returns it boxed, so a caller that tests it
     * directly in an if unboxes it and throws NullPointerException when it was never set.
     */
    public Boolean mIsFavorite;

    public Integer getBuildingId() {
        return mBuildingId;
    }

    public Integer getOccupancyCount() {
        return mOccupancyCount;
    }

    public String getZoneBuildingDescription() {
        return mZoneBuildingDescription;
    }

    public List<KSZoneFloorDescription> getZoneFloorDescriptions() {
        return mZoneFloorDescriptions;
    }

    public Integer getZoneId() {
        return mZoneId;
    }

    public String getZoneName() {
        return mZoneName;
    }

    public Boolean isFavorite() {
        return mIsFavorite;
    }

    public void setBuildingId(Integer buildingId) {
        mBuildingId = buildingId;
    }

    public void setIsFavorite(Boolean isFavorite) {
        mIsFavorite = isFavorite;
    }

    public void setOccupancyCount(Integer occupancyCount) {
        mOccupancyCount = occupancyCount;
    }

    public void setZoneBuildingDescription(String zoneBuildingDescription) {
        mZoneBuildingDescription = zoneBuildingDescription;
    }

    public void setZoneFloorDescriptions(List<KSZoneFloorDescription> zoneFloorDescriptions) {
        mZoneFloorDescriptions = zoneFloorDescriptions;
    }

    public void setZoneId(Integer zoneId) {
        mZoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        mZoneName = zoneName;
    }
}
