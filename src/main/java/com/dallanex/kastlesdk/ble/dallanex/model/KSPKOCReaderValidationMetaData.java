/*
 * Pairs a nonce with a source GUID, both set by the constructor and replaceable through setters;
 * arrays are stored and returned by reference, so holders share them.
 */
package com.dallanex.kastlesdk.ble.dallanex.model;

public class KSPKOCReaderValidationMetaData {

    public byte[] mNonce;
    public byte[] mSourceGuid;

    public KSPKOCReaderValidationMetaData(byte[] nonce, byte[] sourceGuid) {
        mNonce = nonce;
        mSourceGuid = sourceGuid;
    }

    public byte[] getNonce() {
        return mNonce;
    }

    public void setNonce(byte[] nonce) {
        mNonce = nonce;
    }

    public byte[] getSourceGuid() {
        return mSourceGuid;
    }

    public void setSourceGuid(byte[] sourceGuid) {
        mSourceGuid = sourceGuid;
    }
}
