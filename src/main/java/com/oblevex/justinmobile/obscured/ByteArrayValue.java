/*
 * Holds a byte array value that grows by single bytes or whole arrays, reversing an appended array
 * when its stated byte order differs from the platform's native order. size, hex conversion and
 * zeroed copies read the current array, so it must be set before they are called.
 */
package com.oblevex.justinmobile.obscured;

import java.nio.ByteOrder;

public abstract class ByteArrayValue implements ByteValue {
    public byte[] bytes;

    public ByteArrayValue() {
    }

    public ByteArrayValue(byte[] value) {
        this.bytes = value;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public String toHexString() {
        return ByteUtils.toHexString(bytes);
    }

    public byte[] newZeroedBytes() {
        return ByteUtils.zeroBytes(bytes.length);
    }

    public void append(byte value) {
        this.bytes = ByteArrayUtils.appendByte(this.bytes, value);
    }


    public void append(byte[] value) {
        this.append(value, ByteOrder.nativeOrder());//Input already in native order, so the bytes are appended as given
    }

    public void append(byte[] value, ByteOrder byteOrder) {
        // if endianness doesn't match requested byteOrder, reverse bytes
        ByteOrder systemOrder = ByteOrder.nativeOrder();

        //Verifying inputbytes order and condition to change the order
        boolean needReverse = (systemOrder == ByteOrder.LITTLE_ENDIAN) && (byteOrder == ByteOrder.BIG_ENDIAN)
                || (ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN) && (byteOrder == ByteOrder.LITTLE_ENDIAN);
        // The reversal works on the caller's array itself, so the array passed in is changed.
        if (needReverse) {
            ByteArrayUtils.reverseInPlace(value);
        }
        // With no array yet, the given array itself becomes the value rather than a copy of it.
        if (this.bytes == null) {
            this.bytes = value;
        } else {
            this.bytes = ByteArrayUtils.concat(this.bytes, value);
        }
    }
}
