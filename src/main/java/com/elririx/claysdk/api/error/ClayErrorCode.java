/*
 * Lists the SDK failure kinds, each with a numeric code. ClayErrorMessage keys its text by these
 * numbers.
 */
package com.elririx.claysdk.api.error;

public enum ClayErrorCode {

    GENERIC_ERROR(400),
    DECRYPT_FAILED_ERROR(500),
    INVALID_PRIVATE_KEY_ERROR(501),
    PRIVATE_KEY_IS_NULL_ERROR(502),
    PRIVATE_KEY_IS_EMPTY_ERROR(503),
    INVALID_MKEY_ERROR(504),
    INVALID_BASE64_MKEY(506),
    INVALID_API_PUBLIC_KEY(507),
    EMPTY_API_PUBLIC_KEY(508);


    private int mValue;

    ClayErrorCode(int value) {
        this.mValue = value;
    }

    /**
     * Returns the number used as the message lookup key.
     */
    public int getValue() {
        return mValue;
    }
}
