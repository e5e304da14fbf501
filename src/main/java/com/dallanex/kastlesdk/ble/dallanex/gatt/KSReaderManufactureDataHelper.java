/*
 * Builds the byte payloads placed in BLE manufacturer-specific data for readers. getActionTLVCodes
 * maps card type, PKOC flag, reader type and kiosk response to a one-byte action code and wraps it
 * as type 1, length 1, value. The destination elevator kiosk builder XORs random padding plus
 * eight public-key bytes (optionally preceded by a floor byte) with the caller's XOR bytes, then
 * appends that block to the site ID TLV. The quad reader builder appends a fixed 0x0F/0x01/0x40
 * triple to the same site ID TLV. Only the TAG field is shared, and each builder logs its result
 * as hex.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import com.dallanex.kastlesdk.ble.dallanex.util.KSReaderScanHelper;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.nio.ByteBuffer;

/**
 * A utility class for helper methods related to reader manufacture data
 */

public class KSReaderManufactureDataHelper {

    /**
     * Log tag for the info messages below, holding the fully qualified class name.
     */
    public static String TAG = KSReaderManufactureDataHelper.class.getName();


    /**
     * This method combines two byte array into one byte array
     */
    public static byte[] concatTwoByteArray(byte[] byteArray1, byte[] byteArray2) {

        // The result is sized to the exact sum of both lengths, so a null argument throws
        // NullPointerException here.
        byte[] concatedBytes = new byte[byteArray1.length + byteArray2.length];
        ByteBuffer byteBuffer = ByteBuffer.wrap(concatedBytes);
        byteBuffer.put(byteArray1);
        byteBuffer.put(byteArray2);

        // array() hands back concatedBytes itself, already completely filled by the two puts.
        return byteBuffer.array();
    }

    /**
     * This method combines three byte array into one byte array
     */
    public static byte[] concatThreeByteArray(byte[] byteArray1, byte[] byteArray2, byte[] byteArray3) {

        // Same approach as the two-array version: exact-size array, filled in argument order.
        byte[] concatedBytes = new byte[byteArray1.length + byteArray2.length + byteArray3.length];
        ByteBuffer byteBuffer = ByteBuffer.wrap(concatedBytes);
        byteBuffer.put(byteArray1);
        byteBuffer.put(byteArray2);
        byteBuffer.put(byteArray3);

        return byteBuffer.array();
    }

    /**
     * This method returns actions type, based on reader type.
     */
    public static byte[] getActionTLVCodes(KSElevatorFloor destinationFloor, int cardType, boolean isPKOCFlow, int readerType, int kioskResponse) {

        // The TLV is always three bytes, type 1 and length 1, followed by the single action code
        // chosen below.
        byte[] type = new byte[]{1};
        byte[] length = new byte[]{1};
        byte[] actionCodeBytes = new byte[1];

        // Card types with no case of their own, such as 5, fall to the default code 0x01.
        switch (cardType) {

            case 0:
                actionCodeBytes[0] = 0x01;
                break;

            case 1:
                actionCodeBytes[0] = 0x00;
                break;

            case 2:
                if (isPKOCFlow) {
                    actionCodeBytes[0] = 0x05;

                } else {
                    actionCodeBytes[0] = 0x01;
                }

                break;

            case 3:

                // For card type 3 the code is built from bits: reader types 41, 42 and 43 give 2,
                // 3 and 4 (any other gives 0), and kiosk responses 1, 2 and 3 OR in 0x08, 0x10 and
                // 0x18. For example, reader 42 with kiosk response 2 gives 3 | 0x10 = 0x13.
                int bitVal = 0;

                // get the bits which identify type of reader, and set accordingly.
                switch (readerType) {
                    case 41:
                        bitVal = 2;
                        break;
                    case 42:
                        bitVal = 3;
                        break;
                    case 43:
                        bitVal = 4;
                        break;
                }

                // this is universal for all reader types;
                // set the bits to identify the type of kiosk.
                if (kioskResponse == 0) {
                    // ORing with zero leaves only the reader bits; a kiosk response outside 0 to 3
                    // also leaves them unchanged.
                    bitVal = bitVal | 0;

                } else if (kioskResponse == 1) {
                    bitVal = bitVal | 0x08;

                } else if (kioskResponse == 2) {
                    bitVal = bitVal | 0x10;

                } else if (kioskResponse == 3) {
                    bitVal = bitVal | 0x18;
                }

                actionCodeBytes[0] = (byte) bitVal;

                break;

            case 4:
                actionCodeBytes[0] = 0x05;
                break;

            case 6:
                actionCodeBytes[0] = 0x03;
                break;

            case 7:
                actionCodeBytes[0] = 0x04;
                break;

            case 8:
                actionCodeBytes[0] = 0x06;
                break;

            default:
                actionCodeBytes[0] = 0x01;
                break;
        }

        // No combination from card type 3 can equal 6, so only card type 8 reaches this check. The
        // floor argument is used for nothing but this null test.
        if (actionCodeBytes[0] == 0x06) {

            // fall back to another action when the destination floor is unknown
            if (destinationFloor == null) {

                if (isPKOCFlow) {
                    actionCodeBytes[0] = 0x05;

                } else {
                    actionCodeBytes[0] = 0x01;
                }
            }
        }

        // Concat type, length, action code bytes
        byte[] actionTLVBytes = concatThreeByteArray(type, length, actionCodeBytes);

        // Logs the three bytes, e.g. 01 01 13 for the card type 3 example above.
        KSLogger.i(null, TAG, "ACTION TLV Bytes Hex String : " + KSReaderScanHelper.bytesToHexString(actionTLVBytes));
        return actionTLVBytes;
    }

    public static byte[] createManufactureSpecificTLVDataForDestinationElevatorKiosk(byte[] publicKeyBytes, byte[] xorBytes, int destinationFloor, String siteID) {

        // Extract 8 bytes starting 40 bytes before the end of the public key
        byte[] lastEightBytesFromPublicKey = new byte[8];
        // Copies bytes at offsets length-40 through length-33; a key shorter than 40 bytes throws
        // here. A 65-byte key, for example, gives bytes 25 to 32.
        System.arraycopy(publicKeyBytes, publicKeyBytes.length - (5 * 8), lastEightBytesFromPublicKey, 0, 8);

        // If destination floor is not negative, put it in front of the public key bytes
        if (destinationFloor >= 0) {
            int stackNumber = destinationFloor;

            byte[] floorBytes = new byte[1];
            // The floor is offset by 16 before the cast, so floor 3 becomes 0x13, and floors above
            // 239 wrap when cast to a byte. The key block then grows from 8 to 9 bytes.
            floorBytes[0] = (byte) (stackNumber + 16);
            lastEightBytesFromPublicKey = concatTwoByteArray(floorBytes, lastEightBytesFromPublicKey);

            KSLogger.i(KSReaderManufactureDataHelper.class, "createManufactureSpecificTLVDataForDestinationElevatorKiosk", "Wire cred Hex with public key and destination floor : " + KSReaderScanHelper.bytesToHexString(lastEightBytesFromPublicKey));
        }

        // Create wire cred xor operation random bytes
        byte[] xorRandomBytes = KSPKOCCredentialsHelper.createRandomNumberBytes(xorBytes.length - lastEightBytesFromPublicKey.length);

        // Random bytes followed by the public key bytes (and destination floor, if present)
        byte[] xorBytesList = concatTwoByteArray(xorRandomBytes, lastEightBytesFromPublicKey);

        // Xor the two byte arrays
        byte[] xorOperationBytes = KSPKOCCredentialsHelper.applyExclusiveOROperationOnByteArrays(xorBytesList, xorBytes);


        // The random padding fills xorBytes.length minus the 8- or 9-byte key block, so the XOR
        // bytes must be at least that long, and the key block ends up in the tail of the XORed
        // result.
        byte[] siteIDBytes = createManufacturerBytes(siteID);
        byte[] mstlvBytes;

        // The third argument is 72 with the floor byte and 64 without, eight times the 9- or
        // 8-byte key block.
        if (destinationFloor >= 0) {
            mstlvBytes = KSPKOCCredentialsHelper.getMSTLL1VStructuredDataBytes(2, xorOperationBytes, 72);
        } else {
            mstlvBytes = KSPKOCCredentialsHelper.getMSTLL1VStructuredDataBytes(2, xorOperationBytes, 64);
        }


        // The site ID TLV comes first, followed by the structured XOR block.
        byte[] manufactureSpecificData = concatTwoByteArray(siteIDBytes, mstlvBytes);

        KSLogger.i(null, TAG, "Manufacture Specific TLV Data For Destination Elevator Kiosk : " + KSReaderScanHelper.bytesToHexString(manufactureSpecificData));
        return manufactureSpecificData;
    }

    public static byte[] createManufactureSpecificTLVDataForQuadReader(String siteID) {
        // The result is this site ID TLV followed by three fixed bytes 0F 01 40.
        byte[] manufacturerBytes = createManufacturerBytes(siteID);
        byte[] typeBytes = new byte[]{0x0f};
        byte[] lengthBytes = new byte[]{0x01};
        byte[] actionCodeBytes = new byte[]{0x40};

        byte[] manufactureSpecificData = new byte[manufacturerBytes.length + typeBytes.length + lengthBytes.length + actionCodeBytes.length];
        // Each copy advances the offset by the length just written, so the three single bytes land
        // directly after the site ID TLV.
        int offset = 0;
        System.arraycopy(manufacturerBytes, 0, manufactureSpecificData, offset, manufacturerBytes.length);
        offset += manufacturerBytes.length;
        System.arraycopy(typeBytes, 0, manufactureSpecificData, offset, typeBytes.length);
        offset += typeBytes.length;
        System.arraycopy(lengthBytes, 0, manufactureSpecificData, offset, lengthBytes.length);
        offset += lengthBytes.length;
        System.arraycopy(actionCodeBytes, 0, manufactureSpecificData, offset, actionCodeBytes.length);

        KSLogger.i(null, TAG, "Manufacture Specific TLV Data For Quad Reader : " + KSReaderScanHelper.bytesToHexString(manufactureSpecificData));
        return manufactureSpecificData;
    }

    public static byte[] createManufacturerBytes(String manufacturerSpecificDataString) {
        // The site ID is treated as a hex string, converted to bytes and wrapped in a TLV with the
        // fixed type value -128; both builders prefix their payloads with this TLV.
        byte[] manufacturerSpecificDataBytes = KSPKOCCredentialsHelper.hexStringToByteArray(manufacturerSpecificDataString);
        byte[] byteArray = KSPKOCCredentialsHelper.getTLVStructuredDataBytes(-128, manufacturerSpecificDataBytes);

        KSLogger.i(null, TAG, "Manufacture Bytes : " + KSReaderScanHelper.bytesToHexString(byteArray));
        return byteArray;
    }
}
