/*
 * Deprecated wrapper that places KSTelmetiaLockTourResponseData under the JSON key Data, next to
 * the inherited status fields; Data is null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class KSTelmetiaLockTourNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSTelmetiaLockTourResponseData Data;

    public KSTelmetiaLockTourResponseData getData() {
        return Data;
    }

    public void setData(KSTelmetiaLockTourResponseData data) {
        Data = data;
    }
}
