/*
 * Envelope whose "Data" object Gson reads into KSNonBleReadersNetworkData; other reply fields come
 * from KSBaseNetworkResponse, and data stays null without "Data".
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSNonBleReadersNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    public KSNonBleReadersNetworkData data;

    public KSNonBleReadersNetworkData getData() {
        return data;
    }

    public void setData(KSNonBleReadersNetworkData data) {
        this.data = data;
    }

}
