package com.selbevia.origo.api.ble;

/**
 * The outcome of an opening (those of the Mobile Keys SDK, by the same names).
 */
public enum OrigoOpeningStatus {
    SUCCESS,
    TIMED_OUT,
    OUT_OF_RANGE,
    ACCESS_DENIED,
    UNKNOWN
}
