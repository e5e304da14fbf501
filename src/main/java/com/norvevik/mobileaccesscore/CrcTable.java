package com.norvevik.mobileaccesscore;

/**
 * The lookup table of the reflected CRC-32 (polynomial 0xEDB88320) used by DESFire.
 */
public final class CrcTable {
    public static final int[] table = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int value = i;
            for (int bit = 0; bit < 8; bit++) {
                value = (value & 1) != 0 ? (value >>> 1) ^ 0xEDB88320 : value >>> 1;
            }
            table[i] = value;
        }
    }

    private CrcTable() {
    }
}
