// Stand-in for the HID/ASSA ABLOY Mobile Keys SDK (not served): the error codes of key transactions.
package com.assaabloy.mobilekeys.api;

public enum MobileKeysApiErrorCode {
    INVALID_INVITATION_CODE,
    ENDPOINT_NOT_SETUP,
    SERVER_UNREACHABLE,
    INTERNAL_ERROR
}
