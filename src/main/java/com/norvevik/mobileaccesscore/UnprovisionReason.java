/*
 * Lists three unprovision reasons, each with a numeric code and a readable description.
 */
package com.norvevik.mobileaccesscore;

public enum UnprovisionReason {
    USER_INITIATED_LOGOUT (0, "user initiated logout"),
    CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE (1, "credential was provisioned on another device"),
    FATAL_ERROR (2, "fatal error occurred");

    private int code;
    private String description;

    UnprovisionReason(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int code() {
        return code;
    }

    public String description() {
        return description;
    }

    /**
     * Looks up by position in values(), not by code, though the codes equal the positions 0 to 2;
     * an index outside that range throws ArrayIndexOutOfBoundsException before the switch is
     * reached.
     */
    public static String getDescription(int index) {
        switch (UnprovisionReason.values()[index]) {
            case USER_INITIATED_LOGOUT:
                return UnprovisionReason.USER_INITIATED_LOGOUT.description();
            case CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE:
                return UnprovisionReason.CREDENTIAL_PROVISIONED_ON_ANOTHER_DEVICE.description();
            case FATAL_ERROR:
                return UnprovisionReason.FATAL_ERROR.description();
        }
        return "unknown reason";
    }
}
