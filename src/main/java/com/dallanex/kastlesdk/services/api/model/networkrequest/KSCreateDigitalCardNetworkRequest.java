/*
 * Request body listing card format ids and a device time; Gson writes the ids as a JSON array
 * under CardFormatId.
 */
package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSCreateDigitalCardNetworkRequest {

    @SerializedName("CardFormatId")
    public List<Integer> cardFormatId;
    /**
     * A string, so its format is set by whoever fills it.
     */
    @SerializedName("DeviceTime")
    public String deviceTime;

    public List<Integer> getCardFormatId() {
        return cardFormatId;
    }

    public void setCardFormatId(List<Integer> cardFormatId) {
        this.cardFormatId = cardFormatId;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }
}
