// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the result of a reader connection.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningResult {
    private final OpeningType openingType;
    private final OpeningStatus openingStatus;

    public OpeningResult(OpeningType openingType, OpeningStatus openingStatus) {
        this.openingType = openingType;
        this.openingStatus = openingStatus;
    }

    public OpeningType getOpeningType() {
        return openingType;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
