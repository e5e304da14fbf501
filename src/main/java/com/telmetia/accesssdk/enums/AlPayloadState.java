package com.telmetia.accesssdk.enums;

/**
 * Progress of a payload sent to a lock: IDLE when the lock closed the exchange without a result.
 */
public enum AlPayloadState {
    IDLE, CONNECTING, SENDING, ACCESS_SUCCESS, ACCESS_FAIL
}
