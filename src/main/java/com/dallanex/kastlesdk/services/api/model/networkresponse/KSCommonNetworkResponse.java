/*
 * A response whose "Data" member is a single string; Gson fills mData from that key, on top of
 * whatever KSBaseNetworkResponse declares.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSCommonNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName( "Data" )
    public String mData;

    public String getData() {
        return mData;
    }

    public void setData( String str ) {
        mData = str;
    }
}
