package com.telmetia.alsecurity.exceptions;

/**
 * The secure storage could not read or write a value.
 */
public class AlSecurityException extends Exception {

    public AlSecurityException(String message) {
        super(message);
    }
}
