/*
 * Gson reads the "Data" object into a KSZoneDetailNetworkData held in mData, alongside the
 * inherited KSBaseNetworkResponse fields; getData returns null when the reply has no "Data".
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/****
 *Response holding the zone information retrieved from the server
 */

public class KSZoneDataNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    @Expose
    public KSZoneDetailNetworkData mData;

    public KSZoneDetailNetworkData getData() {
        return mData;
    }

    public void setData(KSZoneDetailNetworkData data) {
        mData = data;
    }
    
}
