package com.selbevia.origo.api.ble;

/**
 * How a reader was opened (those of the Mobile Keys SDK, by the same names).
 */
public enum OrigoOpeningType {
    PROXIMITY,
    MOTION,
    SEAMLESS,
    APPLICATION_SPECIFIC,
    ENHANCED_TAP,
    NFC,
    UNKNOWN
}
