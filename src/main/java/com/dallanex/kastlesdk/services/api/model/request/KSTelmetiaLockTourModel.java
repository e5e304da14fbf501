/*
 * Describes a lock tour request: the device's unique id, the lock serial number, a reader id and
 * residential reader ids. mResidentialReaderIds is a single String, so several ids travel as one
 * text value in whatever form the caller builds.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSTelmetiaLockTourModel {

    public String mDeviceUniqueId;
    public String mLockSerialNumber;
    /**
     * Boxed Integer, so it stays null when no reader id is set.
     */
    public Integer mReaderId;
    public String mResidentialReaderIds;

    public String getDeviceUniqueId() {
        return mDeviceUniqueId;
    }

    public String getLockSerialNumber() {
        return mLockSerialNumber;
    }

    public Integer getReaderId() {
        return mReaderId;
    }

    public String getResidentialReaderIds() {
        return mResidentialReaderIds;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.mDeviceUniqueId = deviceUniqueId;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.mLockSerialNumber = lockSerialNumber;
    }

    public void setReaderId(Integer readerId) {
        this.mReaderId = readerId;
    }

    public void setResidentialReaderIds(String residentialReaderIds) {
        this.mResidentialReaderIds = residentialReaderIds;
    }

}
