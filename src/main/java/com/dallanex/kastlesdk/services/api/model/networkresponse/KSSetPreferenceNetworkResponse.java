/*
 * Keeps the reply's "Data" value as a raw string in mData; getData and setData are named for the
 * key, not the field.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSSetPreferenceNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public String mData;

    public String getData() {
        return mData;
    }

    public void setData(String data) {
        mData = data;
    }
}
