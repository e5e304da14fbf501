/*
 * Holds an SDK opening trigger action unchanged and hands it back through getAamsRef for calls
 * that need the SDK type.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;

public class OrigoOpeningTriggerAction {
    private final OpeningTriggerAction aamsRef;

    public OrigoOpeningTriggerAction(OpeningTriggerAction aamsRef) {
        this.aamsRef = aamsRef;
    }

    public OpeningTriggerAction getAamsRef() {
        return aamsRef;
    }
}
