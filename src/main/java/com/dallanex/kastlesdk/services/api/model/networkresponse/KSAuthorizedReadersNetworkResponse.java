/*
 * Wraps KSAuthorizedReadersNetworkData under the JSON key Data and adds the status fields
 * inherited from KSBaseNetworkResponse.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSAuthorizedReadersNetworkResponse extends KSBaseNetworkResponse {

    /**
     * Null when the response has no Data key.
     */
    @SerializedName("Data")
    @Expose
    public KSAuthorizedReadersNetworkData data;

    public KSAuthorizedReadersNetworkData getData() {
        return data;
    }

    public void setData(KSAuthorizedReadersNetworkData data) {
        this.data = data;
    }

}
