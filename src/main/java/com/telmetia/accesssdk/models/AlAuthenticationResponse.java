/*
 * Gson fills authenticated from the service reply; a reply without the field leaves it false, the
 * Java default.
 */
package com.telmetia.accesssdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Whether the service accepted the secret.
 */
public class AlAuthenticationResponse implements Serializable {

    @SerializedName("authenticated")
    public boolean authenticated;

    public boolean isAuthenticated() {
        return authenticated;
    }
}
