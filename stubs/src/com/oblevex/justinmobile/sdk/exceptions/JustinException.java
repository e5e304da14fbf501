// Stand-in for the Salto JustIN Mobile SDK (not served): the error an opening ends with, carrying the SDK's error code
// (401 an opening already running, 402 a key that is not valid, 410 no lock found before the timeout).
package com.oblevex.justinmobile.sdk.exceptions;

public class JustinException extends Exception {
    private final int errorCode;

    public JustinException(int errorCode) {
        super("JustIN error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
