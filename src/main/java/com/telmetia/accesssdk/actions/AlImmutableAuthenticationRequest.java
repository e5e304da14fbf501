package com.telmetia.accesssdk.actions;

import com.google.gson.annotations.SerializedName;

/**
 * A secret to check with the service.
 */
public class AlImmutableAuthenticationRequest {

    @SerializedName("secret")
    public final String secret;

    public AlImmutableAuthenticationRequest(String secret) {
        this.secret = secret;
    }
}
