package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A credential payload: the bytes (Base64 text) an access device takes for a right.
 */
public class AlPayload implements Serializable {

    @SerializedName("type")
    public AlPayloadType type;
    @SerializedName("data")
    public String data;

    public AlPayloadType getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
