/*
 * Wraps a Mobile Keys SDK failure, keeping its message and cause, and maps its error code onto the
 * Origo enum by constant name.
 */
package com.selbevia.origo.api;

import com.assaabloy.mobilekeys.api.MobileKeysException;

/**
 * A failed key transaction, with the Origo error code.
 */
public class OrigoMobileKeysException extends Exception {
    private final OrigoMobileKeysApiErrorCode errorCode;

    public OrigoMobileKeysException(MobileKeysException cause) {
        super(cause.getMessage(), cause);
        // valueOf throws IllegalArgumentException if the SDK code's name has no Origo constant.
        errorCode = OrigoMobileKeysApiErrorCode.valueOf(cause.getErrorCode().name());
    }

    public OrigoMobileKeysApiErrorCode getErrorCode() {
        return errorCode;
    }
}
