package com.garlero.riseliving.models.common.mobilekey.salto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Asks Salto for the device's mobile key: the device's endpoint and the Salto SDK's public key. */
public class SaltoLoginRequest {
    @SerializedName("endpoint_id")
    @Expose
    private String endpointId;

    @SerializedName("salto_sdk_public_key")
    @Expose
    private String saltoSDKPublicKey;

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public String getSaltoSDKPublicKey() {
        return saltoSDKPublicKey;
    }

    public void setSaltoSDKPublicKey(String saltoSDKPublicKey) {
        this.saltoSDKPublicKey = saltoSDKPublicKey;
    }
}
