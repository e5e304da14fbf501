package com.dallanex.kastlesdk.enums;

/**
 * State of the last unlock of a Telmetia lock.
 */
public enum TelmetiaLockStatus {
    STARTED, SUCCESS, FAILURE
}
