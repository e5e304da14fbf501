package com.oblevex.justinmobile.obscured;

/**
 * Unchecked exception carrying a plain message.
 */

public class InternalRuntimeException extends RuntimeException {
    /**
     * Unchecked, so throwing methods need not declare it.
     */
    public InternalRuntimeException(String message) {
        super(message);
    }
}
