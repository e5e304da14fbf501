package com.dallanex.kastlesdk.services.api.model.networkrequest;

import com.google.gson.annotations.SerializedName;

/**
 * The user's PKOC public key to store on the server.
 */
public class KSUpdatePKOCCredentialsRequest {

    @SerializedName("PKOCCredentials")
    public String PKOCCredentials;

    public void setPKOCCredentials(String pKOCCredentials) {
        this.PKOCCredentials = pKOCCredentials;
    }
}
