// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): a trigger that decides on an opening when a reader is scanned.
package com.assaabloy.mobilekeys.api.ble;

public abstract class OpeningTrigger {
    public abstract OpeningTriggerAction onScanReceived(Reader reader);

    public void onCreate() {
    }

    public void onStop() {
    }
}
