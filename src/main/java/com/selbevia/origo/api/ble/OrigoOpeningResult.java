/*
 * Wraps an SDK opening result and exposes only its status. The status is converted to the Origo
 * enum by constant name, and a null status stays null.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningResult;

public class OrigoOpeningResult {
    private final OpeningResult aamsRef;

    public OrigoOpeningResult(OpeningResult aamsRef) {
        this.aamsRef = aamsRef;
    }

    public OrigoOpeningStatus getOpeningStatus() {
        return aamsRef.getOpeningStatus() == null ? null : OrigoOpeningStatus.valueOf(aamsRef.getOpeningStatus().name());
    }
}
