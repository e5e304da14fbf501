/*
 * Request body with a virtual card string, a lock serial and an int LockOwnerInstId, each sent
 * under its field name as key.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

public class KSOfflineLockNetworkRequest {

    @SerializedName("VirtualCard")
    public String VirtualCard;
    @SerializedName("LockSerial")
    public String LockSerial;
    @SerializedName("LockOwnerInstId")
    public int LockOwnerInstId;

    public String getVirtualCard() {
        return VirtualCard;
    }

    public void setVirtualCard(String virtualCard) {
        this.VirtualCard = virtualCard;
    }

    /**
     * Accessor names differ from the fields: getSerialNumber and setSerialNumber use LockSerial,
     * getInstId and setInstId use LockOwnerInstId.
     */
    public String getSerialNumber() {
        return LockSerial;
    }

    public void setSerialNumber(String serialNumber) {
        this.LockSerial = serialNumber;
    }

    public int getInstId() {
        return LockOwnerInstId;
    }

    public void setInstId(int instId) {
        this.LockOwnerInstId = instId;
    }
}
