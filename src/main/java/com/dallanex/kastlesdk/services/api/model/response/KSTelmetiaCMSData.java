/*
 * Holds credential and token strings, a failure message and a created flag, each mapped to a JSON
 * key by SerializedName. Every field is also marked Expose, so a Gson instance built with
 * excludeFieldsWithoutExposeAnnotation still reads and writes all of them.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class KSTelmetiaCMSData {

    @SerializedName(value = "CredentialId")
    @Expose
    public String CredentialId;

    /**
     * The key string ItegrationId must keep this exact spelling to match the JSON. The Java field
     * name does not affect the mapping.
     */
    @SerializedName(value = "ItegrationId" )
    @Expose
    public String ItegrationId;

    @SerializedName(value = "SubscriptionKey" )
    @Expose
    public String SubscriptionKey;

    @SerializedName(value = "TelmetiaAccessToken" )
    @Expose
    public String TelmetiaAccessToken;

    @SerializedName(value = "TelmetiaIdToken" )
    @Expose
    public String TelmetiaIdToken;

    @SerializedName(value = "FailureMessage" )
    @Expose
    public String failureMessage;

    /**
     * The field isTelmetiaCMSRegisterd is read and written under the key IsCredentialCreated, not
     * under its own name. As a primitive boolean, it stays false when that key is absent.
     */
    @SerializedName(value = "IsCredentialCreated")
    @Expose
    public boolean isTelmetiaCMSRegisterd;

    public String getTelmetiaAccessToken() {
        return TelmetiaAccessToken;
    }

    public String getTelmetiaIdToken() {
        return TelmetiaIdToken;
    }

    public String getCredentialId() {
        return CredentialId;
    }

    public String getFailureMessage() {
        return failureMessage;
    }

    /**
     * The getter is getIsTelmetiaCMSRegisterd and the setter is setIsTelmetiaCMSRegistered, so
     * their spellings differ, but both touch the same field.
     */
    public boolean getIsTelmetiaCMSRegisterd() {
        return isTelmetiaCMSRegisterd;
    }

    public String getItegrationId() {
        return ItegrationId;
    }

    public String getSubscriptionKey() {
        return SubscriptionKey;
    }

    public void setTelmetiaAccessToken(String telmetiaAccessToken) {
        TelmetiaAccessToken = telmetiaAccessToken;
    }

    public void setTelmetiaIdToken(String telmetiaIdToken) {
        TelmetiaIdToken = telmetiaIdToken;
    }

    public void setCredentialId(String credentialId) {
        CredentialId = credentialId;
    }

    public void setFailureMessage(String failureMessage) {
        this.failureMessage = failureMessage;
    }

    public void setIsTelmetiaCMSRegistered(boolean isTelmetiaCMSRegisterd) {
        this.isTelmetiaCMSRegisterd = isTelmetiaCMSRegisterd;
    }

    public void setItegrationId(String itegrationId) {
        ItegrationId = itegrationId;
    }

    public void setSubscriptionKey(String subscriptionKey) {
        SubscriptionKey = subscriptionKey;
    }
}
