/*
 * Gives each scanning error a code and a text; toError wraps both, together with the cause, in an
 * OpenpathError.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * Errors of the Bluetooth reader scanning, reported through onBluetoothError.
 */
public enum BleErrorType {
    BLE_SCAN_ERROR("4-103", "Scanning for readers failed.");

    private final String code;
    private final String message;

    BleErrorType(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public OpenpathError toError(Context context, Exception e) {
        // The same text is passed for both message arguments.
        return new OpenpathError(code, message, message, e);
    }
}
