/*
 * Gson-mapped reply holding the user's access rights. getRights never returns null: a missing
 * "rights" field reads as an empty array, so toString can report its length.
 */
package com.telmetia.accesssdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's access rights.
 */
public class AlPullRightsResponse implements Serializable {

    @SerializedName("rights")
    public AlRight[] rights;

    public AlRight[] getRights() {
        return rights != null ? rights : new AlRight[0];
    }

    @Override
    public String toString() {
        return "AlPullRightsResponse{rights=" + getRights().length + "}";
    }
}
