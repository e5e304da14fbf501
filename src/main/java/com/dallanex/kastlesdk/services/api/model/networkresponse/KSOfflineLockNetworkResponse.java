/*
 * Reads the reply's "Data" object into KSOfflineLockNetworkData beside the KSBaseNetworkResponse
 * fields; Data is null if the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSOfflineLockNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSOfflineLockNetworkData Data;

    public KSOfflineLockNetworkData getData() {
        return Data;
    }

    public void setData(KSOfflineLockNetworkData data) {
        Data = data;
    }
}
