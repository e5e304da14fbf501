/*
 * Holds the payloads Gson reads from a service reply; Serializable, so the pull actions can store
 * it under the right's key.
 */
package com.telmetia.accesssdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payloads of a right.
 */
public class AlPullPayloadsResponse implements Serializable {

    @SerializedName("payloads")
    public AlPayload[] payloads;

    public AlPayload[] getPayloads() {
        return payloads;
    }

    @Override
    public String toString() {
        // Prints only the count, e.g. payloads=2 for two, and 0 when payloads is null.
        return "AlPullPayloadsResponse{payloads=" + (payloads != null ? payloads.length : 0) + "}";
    }
}
