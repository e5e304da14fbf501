/*
 * Reads "Data" into KSUpdatePKOCCredentialsNetworkData; the accessors are named getData and
 * setData although the field is mData, which stays null without the key.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSUpdatePKOCCredentialsNetworkResponse extends KSBaseNetworkResponse {

    @Expose
    @SerializedName("Data")
    public KSUpdatePKOCCredentialsNetworkData mData;

    public KSUpdatePKOCCredentialsNetworkData getData() {
        return mData;
    }

    public void setData(KSUpdatePKOCCredentialsNetworkData data) {
        mData = data;
    }

}
