/*
 * Implements the SDK. The constructor makes sure a device key pair is stored under the
 * installation UID and imports the API public key. openDoor Base64-decodes a payload and splits it
 * at a fixed marker into signature and ciphertext. It verifies the signature with the API key,
 * decrypts with the stored private key, hex-encodes the result into a MobileKey and hands it to
 * the BLE manager. fetchKeyPair is the shared way both getPublicKey and openDoor read the private
 * key. Failures surface as ClayException with a ClayErrorCode.
 */
package com.elririx.claysdk.internal;

import android.util.Base64;

import com.elririx.claysdk.api.IClaySDK;
import com.elririx.claysdk.api.ILockDiscoveryCallback;
import com.elririx.claysdk.api.error.ClayErrorCode;
import com.elririx.claysdk.api.error.ClayException;
import com.elririx.claysdk.internal.shared_preferences.ISharedPreferences;
import com.oblevex.justinmobile.sdk.ble.JustinBle;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.virgilsecurity.sdk.crypto.VirgilCrypto;
import com.virgilsecurity.sdk.crypto.VirgilKeyPair;
import com.virgilsecurity.sdk.crypto.VirgilPublicKey;
import com.virgilsecurity.sdk.crypto.exceptions.CryptoException;
import com.virgilsecurity.sdk.crypto.exceptions.VerificationException;

import java.nio.charset.StandardCharsets;
import java.util.LinkedList;

public class ClaySDK implements IClaySDK {

    /**
     * Uppercase hex alphabet indexed by a 4-bit value, used by openDoor to turn decrypted bytes
     * into the MKEY string.
     */
    public static final char[] DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public VirgilCrypto mCrypto;
    public JustinBle mDeviceManager;
    public ISharedPreferences mSharedPreferences;
    public String mInstallationUID;
    public VirgilPublicKey apiPublicKey;

    public ClaySDK(VirgilCrypto virgilCrypto, JustinBle deviceManager, ISharedPreferences sharedPreferences, String mPublicKey, String mInstallationUid) throws ClayException {
        mCrypto = virgilCrypto;
        mDeviceManager = deviceManager;
        mSharedPreferences = sharedPreferences;
        mInstallationUID = mInstallationUid;
        try {
            // Runs before the API key checks, so a key pair is generated and saved even when
            // construction later fails on the API key. Any stored value, even an empty one, is
            // kept as is.
            if (mSharedPreferences.getPrivateKey(mInstallationUid) == null) {//no key stored yet
                VirgilKeyPair virgilKeyPair = mCrypto.generateKeyPair();//generate key pair
                mSharedPreferences.savePrivateKey(Base64.encodeToString(mCrypto.exportPrivateKey(virgilKeyPair.getPrivateKey()), Base64.DEFAULT), mInstallationUID);
            }

            if (mPublicKey == null || mPublicKey.isEmpty()) {
                throw new ClayException(ClayErrorCode.EMPTY_API_PUBLIC_KEY);
            }

            apiPublicKey = mCrypto.importPublicKey(Base64.decode(mPublicKey, Base64.DEFAULT));

        } catch (ClayException e) {
            throw e;
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_API_PUBLIC_KEY);
        }
    }

    public static LinkedList extractSignature(byte[] combinedEncryptedData) {
        LinkedList result = new LinkedList();
        // ISO-8859-1 maps each byte to one char and back, so binary parts survive the round trip.
        // Split drops trailing empty parts, so a marker at the very end yields one part.
        // S+marker+C gives [S, C], and anything after a second marker is ignored.
        String[] temp = new String(combinedEncryptedData, StandardCharsets.ISO_8859_1).split(
                new String(Config.CUSTOM_PARAM_KEY_SIGNATURE, StandardCharsets.ISO_8859_1));
        result.add(temp[0].getBytes(StandardCharsets.ISO_8859_1));
        // a missing separator leaves a single part; callers check the size
        if (temp.length > 1) {
            result.add(temp[1].getBytes(StandardCharsets.ISO_8859_1));
        }
        return result;
    }

    public final VirgilKeyPair fetchKeyPair() throws ClayException {
        String encodedKey = mSharedPreferences.getPrivateKey(mInstallationUID);
        if (encodedKey == null) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_NULL_ERROR);
        } else if (encodedKey.isEmpty()) {
            throw new ClayException(ClayErrorCode.PRIVATE_KEY_IS_EMPTY_ERROR);
        }

        // Null and empty were rejected above with distinct codes. A non-empty string is
        // Base64-decoded and imported, and the returned key pair carries both the private and the
        // public key.
        byte[] keyData = Base64.decode(encodedKey.getBytes(), Base64.DEFAULT);
        try {
            return mCrypto.importPrivateKey(keyData);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR);
        }
    }

    @Override
    public String getPublicKey() throws ClayException {
        VirgilKeyPair keyPair = fetchKeyPair();
        byte[] key;
        try {
            key = mCrypto.exportPublicKey(keyPair.getPublicKey());
        } catch (CryptoException e) {
            throw new ClayException(ClayErrorCode.INVALID_PRIVATE_KEY_ERROR);
        }
        // DEFAULT flag, so the text can contain line breaks, including a trailing newline.
        return Base64.encodeToString(key, Base64.DEFAULT);
    }

    @Override
    public void openDoor(String encodedKey, ILockDiscoveryCallback callback) throws ClayException {
        byte[] encryptedMKEY;
        try {
            byte[] combinedEncryptedData = Base64.decode(encodedKey, Base64.DEFAULT);
            LinkedList signatureAndEncryptedData = extractSignature(combinedEncryptedData);
            // Fewer than two parts means the marker was not found in the decoded payload.
            if (signatureAndEncryptedData.size() < 2) {
                throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
            } else {

                byte[] signature = (byte[]) signatureAndEncryptedData.get(0);
                encryptedMKEY = (byte[]) signatureAndEncryptedData.get(1);
                //Verify the data
                if (!mCrypto.verifySignature(signature, encryptedMKEY, apiPublicKey)) {
                    throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
                }
            }
        } catch (IllegalArgumentException e) {
            //Catches cases when the base64 decode fails.
            //Base64 decode is strict regarding what are valid characters
            throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
        } catch (VerificationException e) {
            //Catches cases when the Signature verification fails.
            //The signature verification is strict on the content of the data.
            //Any tampering with the data will invalidate the signature and this exception will be thrown.
            throw new ClayException(ClayErrorCode.INVALID_BASE64_MKEY);
        }
        VirgilKeyPair keyPair = fetchKeyPair();
        byte[] decryptedMKEY;
        try {
            decryptedMKEY = mCrypto.decrypt(encryptedMKEY, keyPair.getPrivateKey());
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.DECRYPT_FAILED_ERROR);
        }
        // Two hex digits per byte, so the capacity is exact.
        final StringBuilder stringBuilder = new StringBuilder(decryptedMKEY.length * 2);

        final byte[] data = decryptedMKEY;
        for (final byte byteValue : data) {
            // The mask removes sign extension. Byte 0xA3 (-93) shifted gives 0x0FFFFFFA, which
            // masks to 10, so 'A'; the low nibble 3 gives '3', making "A3".
            stringBuilder.append(DIGITS[(byteValue >>> 4) & 0xF]);
            stringBuilder.append(DIGITS[byteValue & 0xF]);
        }
        String MKEY = stringBuilder.toString();
        MobileKey mobileKey;
        try {
            mobileKey = new MobileKey(MKEY);
        } catch (Exception e) {
            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }

        // A MobileKey that parses but fails isValid gets the same code as one whose constructor
        // throws.
        if (mobileKey.isValid()) {
            try {
                // The app callback is wrapped so library events and JustinExceptions reach it as
                // SDK types. Only exceptions thrown by startOpening itself become GENERIC_ERROR.
                mDeviceManager.startOpening(mobileKey, new DiscoveryCallback(callback));
            } catch (Exception e) {
                throw new ClayException(ClayErrorCode.GENERIC_ERROR);
            }
        } else {
            throw new ClayException(ClayErrorCode.INVALID_MKEY_ERROR);
        }
    }
}
