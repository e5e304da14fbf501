/*
 * Returns its argument or throws an AlException with the given message and code, so a check fits
 * inline in an assignment.
 */
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

/**
 * Argument checks that fail with an AlException.
 */
public final class AlObjects {

    public static <T> T requireNonNull(T object, String message, AlErrorCode errorCode) {
        if (object == null) {
            throw new AlException(message, errorCode);
        }
        return object;
    }
}
