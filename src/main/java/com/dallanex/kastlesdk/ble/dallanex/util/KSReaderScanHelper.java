/*
 * Decodes a reader's advertisement manufacturer data into a KSBLEDallanexDevice. It reads a
 * reversed 16-byte service UUID from bytes 5 to 20 and a big-endian reader ID from bytes 27 to 30.
 * Byte 25 packs flag bits and a 4-bit Tx power field. bytesToHexString is the shared lowercase hex
 * encoder, also used by KSFeasyBeaconHelper.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.BitSet;
import java.util.UUID;

/**
 * Parses Data from Reader beacon
 */
public class KSReaderScanHelper {

    public static String bytesToHexString(byte[] bytes) {
        String[] hexStrings = new String[bytes.length];
        for (int i = 0, idx = 0; i < bytes.length; i++, idx++) {
            // Each byte becomes exactly two lowercase digits, so {0x0A, (byte) 0xFF} gives "0aff"
            // and an empty array gives "".
            hexStrings[idx] = String.format("%02x", bytes[i]);
        }
        StringBuilder sb = new StringBuilder();
        for (String digit : hexStrings) {
            sb.append(digit);
        }
        return sb.toString();
    }

    /**
     * Parses the manufacture data to scanned Dallanex BLE Device instance
     *
     * @param dallanexBLEDevice
     * @param manufacturerDatas
     */
    public static void processDallanexBLEDevice(KSBLEDallanexDevice dallanexBLEDevice, byte[] manufacturerDatas) {
        // Reader Service UUID : [5] - [20]
        byte[] serviceUUIDBytes = Arrays.copyOfRange(manufacturerDatas, 5, 21);
        // Reverse the byte order in place
        if (serviceUUIDBytes == null) {
            serviceUUIDBytes = null;
        } else {
            // The bytes are swapped end to end, so the last advertised byte becomes the most
            // significant byte of the UUID.
            int i = 0;
            int j = serviceUUIDBytes.length - 1;
            byte tmp;
            while (j > i) {
                tmp = serviceUUIDBytes[j];
                serviceUUIDBytes[j] = serviceUUIDBytes[i];
                serviceUUIDBytes[i] = tmp;
                j--;
                i++;
            }
        }
        String hexString = bytesToHexString(serviceUUIDBytes);
        // The 32-digit hex string is split in half to supply the UUID's most and least significant
        // 64 bits.
        dallanexBLEDevice.setServiceUUID(new UUID(new BigInteger(hexString.substring(0, 16), 16).longValue(), new BigInteger(hexString.substring(16), 16).longValue()));

        // Reader Id : [27] - [30]
        byte[] readerIdBytes = Arrays.copyOfRange(manufacturerDatas, 27, 31);
        if (readerIdBytes != null && readerIdBytes.length == 4) {
            // Byte 27 is the most significant byte. It is not masked, so its sign bit carries into
            // the int's sign.
            int value = (readerIdBytes[0] << 24) | (readerIdBytes[1] & 0xFF) << 16 | (readerIdBytes[2] & 0xFF) << 8 | (readerIdBytes[3] & 0xFF);
            dallanexBLEDevice.setReaderId(value);
        }

        //Dallanex Flag :[25]
        dallanexBLEDevice.setDallanexFlag(manufacturerDatas[25]);

        byte[] dpsBytes = Arrays.copyOfRange(manufacturerDatas, 25, 26);
        Integer.parseInt(bytesToHexString(dpsBytes), 16);

        // BitSet.valueOf numbers the bits from the least significant end, so bit 0 here is the
        // lowest bit of byte 25.
        BitSet dpsBitSet = BitSet.valueOf(dpsBytes);
        dallanexBLEDevice.setRexFlag(dpsBitSet.get(0));
        dallanexBLEDevice.setDpsFlag(dpsBitSet.get(1));

        dallanexBLEDevice.setEPackFlag(dpsBitSet.get(6));
        // cardinal device check
        boolean isCardinalDevice = dpsBitSet.get(7);
        dallanexBLEDevice.setIsCardinalDevice(isCardinalDevice);

        // Get Tx Power from bits 2-5 of the flag byte
        BitSet bitSet = dpsBitSet.get(2, 6);
        // get(2, 6) moves flag bits 2 to 5 down to positions 0 to 3, giving a value from 0 to 15.
        bitSet.set(4, 8, false);
        byte[] txPowerOffSetBytes = bitSet.toByteArray();
        int txPowerOffSet = -22;
        // toByteArray returns an empty array when all four bits are clear, which leaves the
        // default of -22. That matches the formula for 0. For example, bits 0b0101 give 2 * 5 - 22
        // = -12, and the full range is -22 to 8.
        if (txPowerOffSetBytes != null && txPowerOffSetBytes.length > 0) {
            txPowerOffSet = txPowerOffSetBytes[0];
            txPowerOffSet = 2 * txPowerOffSet - 22;
        }
        dallanexBLEDevice.setTxPower(txPowerOffSet);
    }

}
