package com.dallanex.kastlesdk.ble.dallanex.model;

public class KSGattTLVStructureData {

    /**
     * This is an integer value, which helps us to define which attribute needs to be there in the gatt characteristic.
     */
    public int mGattType;

    /**
     * Bytes array value associated with the gatt type.
     */
    public byte[] mGattValue;


    /**
     * mGattValue stays null with this constructor.
     */
    public KSGattTLVStructureData(int gattType) {
        this.mGattType = gattType;
    }

    public KSGattTLVStructureData(int gattType, byte[] gattValue) {
        this.mGattValue = gattValue;
        mGattType = gattType;
    }

    public int getGattType() {
        return mGattType;
    }

    public void setGattType(int gattType) {
        this.mGattType = gattType;
    }

    public byte[] getGattValue() {
        return mGattValue;
    }

    public void setGattValue(byte[] gattValue) {
        this.mGattValue = gattValue;
    }


    /**
     * Only mGattType is compared. Entries of the same type with different values are equal, and a
     * set keeps just one of them.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof KSGattTLVStructureData) {
            return (((KSGattTLVStructureData) obj).getGattType() == mGattType);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: the hash depends only on the type.
        return new Integer(mGattType).hashCode();
    }
}
