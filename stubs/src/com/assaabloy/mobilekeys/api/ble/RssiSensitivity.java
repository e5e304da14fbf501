// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): reader signal sensitivity.
package com.assaabloy.mobilekeys.api.ble;

public enum RssiSensitivity {
    LOW,
    NORMAL,
    HIGH
}
