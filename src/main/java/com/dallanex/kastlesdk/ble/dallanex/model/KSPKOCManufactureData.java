/*
 * Holds one PKOC credential's values: a virtual card hex string, public key bytes, hash bytes, a
 * bit count and reader network data. Every field is public with a matching getter and setter pair,
 * and the accessors assign and return the same array or object references without copying.
 */
package com.dallanex.kastlesdk.ble.dallanex.model;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

public class KSPKOCManufactureData {

    public String mVirtualCardHex;

    public byte[] mPublicKeyBytes;

    public byte[] mHashBytes;

    /**
     * Defaults to 0 until set; nothing in this class checks it against the length of the other
     * fields.
     */
    public int mBitCount;

    public KSReaderNetworkData mReaderNetworkData;


    public String getVirtualCardHex() {
        return mVirtualCardHex;
    }

    public void setVirtualCardHex(String virtualCardHex) {
        this.mVirtualCardHex = virtualCardHex;
    }

    public byte[] getPublicKeyBytes() {
        return mPublicKeyBytes;
    }

    public void setPublicKeyBytes(byte[] publicKeyBytes) {
        mPublicKeyBytes = publicKeyBytes;
    }

    public byte[] getHashBytes() {
        return mHashBytes;
    }

    public void setHashBytes(byte[] hashBytes) {
        mHashBytes = hashBytes;
    }

    public int getBitCount() {
        return mBitCount;
    }

    public void setBitCount(int bitCount) {
        mBitCount = bitCount;
    }

    public KSReaderNetworkData getReaderNetworkData() {
        return mReaderNetworkData;
    }

    public void setReaderNetworkData(KSReaderNetworkData readerNetworkData) {
        this.mReaderNetworkData = readerNetworkData;
    }
}
