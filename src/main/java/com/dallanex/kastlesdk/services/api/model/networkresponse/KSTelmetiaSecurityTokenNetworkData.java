/*
 * Pairs a Telmetia security token with an access time, both kept as raw strings exactly as the
 * JSON sends them. Nothing here parses the time, and either field is null when its key is missing.
 */
package com.dallanex.kastlesdk.services.api.model.networkresponse;

import com.google.gson.annotations.SerializedName;

public class KSTelmetiaSecurityTokenNetworkData {

    @SerializedName("AccessTime")
    public String accessTime;

    @SerializedName("TelmetiaSecurityToken")
    public String telmetiaSecurityToken;

    public String getAccessTime() {
        return accessTime;
    }

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public void setAccessTime(String accessTime) {
        this.accessTime = accessTime;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }
}
