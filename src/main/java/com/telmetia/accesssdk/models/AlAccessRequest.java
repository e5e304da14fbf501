package com.telmetia.accesssdk.models;

/**
 * A payload to present to an access device.
 */
public class AlAccessRequest {

    public AlPayload payload;

    public AlAccessRequest setPayload(AlPayload payload) {
        this.payload = payload;
        return this;
    }

    public AlPayload getPayload() {
        return payload;
    }
}
