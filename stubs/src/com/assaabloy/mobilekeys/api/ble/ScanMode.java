// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): scan modes.
package com.assaabloy.mobilekeys.api.ble;

public enum ScanMode {
    OPTIMIZE_POWER_CONSUMPTION,
    OPTIMIZE_PERFORMANCE
}
