/*
 * Wraps KSTelmetiaKeyResponseData under the JSON key Data, next to the inherited status fields;
 * Data is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaKeyNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSTelmetiaKeyResponseData Data;

    public KSTelmetiaKeyResponseData getData() {
        return Data;
    }

    public void setData(KSTelmetiaKeyResponseData data) {
        Data = data;
    }
}
