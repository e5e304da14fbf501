package com.telmetia.accesssdk.models;

import com.google.gson.annotations.SerializedName;

import java.util.UUID;

/**
 * Enrollment of this device with the user's identity token, for an integration.
 */
public class AlEnrollDeviceRequest {

    @SerializedName("idToken")
    public String idToken;
    @SerializedName("integrationId")
    public UUID integrationId;

    public AlEnrollDeviceRequest setIdToken(String idToken) {
        this.idToken = idToken;
        return this;
    }

    public AlEnrollDeviceRequest setIntegrationId(UUID integrationId) {
        this.integrationId = integrationId;
        return this;
    }
}
