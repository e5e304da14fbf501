/*
 * Acknowledges a lock tour with the instId value, lock serial number, reader id, whether
 * configuration finished and the last configuration date. The date is kept as a String, so its
 * format is whatever the caller supplies.
 */
package com.dallanex.kastlesdk.services.api.model.request;

public class KSTelmetiaTourAcknowledgementModel {
    public int instId;
    public String lockSerialNumber;
    public Integer readerId;
    public boolean isConfigurationDone;
    public String lastLockConfigurationDate;

    public int getInstId() {
        return instId;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }


    public void setInstId(int instId) {
        this.instId = instId;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setIsConfigurationDone(boolean isConfigurationDone) {
        this.isConfigurationDone = isConfigurationDone;
    }

    /**
     * Writes lastLockConfigurationDate; the setter's name carries an NC prefix that the field does
     * not.
     */
    public void setNCLastLockConfigurationDate(String lastLockConfigurationDate) {
        this.lastLockConfigurationDate = lastLockConfigurationDate;
    }
}
