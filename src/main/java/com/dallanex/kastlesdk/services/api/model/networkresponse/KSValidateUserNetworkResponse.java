/*
 * Reads the reply's "Data" object into KSValidateUserNetworkData next to the KSBaseNetworkResponse
 * fields; Data is null if it is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSValidateUserNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSValidateUserNetworkData Data;

    public KSValidateUserNetworkData getData() {
        return Data;
    }

    public void setData(KSValidateUserNetworkData  data) {
        Data = data;
    }
}
