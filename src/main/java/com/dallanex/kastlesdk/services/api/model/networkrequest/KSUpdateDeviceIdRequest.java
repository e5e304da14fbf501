package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The device registration id (push token) to store for the user.
 */
public class KSUpdateDeviceIdRequest {

    @SerializedName("DeviceId")
    public String DeviceId;

    public void setDeviceId(String deviceId) {
        this.DeviceId = deviceId;
    }
}
