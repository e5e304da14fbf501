// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the set of triggers of a scan configuration.
package com.assaabloy.mobilekeys.api.ble;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RootOpeningTrigger {
    private final List<OpeningTrigger> openingTriggers = new ArrayList<>();

    RootOpeningTrigger(OpeningTrigger[] triggers) {
        openingTriggers.addAll(Arrays.asList(triggers));
    }

    public void add(OpeningTrigger trigger) {
        if (trigger != null && !openingTriggers.contains(trigger)) {
            openingTriggers.add(trigger);
        }
    }

    public List<OpeningTrigger> getOpeningTriggers() {
        return new ArrayList<>(openingTriggers);
    }
}
