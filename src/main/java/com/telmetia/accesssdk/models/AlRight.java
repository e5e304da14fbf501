package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An access right of the user and the kinds of payload it can be presented with.
 */
public class AlRight implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("payloadTypes")
    public AlPayloadType[] payloadTypes;

    public String getId() {
        return id;
    }

    public AlPayloadType[] getPayloadTypes() {
        return payloadTypes != null ? payloadTypes : new AlPayloadType[0];
    }
}
