/*
 * Request body with a device unique id, lock serial number, reader id and residential reader ids.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaLockTourRequest {

    @SerializedName("DeviceUniqueId")
    public String mDeviceUniqueId;
    @SerializedName("LockSerialNumber")
    public String mLockSerialNumber;
    /**
     * An Integer, so a reader id that was never set is omitted from the JSON rather than sent as
     * 0.
     */
    @SerializedName("ReaderId")
    public Integer mReaderId;
    /**
     * A single String despite the plural key; any list of ids has to be packed into one text
     * before it is set.
     */
    @SerializedName("ResidentialReaderIds")
    public String mResidentialReaderIds;

    public String getDeviceUniqueId() {
        return mDeviceUniqueId;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.mDeviceUniqueId = deviceUniqueId;
    }

    public String getLockSerialNumber() {
        return mLockSerialNumber;
    }

    public void setLockSerialNumber(String LockSerialNumber) {
        this.mLockSerialNumber = LockSerialNumber;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public void setReaderId(Integer readerId) {
        this.mReaderId = readerId;
    }

    public String getResidentialReaderIds() {
        return mResidentialReaderIds;
    }

    public void setResidentialReaderIds(String mResidentialReaderIds) {
        this.mResidentialReaderIds = mResidentialReaderIds;
    }
}
