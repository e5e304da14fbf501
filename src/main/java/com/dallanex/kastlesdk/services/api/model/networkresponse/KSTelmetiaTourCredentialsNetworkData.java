/*
 * Carries a list of Telmetia credentials and a grace period from a tour-credential response, with
 * accessors that only read and write the two fields.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KSTelmetiaTourCredentialsNetworkData {

    /**
     * The key string TelmetiaCrdentials must match the server's JSON exactly, while the Java field
     * name can change freely.
     */
    @SerializedName("TelmetiaCrdentials")
    public List<KSTelmetiaCredentialNetworkData> credentialNetworkData;

    /**
     * Boxed Integer, stored as sent, and null when the key is missing.
     */
    @SerializedName("GracePeriod")
    public Integer gracePeriod;

    public List<KSTelmetiaCredentialNetworkData> getCredentialNetworkData() {
        return credentialNetworkData;
    }

    public Integer getGracePeriod() {
        return gracePeriod;
    }

    public void setCredentialNetworkData(List<KSTelmetiaCredentialNetworkData> credentialNetworkData) {
        this.credentialNetworkData = credentialNetworkData;
    }

    public void setGracePeriod(Integer gracePeriod) {
        this.gracePeriod = gracePeriod;
    }
}
