// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the identifier of a key.
package com.assaabloy.mobilekeys.api;

public class KeyIdentifier {
    private final String value;

    public KeyIdentifier(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
