/*
 * NFC status built either from three flags or from an error; the class declares no fields.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathNfcStatus {
    public OpenpathNfcStatus(boolean isNfcOn, boolean hasNfcPermissions, boolean isNfcEnabled) {
    }

    public OpenpathNfcStatus(OpenpathError error) {}
}
