package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;

/**
 * An opening trigger of the Mobile Keys SDK, as an Origo type.
 */
public abstract class OrigoOpeningTrigger {
    private final OpeningTrigger aamsRef;

    protected OrigoOpeningTrigger(OpeningTrigger aamsRef) {
        this.aamsRef = aamsRef;
    }

    public OpeningTrigger getAamsRef() {
        return aamsRef;
    }
}
