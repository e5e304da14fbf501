/*
 * Provides static helpers for touring: picking a security token by access time, a CRC-16 checksum,
 * AES-CBC encryption of text or hex data with a session key, and byte conversions for hex and
 * integers. Both encryption methods read the IV as a hex string from the encrypted preferences and
 * fall back to a value stored in the database when that is empty. Each returns its ciphertext as
 * upper-case hex.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.text.TextUtils;
import android.util.Base64;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCipherData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class KSTelmetiaTouringHelper
{
    public static final String TAG = KSTelmetiaTouringHelper.class.getName();

    /**
     * Returns the daylight saving status
     */
    public static boolean isDayLightSavingOn()
    {
        TimeZone tz = TimeZone.getDefault();
        return tz.inDaylightTime(new Date());
    }

    /**
     * This method filters the Security token that needs to be used for touring commands.
     * The tokens are walked in list order until the first one whose access time lies in the future;
     * the last token reached before that is returned.
     *
     * @param telmetiaSecuritytokendatalist - The list of security tokens
     * @param isAddAuthCommand              - Whether we are getting the token for addAuth commands
     * @return - String: The security token to be used for touring commands
     */
    public static String getAccessSecurityToken(List<KSTelmetiaSecurityTokenData> telmetiaSecuritytokendatalist, boolean isAddAuthCommand)
    {
        // Stays null when the list is empty or when its first token already lies in the future.
        String securityToken = null;

        // getTimeInMillis returns epoch milliseconds, which are the same in any time zone.
        final Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        long currentMillisecondsTime = c.getTimeInMillis();

        KSTelmetiaSecurityTokenData selectedTokenData = null;
        int index = 0;

        // Tokens are expected in ascending access-time order: the walk stops at the first future
        // token even if later entries lie in the past.
        for (KSTelmetiaSecurityTokenData tokenData : telmetiaSecuritytokendatalist)
        {
            // Stop at the first token whose access time lies in the future
            if (tokenData.getAccessTimeInMilliseconds() > currentMillisecondsTime)
            {
                break;
            }
            else
            {
                if (!isAddAuthCommand)
                {
                    securityToken = tokenData.getTelmetiaSecurityToken();
                    selectedTokenData = tokenData;
                }
                else
                {
                    // For addAuth commands the following entry, if any, is the one reported as selected
                    try
                    {
                        // For addAuth the returned token is still the current entry's; only the
                        // logged selection moves one entry ahead. Example: with tokens at t1 < t2
                        // < now < t3, t2's token is returned while t3's access time is logged.
                        if ((index + 1) < telmetiaSecuritytokendatalist.size())
                        {
                            selectedTokenData = telmetiaSecuritytokendatalist.get(index + 1);
                            securityToken = tokenData.getTelmetiaSecurityToken();
                        }
                        else
                        {
                            securityToken = tokenData.getTelmetiaSecurityToken();
                            selectedTokenData = tokenData;
                        }
                    }
                    catch (Exception e)
                    {
                        securityToken = tokenData.getTelmetiaSecurityToken();
                        selectedTokenData = tokenData;
                    }
                }
            }
            index++;
        }

        // Log the access time of the selected token
        if (selectedTokenData != null)
        {
            // Logging only; the selected entry does not affect the returned token.
            KSLogger.i(null, TAG, "Selected Security Token Access Time - " + selectedTokenData.getAccessTime());
        }

        return securityToken;
    }

    /**
     * Computes CRC-16 over the first len bytes, which must not exceed data.length. It uses
     * polynomial 0x1021, initial value 0, no bit reflection and no final XOR, the CRC-16/XMODEM
     * parameters.
     */
    public static short generateCrc16(byte[] data, int len)
    {
        final short width = 16;

        final short polynomial = 0x1021;

        short crc = 0;

        for (short i = 0; i < len; i++)
        {
            // Masks the byte to 0–255 before shifting it into the high byte, so negative bytes do
            // not set the upper bits through sign extension.
            crc ^= (short) (((short) (data[i]) & 0xFF) << (width - 8));

            for (short j = 0; j < 8; j++)
            {
                // Tests bit 15; when it is set, the shift that pushes it out is followed by an XOR
                // with the polynomial.
                if ((crc & (1 << (width - 1))) != 0)
                {
                    crc = (short) ((crc << 1) ^ polynomial);
                }
                else
                {
                    crc <<= 1;
                }
            }
        }

        // Returned as a signed short; mask it with 0xFFFF to get the unsigned 16-bit value.
        return crc;
    }

    // Encryption/Decryption related methods
    public static String encryptData(String plainText, String tempKey) throws Exception
    {
        Cipher cipher = Cipher.getInstance("AES/CBC/ZeroBytePadding");

        // The IV comes from the encrypted preferences first; only when that is empty is the
        // database opened, read and closed again. If both sources are empty, the hex decode below
        // either throws on null or yields an empty IV. cipher.init rejects an empty IV because
        // AES-CBC needs 16 bytes.
        String ivValue = KSEncryptedPreferenceManager.getInstance().getIVValue();

        if (TextUtils.isEmpty(ivValue))
        {
            KSLogger.i(null, TAG, "IV value is empty from Encrypted Preference");
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSTelmetiaCipherData cipherData = KSDatabaseUtil.getTelmetiaCipherData(database);
            KSDatabaseUtil.closeDatabase(database);
            if (cipherData != null)
            {
                ivValue = cipherData.getValue();
                if (TextUtils.isEmpty(ivValue))
                {
                    KSLogger.i(null, TAG, "IV value is empty from Database.");
                }
            }
        }

        byte iv[] = hexStringToByteArray(ivValue);
        byte tempKeyData[] = null;
        // A key that fully matches the Base64 pattern and has fewer than 60 characters is
        // Base64-decoded; any other key is hex-decoded. A 32-character hex key also matches the
        // pattern, so it is read as Base64 and yields 24 bytes rather than 16.
        if (isBase64EncodeString(tempKey) && tempKey.length() < 60)
        {
            tempKeyData = Base64.decode(tempKey, Base64.DEFAULT);
        }
        else
        {
            tempKeyData = hexStringToByteArray(tempKey);
        }


        // AES accepts only 16-, 24- or 32-byte keys; any other length makes cipher.init throw.
        SecretKeySpec skeySpec = new SecretKeySpec(tempKeyData, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        byte[] encryptedByte = cipher.doFinal(plainText.getBytes());

        String encryptedString = bytesToHexString(encryptedByte);

        KSLogger.d(null, TAG, "Encrypted data is : " + encryptedString);


        return encryptedString;
    }

    public static boolean isBase64EncodeString(String text)
    {
        // Requires the whole string to be one or more four-character groups, the last of which may
        // be padded with one or two '='. The empty string, whitespace and line breaks all fail.
        // "QUJD" matches, "QUJ" does not.
        final String base64Pattern = "([A-Za-z0-9+/]{4})*" + "([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)";
        Pattern p = Pattern.compile(base64Pattern);
        Matcher m = p.matcher(text);
        return m.matches();
    }

    public static String encryptAuthData(String plainText, String tempKey, int truncationLength) throws Exception
    {
        // Unlike encryptData, this uses PKCS5 padding and always treats both plainText and the key
        // as hex strings.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        String ivValue = KSEncryptedPreferenceManager.getInstance().getIVValue();

        if (TextUtils.isEmpty(ivValue))
        {
            KSLogger.i(null, TAG, "IV value is empty from Encrypted Preference");
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSTelmetiaCipherData cipherData = KSDatabaseUtil.getTelmetiaCipherData(database);
            KSDatabaseUtil.closeDatabase(database);
            if (cipherData != null)
            {
                ivValue = cipherData.getValue();
                if (TextUtils.isEmpty(ivValue))
                {
                    KSLogger.i(null, TAG, "IV value is empty from Database.");
                }
            }
        }

        byte iv[] = hexStringToByteArray(ivValue);
        byte tempKeyData[] = hexStringToByteArray(tempKey);
        byte hexByteToBeEncrypted[] = hexStringToByteArray(plainText.toLowerCase());


        SecretKeySpec skeySpec = new SecretKeySpec(tempKeyData, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParameterSpec);
        // PKCS5 always adds padding, so 16 input bytes produce 32 output bytes and 10 input bytes
        // produce 16.
        byte[] encryptedByte = cipher.doFinal(hexByteToBeEncrypted, 0, hexByteToBeEncrypted.length);

        // truncationLength must lie between 0 and the ciphertext length, or arraycopy throws. The
        // result has 2 × truncationLength hex characters, so 4 gives 8.
        byte[] truncatedByte = new byte[truncationLength];
        System.arraycopy(encryptedByte, 0, truncatedByte, 0, truncationLength);

        String truncateEncryptedString = bytesToHexString(truncatedByte);

        KSLogger.d(null, TAG, "Encrypted data is : " + truncateEncryptedString);

        return truncateEncryptedString;
    }

    // Data type conversion utils
    public static byte[] hexStringToByteArray(String s)
    {
        // Each pair of hex digits becomes one byte, so "1A" gives (1 << 4) + 10 = 26. An odd
        // length makes the final charAt throw. A non-hex character does not fail; Character.digit
        // returns -1 for it, which goes into the byte.
        int len = s.length();
        byte[] b = new byte[len / 2];
        for (int i = 0; i < len; i += 2)
        {
            b[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
        }
        return b;
    }

    // Little-endian byte order
    public static byte[] convertIntegerToByteArray(int a)
    {
        // 0x12345678 gives {0x78, 0x56, 0x34, 0x12}; each cast keeps only the low eight bits of
        // its shift.
        return new byte[]{
                (byte) a,
                (byte) (a >> 8),
                (byte) (a >> 16),
                (byte) (a >> 24)
        };
    }

    public static String bytesToHexString(byte[] bytes)
    {
        char[] hexArray = "0123456789ABCDEF".toCharArray();

        char[] hexChars = new char[bytes.length * 2];
        for (int j = 0; j < bytes.length; j++)
        {
            // Masking stops sign extension: byte -1 becomes 255 and prints as "FF".
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }
}
