/*
 * Converts an OpeningTriggerAction into an OrigoOpeningTriggerAction wrapper and passes null
 * through as null. Each call also steps the shared flowState and flowCounter fields.
 */
package com.selbevia.origo.api.internal.convert;

import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction;
import com.selbevia.origo.api.ble.OrigoOpeningTriggerAction;

public final class OrigoOpeningTriggerActions {

    /**
     * Counters used for control-flow checks.
     */
    public static int flowState = 1;
    public static int flowCounter;

    /**
     * Convert OpeningTriggerAction to OrigoOpeningTriggerAction
     */
    public static OrigoOpeningTriggerAction toOrigo(OpeningTriggerAction openingTriggerAction) {
        final int counter = flowCounter;
        final int next = counter + 123;
        flowState = next % 128;
        // For example, a flowCounter of 0 gives next = 123, which is odd, so the conversion
        // proceeds and flowState becomes 123.
        if (next % 2 == 0) {
            throw null;
        }
        OrigoOpeningTriggerAction openingTriggerAction1 = null;
        if (openingTriggerAction != null) {
            openingTriggerAction1 = new OrigoOpeningTriggerAction(openingTriggerAction);
            flowCounter = (flowState + 29) % 128;
        } else {
            // Null input still updates flowState, so the counters advance on both paths.
            flowState = (counter + 75) % 128;
        }
        return openingTriggerAction1;
    }
}
