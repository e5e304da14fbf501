/*
 * Request body carrying a lock serial number, an int InstId and a configuration flag.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaLockTourAcknowledgmentRequest {

    @SerializedName("LockSerialNumber")
    public String LockSerialNumber;
    @SerializedName("InstId")
    public int InstId;
    /**
     * The flag is a String, not a boolean, and its key starts with lowercase i, so the receiver
     * gets whatever text is set.
     */
    @SerializedName("isConfigurationDone")
    public String isConfigurationDone;

    /**
     * Named getSerialNumber but reads LockSerialNumber.
     */
    public String getSerialNumber() {
        return LockSerialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.LockSerialNumber = serialNumber;
    }

    public int getInstId() {
        return InstId;
    }

    public void setInstId(int instId) {
        InstId = instId;
    }

    public String getIsConfigurationDone() {
        return isConfigurationDone;
    }

    public void setIsConfigurationDone(String isConfigurationDone) {
        this.isConfigurationDone = isConfigurationDone;
    }
}
