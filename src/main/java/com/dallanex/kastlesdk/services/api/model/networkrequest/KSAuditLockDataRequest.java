/*
 * Request body for a lock audit upload: a lock serial, Major and Minor numbers, a building offset
 * time and a list of KSLockEventData. Each @SerializedName key equals its field name.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;
import com.dallanex.kastlesdk.services.api.model.request.KSLockEventData;

import java.util.List;

public class KSAuditLockDataRequest {

    @SerializedName("LockSerial")
    public String LockSerial;
    /**
     * Major, Minor and BuildingOffsetTime are primitives, so Gson always writes them, as 0 when
     * never set.
     */
    @SerializedName("Major")
    public int Major;
    @SerializedName("Minor")
    public int Minor;
    @SerializedName("BuildingOffsetTime")
    public int BuildingOffsetTime;
    /**
     * Gson's default settings leave a null list out of the JSON, while an empty list is written as
     * [].
     */
    @SerializedName("LockEventDataList")
    public List<KSLockEventData> LockEventDataList;

    public String getLockSerial() {
        return LockSerial;
    }

    public void setLockSerial(String lockSerial) {
        this.LockSerial = lockSerial;
    }

    public int getMajor() {
        return Major;
    }

    public void setMajor(int major) {
        Major = major;
    }

    public int getMinor() {
        return Minor;
    }

    public void setMinor(int minor) {
        Minor = minor;
    }

    public int getBuildingOffsetTime() {
        return BuildingOffsetTime;
    }

    public void setBuildingOffsetTime(int buildingOffsetTime) {
        BuildingOffsetTime = buildingOffsetTime;
    }

    public List<KSLockEventData> getLockEventDataList() {
        return LockEventDataList;
    }

    public void setLockEventDataList(List<KSLockEventData> lockEventDataList) {
        LockEventDataList = lockEventDataList;
    }
}
