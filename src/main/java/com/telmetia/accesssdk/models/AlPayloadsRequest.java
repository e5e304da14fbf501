package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadType;

/**
 * One kind of payload asked for in a payload pull.
 */
public class AlPayloadsRequest {

    public AlPayloadType payloadType;

    public AlPayloadsRequest setPayloadType(AlPayloadType payloadType) {
        this.payloadType = payloadType;
        return this;
    }
}
