// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the tap trigger: a reader in proximity range (the phone held at
// the reader) is opened.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

public class TapOpeningTrigger extends OpeningTrigger {
    public TapOpeningTrigger(Context context) {
    }

    @Override
    public OpeningTriggerAction onScanReceived(Reader reader) {
        return reader.isInProximityRange() ? new OpeningTriggerAction(OpeningType.PROXIMITY) : OpeningTriggerAction.noOpening();
    }
}
