/*
 * Builds the 20-byte payload written to a reader over GATT. The payload holds a 16-byte
 * AES-encrypted card block, two time bytes, an action byte, and a byte that carries either the
 * RSSI or the floor. The card block is one of two things: the hex digits of the virtual card
 * packed as four little-endian words, or, when the network response has VKK set, a repeated pair
 * of random bytes from getTimeBytesVKKFlag. The AES key is parsed from the hex BLE key, and its
 * last four bytes are XORed with the time bytes. Two of those time bytes are also copied
 * unencrypted into bytes 16 and 17. The short overload derives the entry point from the response
 * flags and passes a floor of -1.
 */
package com.dallanex.kastlesdk.ble.dallanex.util;

import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Helper class for Encryption of BLE Auth bytes
 */
public class KSAuthEncryptionHelper {

    /**
     * Returns the Byte array for future GATT characterized data
     *
     * @param vCard
     * @param bleKey
     * @param rssi
     * @param androidNetworkResponse
     * @return the Byte array for future GATT characterized data
     */
    public static byte[] getGattCharacteristicData(String vCard, String bleKey,
                                                   short rssi, KSReaderNetworkData androidNetworkResponse, int entryPoint, int floor) {
        int entryLockoutCode = androidNetworkResponse.getEntryLockoutCode();
        int sequenceNumber = androidNetworkResponse.getSequenceNumber();
        boolean isIntentGiven = androidNetworkResponse.isIntentGiven();
        boolean isVKKGiven = androidNetworkResponse.isVKKGiven();
        KSLogger.d(null, "KSAuthEncryptionHelper", "Virtual Card - [redacted]");
        KSLogger.d(null, "KSAuthEncryptionHelper", "BLE Key - [redacted]");
        KSLogger.d(null, "KSAuthEncryptionHelper", "Action - " + entryPoint);
        KSLogger.d(null, "KSAuthEncryptionHelper", "EntryLockoutCode - " + entryLockoutCode);
        KSLogger.d(null, "KSAuthEncryptionHelper", "Seq No - " + sequenceNumber);
        KSLogger.d(null, "KSAuthEncryptionHelper", "Intent - " + isIntentGiven);
        KSLogger.d(null, "KSAuthEncryptionHelper", "VKK Given - " + isVKKGiven);

        // The key starts all zero, so a BLE key with fewer than 32 hex digits leaves its trailing
        // bytes zero before the XOR step.
        byte[] encryptionKeyBytes = new byte[16];
        byte[] notificationBytes = new byte[20];
        byte[] timeBytes = null;
        // When VKK is given, the first two time bytes are always randomised. Otherwise, a tap or
        // intent forces real time bytes. Failing both, the reader's own VKK flag decides.
        if (!isVKKGiven) {
            if (androidNetworkResponse.isTappedToOpen() || androidNetworkResponse.isIntentGiven()) {
                timeBytes = getTimeBytesVKKFlag(false);
            } else {
                timeBytes = getTimeBytesVKKFlag(androidNetworkResponse.isVKKReader());
            }
        } else {
            timeBytes = getTimeBytesVKKFlag(true);
        }

        byte[] cardBytes = new byte[16];
        if (isVKKGiven) {
            // The index i advances twice per pass, so this fills the even slots with timeBytes[0]
            // and the odd slots with timeBytes[1], giving the random pair eight times.
            for (int i = 0; i < 16; i++) {
                cardBytes[i] = timeBytes[0];
                i++;
                cardBytes[i] = timeBytes[1];
            }
        } else {
            // Non-hex characters such as dashes are skipped. Each run of 8 hex digits becomes one
            // 32-bit value, stored from parsedLongValues[3] down to [0], so the first group ends
            // up last. A partial group at the end is dropped. Slots with no group stay zero. More
            // than 32 hex digits would drive index below zero and throw.
            long[] parsedLongValues = new long[4];
            StringBuilder newStringBuilder = new StringBuilder();
            int index = parsedLongValues.length;
            for (char charVal : vCard.toCharArray()) {
                boolean isNumber = charVal <= 57 && charVal >= 48;
                boolean isLetterLowerCase = charVal <= 102 && charVal >= 97;
                boolean isLetterCapitalCase = charVal <= 70 && charVal >= 65;
                if (isNumber || isLetterLowerCase || isLetterCapitalCase) {
                    newStringBuilder.append(charVal);
                    if (newStringBuilder.length() == 8) {
                        index--;
                        BigInteger bi = new BigInteger(newStringBuilder.toString(), 16);
                        parsedLongValues[index] = bi.longValue();
                        newStringBuilder.setLength(0);
                    }
                }
            }

            cardBytes = new byte[16];
            for (int i = 0; i < 4; i++) {
                long v = parsedLongValues[i];
                int _4i = 4 * i;
                // Each word is written least significant byte first, so the word at slot i
                // occupies bytes 4i to 4i+3. For example, v = 0x12345678 gives bytes 78 56 34 12.
                cardBytes[_4i + 3] = (byte) ((v >> 24) & 0xFF);
                cardBytes[_4i + 2] = (byte) ((v >> 16) & 0xFF);
                cardBytes[_4i + 1] = (byte) ((v >> 8) & 0xFF);
                cardBytes[_4i] = (byte) ((v >> 0) & 0xFF);
            }
        }

        // Each pair of hex digits becomes one key byte through BigInteger.byteValue, so "0a" gives
        // 10 and "ff" gives -1. A key with more than 32 hex digits would overrun the 16-byte
        // array.
        char[] keyHexArr = bleKey.toCharArray();
        int index = 0;
        StringBuilder newStringBuilder = new StringBuilder();
        for (char nChar : keyHexArr) {
            boolean isNumber = nChar <= 57 && nChar >= 48;
            boolean isLetterLowerCase = nChar <= 102 && nChar >= 97;
            boolean isLetterCapitalCase = nChar <= 70 && nChar >= 65;
            if (isNumber || isLetterLowerCase || isLetterCapitalCase) {// Filter only Hexadecimal Characters
                newStringBuilder.append(nChar);
                if (newStringBuilder.length() == 2) {
                    BigInteger bi = new BigInteger(newStringBuilder.toString(), 16);
                    encryptionKeyBytes[index] = bi.byteValue();
                    newStringBuilder.setLength(0);
                    index++;
                }
            }
        }

        byte firstTimestampByte = timeBytes[0];
        byte secondTimestampByte = timeBytes[1];
        byte thirdTimestampByte = timeBytes[2];
        byte forthTimestampByte = timeBytes[3];

        // The last four key bytes are mixed with the four time bytes, so the key changes whenever
        // the timestamp or the random pair changes. This step needs timeBytes to hold at least
        // four bytes.
        encryptionKeyBytes[12] = (byte) (encryptionKeyBytes[12] ^ firstTimestampByte);
        encryptionKeyBytes[13] = (byte) (encryptionKeyBytes[13] ^ secondTimestampByte);
        encryptionKeyBytes[14] = (byte) (encryptionKeyBytes[14] ^ thirdTimestampByte);
        encryptionKeyBytes[15] = (byte) (encryptionKeyBytes[15] ^ forthTimestampByte);

        try {
            notificationBytes = new byte[20];
            // Only the algorithm name is given, so the cipher mode and padding come from the
            // provider default. Only the first 16 bytes of the output are copied into the payload.
            Cipher cipher = Cipher.getInstance("AES");
            SecretKeySpec key = new SecretKeySpec(encryptionKeyBytes, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedMessage = cipher.doFinal(cardBytes);
            for (int m = 0; m < 16; m++) {
                notificationBytes[m] = encryptedMessage[m];
            }
        } catch (Exception e) {
            // If encryption throws, bytes 0 to 15 stay zero and the rest of the payload is still
            // built.
            KSLogger.e(null, "KSAuthEncryptionHelper", "Encryption bytes creation - Failed");
            KSLogger.exception(null, "KSAuthEncryptionHelper", e);
        }
        // The first two time bytes are written in swapped order.
        notificationBytes[16] = timeBytes[1];
        notificationBytes[17] = timeBytes[0];

        // Entry point 1, and any value that is not listed, leaves the action byte at zero.
        byte eplw = 0;
        switch (entryPoint) {
            case 8:
                eplw = 6;
                break;
            case 1:
                break;
            case 2:
                if (!isIntentGiven) {
                    eplw = 1;
                } else {
                    eplw = 5;
                }
                break;
            case 3:
                // For lockout entries, bits 0 to 2 come from the lockout code and bits 3 to 4 come
                // from the sequence number. For example, code 42 with sequence 2 gives 3 | 0x10 =
                // 0x13. Codes other than 41 to 43 and sequence numbers other than 0 to 3
                // contribute nothing.
                switch (entryLockoutCode) {
                    case 41:
                        eplw = 2;
                        break;
                    case 42:
                        eplw = 3;
                        break;
                    case 43:
                        eplw = 4;
                        break;
                }
                if (sequenceNumber == 0) {
                    eplw |= 0;
                } else if (sequenceNumber == 1) {
                    eplw |= 8;
                } else if (sequenceNumber == 2) {
                    eplw |= 0x10;
                } else if (sequenceNumber == 3) {
                    eplw |= 0x18;
                }
                break;
            case 4:
                eplw = 5;
                break;
            default:
                break;
        }
        notificationBytes[18] = eplw;

        int index18RSSIOrFloor;

        // A floor entry encodes the floor as 0x10 plus the floor, so floor 3 gives 0x13. Any other
        // entry point stores the RSSI truncated to a byte, so -60 becomes 0xC4.
        if (entryPoint == 8) {
            index18RSSIOrFloor = 0x10 + floor;
            KSLogger.i(null, "KSAuthEncryptionHelper", "19th byte is prepared with floor number : " + floor + " and written as : " + (byte) index18RSSIOrFloor);
        } else {
            index18RSSIOrFloor = (byte) rssi;
            KSLogger.i(null, "KSAuthEncryptionHelper", "19th byte is prepared with rssi : " + rssi + " and written as : " + (byte) index18RSSIOrFloor);
        }
        notificationBytes[19] = (byte) index18RSSIOrFloor;
        KSLogger.d(null, "KSAuthEncryptionHelper", "Encryption of Bytes Done");

        return notificationBytes;
    }

    /**
     * Generates TimeBytes from the current time; if the vkk flag is set, the first two bytes are replaced by random bytes
     *
     * @param isVKKFlagSet checks if vkk flag to be set
     * @return the timeBytes
     */
    public static byte[] getTimeBytesVKKFlag(boolean isVKKFlagSet) {
        // The timestamp is the number of whole seconds since the epoch, cast to an int.
        // KSBLEUtil.getBytesFromInt decides the byte order.
        long millis = System.currentTimeMillis();
        int timestamp = (int) (millis / 1000L);
        byte[] timeBytes = KSBLEUtil.getBytesFromInt(timestamp);

        if (isVKKFlagSet) {
            // The random value falls between -32768 and 32767. Only the first two bytes of its
            // encoding overwrite the timestamp, and the last two bytes remain time-derived.
            int ran2 = (int) (Math.random() * 65536.0) - 32768;
            byte[] secondBytes = KSBLEUtil.getBytesFromInt(ran2);
            timeBytes[0] = secondBytes[0];  // random number
            timeBytes[1] = secondBytes[1];  // random number
        }

        return timeBytes;
    }

    /**
     * Returns the Byte array for future GATT characterized data
     *
     * @param vCard
     * @param bleKey
     * @param rssi
     * @param androidNetworkResponse
     * @return the Byte array for future GATT characterized data
     */
    public static byte[] getGattCharacteristicData(String vCard, String bleKey,
                                                   short rssi, KSReaderNetworkData androidNetworkResponse) {

        // Intent or tap-to-open maps to entry point 2. Otherwise, the entry point is taken from
        // the response's door-open notification value. A floor of -1 is passed because the floor
        // is used only for entry point 8.
        int entryPoint = androidNetworkResponse.isIntentGiven() || androidNetworkResponse.isTappedToOpen() ? 2 : androidNetworkResponse.getNotifyDoorOpen();
        return getGattCharacteristicData(vCard, bleKey, rssi, androidNetworkResponse, entryPoint, -1);

    }
}
