/*
 * Reads the reply's "Data" object into the preference payload, next to whatever
 * KSBaseNetworkResponse declares; data stays null without a "Data" key.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSGetAppPreferenceNetworkResponse extends KSBaseNetworkResponse {

    @Expose
    @SerializedName("Data")
    public KSGetAppPreferenceNetworkData data;

    public KSGetAppPreferenceNetworkData getData() {
        return data;
    }

    public void setData(KSGetAppPreferenceNetworkData data) {
        this.data = data;
    }


}
