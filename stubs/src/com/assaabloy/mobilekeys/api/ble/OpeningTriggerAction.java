// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): what a trigger asks for when a reader is scanned.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningTriggerAction {
    private static final OpeningTriggerAction NO_OPENING = new OpeningTriggerAction(null);

    private final OpeningType openingType;

    OpeningTriggerAction(OpeningType openingType) {
        this.openingType = openingType;
    }

    public static OpeningTriggerAction noOpening() {
        return NO_OPENING;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }
}
