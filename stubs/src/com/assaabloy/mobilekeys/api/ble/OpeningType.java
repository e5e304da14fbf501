// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): how a reader was opened.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningType {
    PROXIMITY,
    MOTION,
    SEAMLESS,
    APPLICATION_SPECIFIC,
    ENHANCED_TAP,
    NFC,
    UNKNOWN
}
