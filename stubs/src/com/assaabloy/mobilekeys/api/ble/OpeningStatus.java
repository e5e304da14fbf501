// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the outcome of an opening.
package com.assaabloy.mobilekeys.api.ble;

public enum OpeningStatus {
    SUCCESS,
    TIMED_OUT,
    OUT_OF_RANGE,
    ACCESS_DENIED,
    UNKNOWN
}
