/*
 * Wraps KSTelmetiaTourCredentialsNetworkData under the JSON key Data, together with the inherited
 * status fields; Data stays null when the key is absent.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaTourCredentialNetworkResponse extends KSBaseNetworkResponse {

    @SerializedName("Data")
    public KSTelmetiaTourCredentialsNetworkData Data;

    public KSTelmetiaTourCredentialsNetworkData getData() {
        return Data;
    }

    public void setData(KSTelmetiaTourCredentialsNetworkData data) {
        Data = data;
    }

}
