/*
 * Holds the enrollment id and token that Gson reads from the service reply; Serializable, so it
 * can go through the storage service.
 */
package com.telmetia.accesssdk.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The enrollment the service made for this device.
 */
public class AlEnrollDeviceResponse implements Serializable {

    @SerializedName("enrollmentId")
    public String enrollmentId;
    @SerializedName("enrollmentToken")
    public String enrollmentToken;

    public String getEnrollmentId() {
        return enrollmentId;
    }

    public String getEnrollmentToken() {
        return enrollmentToken;
    }

    @Override
    public String toString() {
        return "AlEnrollDeviceResponse{enrollmentId=" + enrollmentId + "}";
    }
}
