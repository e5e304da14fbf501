/*
 * Reads the reply's "Data" object into KSRegisterUserNetworkData beside whatever
 * KSBaseNetworkResponse declares; Data is null when the key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSRegisterUserNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSRegisterUserNetworkData Data;

    public KSRegisterUserNetworkData getData() {
        return Data;
    }

    public void setData(KSRegisterUserNetworkData data) {
        Data = data;
    }
}
