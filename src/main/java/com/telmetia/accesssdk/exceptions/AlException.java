/*
 * Unchecked SDK error that carries an AlErrorCode, so callers can branch on the code rather than
 * on the message.
 */
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

/**
 * Error reported by the access SDK, with what it is about.
 */
public class AlException extends RuntimeException {

    /**
     * Final, so the code stays as it was when thrown.
     */
    public final AlErrorCode errorCode;

    public AlException(String message, AlErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AlException(String message, AlErrorCode errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public AlErrorCode getErrorCode() {
        return errorCode;
    }
}
