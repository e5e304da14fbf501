/*
 * Matches and parses beacon advertisements that carry manufacturer ID 76. getFeasyBeaconScanFilter
 * builds a scan filter that compares only a fixed 16-byte proximity UUID and ignores the other
 * bytes. getParsedFeasyBeaconData searches the raw manufacturer data for the 0x02 0x15 prefix and
 * reads the big-endian major and minor values after it. It then derives a vObjectId from those
 * values through KSBLEUtil and formats the proximity UUID with getFeasyBeaconProximityUUID. Hex
 * encoding is shared with KSReaderScanHelper.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import android.bluetooth.le.ScanFilter;

import com.dallanex.kastlesdk.ble.model.KSFeasyBeaconDevice;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.Arrays;
import java.util.UUID;

/**
 * Helper class for Feasy Beacon
 */
public class KSFeasyBeaconHelper {

    /**
     * Returns the Feaasy Beacon ScanFilter instance
     *
     * @return the ScanFilter
     */
    public static ScanFilter getFeasyBeaconScanFilter() {
        ScanFilter.Builder builder = new ScanFilter.Builder();

        // The data and the mask are both 23 bytes long. Bytes 0 to 1 and 18 to 22 have zero mask
        // bits, so their values in mLeManufacturerData never affect a match.
        byte[] mLeManufacturerData = new byte[23];
        Arrays.fill(mLeManufacturerData, (byte) 0x00);

        String halfSum = "faaabdca-1cd2-4084-9985-d47ac0cdd4b8";
        byte[] manufacturerDataMask = new byte[23];

        //Proximity UUID
        Arrays.fill(manufacturerDataMask, 2, 18, (byte) 0xFF);
        //Major
        Arrays.fill(manufacturerDataMask, 18, 20, (byte) 0x00);
        //Minor
        Arrays.fill(manufacturerDataMask, 20, 22, (byte) 0x00);
        //RSSI
        Arrays.fill(manufacturerDataMask, 22, 23, (byte) 0x00);

        // The UUID's 16 bytes fill positions 2 to 17, which are the only positions masked with
        // 0xFF. KSPKOCCredentialsHelper.getBytesFromGUID sets their byte order.
        System.arraycopy(KSPKOCCredentialsHelper.getBytesFromGUID(UUID.fromString(halfSum)), 0, mLeManufacturerData, 2, 16);

        //for apple
        int manufacturerId = 76;
        builder.setManufacturerData(manufacturerId, mLeManufacturerData, manufacturerDataMask);

        return builder.build();
    }

    /**
     * Formats the ProximityUUID bytes of the manufacturer data as a UUID string
     *
     * @param prefixPosition
     * @param manufacturerDatas
     */
    public static String getFeasyBeaconProximityUUID(int prefixPosition, byte[] manufacturerDatas) {
        byte[] proximityUUIDBytes = new byte[16];
        // The proximity UUID starts four bytes after prefixPosition and runs for 16 bytes. With
        // prefixPosition 2, it covers bytes 6 to 21. A shorter array makes arraycopy throw.
        System.arraycopy(manufacturerDatas, prefixPosition + 4, proximityUUIDBytes, 0,
                proximityUUIDBytes.length);

        String hex = KSReaderScanHelper.bytesToHexString(proximityUUIDBytes).replace("-", "");
        StringBuilder sb = new StringBuilder();
        // The 32 hex digits are split 8-4-4-4-12 into the standard UUID text form.
        sb.append(hex, 0, 8);
        sb.append("-");
        sb.append(hex, 8, 12);
        sb.append("-");
        sb.append(hex, 12, 16);
        sb.append("-");
        sb.append(hex, 16, 20);
        sb.append("-");
        sb.append(hex.substring(20));
        return sb.toString();
    }

    /**
     * Parses the Beacon Data to scanned Beacon Device instance
     *
     * @param manufacturerDatas
     * @return the scanned Beacon instance
     */
    public static KSFeasyBeaconDevice getParsedFeasyBeaconData(byte[] manufacturerDatas) {
        KSFeasyBeaconDevice device = new KSFeasyBeaconDevice();
        device.setIsBeacon(false);
        // Index errors from a short array are caught and logged. The caller still gets the device
        // with any fields already set, which can include isBeacon true without the values that
        // follow it.
        try {
            //Default iBeacon prefix signature
            for (int i = 2; i <= 5; i++) {
                // The prefix is searched at offsets 4 to 7, that is i+2 for i from 2 to 5. The
                // loop stops at the first match, so a later match is never read.
                if ((manufacturerDatas[i + 2] & 0xff) == 0x02 && (manufacturerDatas[i + 3] & 0xff) == 0x15) {
                    device.setIsBeacon(true);
                    KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Scanned Device is Beacon : " + true);
                } else {
                    continue;
                }

                // Get the major value
                byte[] majorValxBytes = Arrays.copyOfRange(manufacturerDatas, (i + 20), i + 22);
                // Major and minor are big-endian unsigned 16-bit values. For example, bytes 0x01
                // 0x02 give 258.
                long majorValue = (majorValxBytes[0] & 0xff) * 0x100 + (majorValxBytes[1] & 0xff);
                KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Scanned Device major value : " + majorValue);
                device.setMajor(majorValue);

                // Get the minor value
                byte[] minorValxBytes = Arrays.copyOfRange(manufacturerDatas, (i + 22), i + 24);
                long minorValue = (minorValxBytes[0] & 0xff) * 0x100 + (minorValxBytes[1] & 0xff);
                KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Scanned Device minor value : " + minorValue);
                device.setMinor(minorValue);

                int vObjectID = KSBLEUtil.getVObjectID(majorValue, minorValue);
                KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Scanned Device vObjectID : " + vObjectID);
                device.setVObjectId(vObjectID);

                // Get the UUID Value from ProximityUUID Bytes
                String proximityUUID = getFeasyBeaconProximityUUID(i, manufacturerDatas);
                KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Scanned Device uuid value : " + proximityUUID);
                device.setProximityUUID(proximityUUID);
                break;
            }
        } catch (Exception e) {
            KSLogger.i(KSFeasyBeaconHelper.class, "getParsedFeasyBeaconData", "Parse Beacon Data Exception: " + e.getMessage());
        }
        return device;
    }

}
