package com.telmetia.accesssdk.models;

import com.telmetia.accesssdk.enums.AlPayloadState;

/**
 * Where a payload sent to an access device stands.
 */
public class AlAccessResponse {

    public final AlPayloadState state;

    public AlAccessResponse(AlPayloadState state) {
        this.state = state;
    }

    public AlPayloadState getState() {
        return state;
    }
}
