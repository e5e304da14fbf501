/*
 * Wraps a beacon list response: Gson reads the JSON "Data" object into a
 * KSBeaconsResponseNetworkData, on top of whatever KSBaseNetworkResponse declares.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSBeaconsDescriptionNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName( "Data" )
    public KSBeaconsResponseNetworkData data;

    public KSBeaconsResponseNetworkData getData() {
        return data;
    }

    public void setData( KSBeaconsResponseNetworkData data ) {
        this.data = data;
    }
}
