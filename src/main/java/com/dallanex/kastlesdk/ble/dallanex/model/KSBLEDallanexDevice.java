package com.dallanex.kastlesdk.ble.dallanex.model;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.UUID;

/**
 * Represents a BLE Device that has a dallanex service UUID.
 */
public class KSBLEDallanexDevice extends KSBLEDevice {

    /**
     * All flags are public fields and can be written without the setters. Until set they are false
     * or 0.
     */
    public boolean mDPSFlag;

    public boolean mEPackFlag;

    public boolean mREXFlag;

    public int mDallanexFlag;

    /**
     * Value to show the BLE device is Cardinal Monitoring Device or not
     */
    public boolean mIsCardinalDevice;

    /**
     * Stays null until a service UUID is set.
     */
    public UUID mServiceUUID;

    /**
     * Reads 0 until set, which cannot be told apart from a real 0 value.
     */
    public int mTxPower;

    /**
     * Constructor
     */
    public KSBLEDallanexDevice() {
        // Every instance passes the fixed device type "DALLANEX" to the parent.
        super("DALLANEX");
    }

    public boolean isDpsFlag() {
        return mDPSFlag;
    }

    public void setDpsFlag(boolean dpsFlag) {
        mDPSFlag = dpsFlag;
    }

    public boolean isEPackFlag() {
        return mEPackFlag;
    }

    public void setEPackFlag(boolean epackFlag) {
        mEPackFlag = epackFlag;
    }

    public boolean isRexFlag() {
        return mREXFlag;
    }

    public void setRexFlag(boolean rexFlag) {
        mREXFlag = rexFlag;
    }

    public int getDallanexFlag() {
        return mDallanexFlag;
    }

    public void setDallanexFlag(int dallanexFlag) {
        mDallanexFlag = dallanexFlag;
    }

    public boolean isCardinalDevice() {
        return mIsCardinalDevice;
    }

    public void setIsCardinalDevice(boolean isCardinalDevice) {
        mIsCardinalDevice = isCardinalDevice;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(UUID serviceUUID) {
        this.mServiceUUID = serviceUUID;
    }

    public int getTxPower() {
        return mTxPower;
    }

    public void setTxPower(int txPower) {
        this.mTxPower = txPower;
    }
}
