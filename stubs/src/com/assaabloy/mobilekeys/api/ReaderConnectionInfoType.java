// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): what an HCE session reports.
package com.assaabloy.mobilekeys.api;

public enum ReaderConnectionInfoType {
    SESSION_STARTED,
    SESSION_FINISHED
}
