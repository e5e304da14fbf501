/*
 * Carries an error code and message pair, read and written through accessors with no validation.
 */
package com.dallanex.kastlesdk.ble.model;

public class KSBLEReaderErrorModel {

    public int mErrorCode;
    public String mErrorMessage;

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
