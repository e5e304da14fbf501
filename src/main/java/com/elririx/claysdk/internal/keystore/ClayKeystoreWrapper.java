/*
 * Wraps the Android keystore to encrypt and decrypt strings with an RSA key pair held under an
 * alias. The constructor loads the keystore and prepares a cipher. Encrypt and decrypt each first
 * make sure the alias has a key pair, generating one through getKeyForAlias when it is absent,
 * then re-initialize the shared cipher in their own mode. Encrypt returns Base64 text of the RSA
 * output, and decrypt turns that back into a UTF-8 string. Both return the input unchanged when
 * keystore support is off or the key cannot be had, and null when any later step throws.
 */
package com.elririx.claysdk.internal.keystore;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;
import android.util.Log;

import com.elririx.claysdk.internal.ClaySDKLog;
import com.elririx.claysdk.internal.Config;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.security.auth.x500.X500Principal;

public class ClayKeystoreWrapper implements IClayKeystoreWrapper {
    /**
     * Null when loading failed; getKeyForAlias then catches the resulting exception and returns
     * null, so encrypt and decrypt hand back their input.
     */
    public KeyStore mKeyStore;
    /**
     * Shared by encrypt and decrypt and re-initialized on every call, so the mode left by an
     * earlier call never carries over; it may be null until first use.
     */
    public Cipher mCipher;
    public Context mContext;

    public ClayKeystoreWrapper(Context context) {
        // The context is stored first because getKeyForAlias needs it to build the key spec, and
        // the keystore is built before the cipher because buildCipher reads mKeyStore.
        mContext = context;
        this.mKeyStore = buildKeystore();
        this.mCipher = buildCipher();
    }

    private KeyStore buildKeystore() {
        KeyStore ks = null;
        try {
            ks = KeyStore.getInstance("AndroidKeyStore");
            // An AndroidKeyStore instance must be loaded before use; it takes no stream or
            // password, hence the two nulls.
            ks.load(null, null);
        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
            Log.e("Error", e.getLocalizedMessage());
            ks = null;
        }
        return ks;
    }

    /**
     * Prepares a cipher for decryption with the default alias's private key, creating that key
     * pair if it does not exist. On any failure the field is left null, and encrypt or decrypt
     * builds a new one when it needs it.
     */
    private Cipher buildCipher() {
        Cipher cipherTemp = null;

        try {
            Cipher cipherInstance = Cipher.getInstance("RSA/ECB/PKCS1Padding");

            // getKeyForAlias runs first, so the pair exists before getKey looks it up; if
            // mKeyStore is null this line throws NullPointerException, which is caught below.
            PrivateKey privateKey = (PrivateKey) this.mKeyStore.getKey(getKeyForAlias("com.elririx.sdk.privatekey"), null);
            cipherInstance.init(Cipher.DECRYPT_MODE, privateKey);
            cipherTemp = cipherInstance;

        } catch (NoSuchAlgorithmException | NoSuchPaddingException nsae) {
            Log.e("ClayKeystoreWrapper", "Error when obtaining a cipher >> " + nsae.getLocalizedMessage());
        } catch (InvalidKeyException e) {
            Log.e("ClayKeystoreWrapper", "Invalid Key Exception");
        } catch (KeyStoreException e) {
            Log.e("ClayKeystoreWrapper", "KeyStoreException");
        } catch (UnrecoverableEntryException e) {
            Log.e("ClayKeystoreWrapper", "UnrecoverableEntryException");
        } catch (NullPointerException e) {
            Log.e("ClayKeystoreWrapper", "NullPointerException");
        } catch (Exception e) {
            Log.e("ClayKeystoreWrapper", e.getClass().getSimpleName());
        }

        return cipherTemp;
    }

    @Override
    public String decrypt(String input, String keystoreAlias) {

        /*
         * If the Keystore is not supported, return the input value,
         * it will NOT be decrypted then.
         */
        if (!Config.Keystore.isSupported()) return input;

        String decryptedResult = null;
        try {
            // Creates the key pair if it is absent; null means the alias check or the key
            // generation threw.
            String privateKeyAlias = getKeyForAlias(keystoreAlias);
            if (privateKeyAlias == null) {
                Log.e("ClayKeystoreWrapper", "Could not get/create key for alias " + keystoreAlias);
                return input;
            }

            PrivateKey privateKey = (PrivateKey) mKeyStore.getKey(keystoreAlias, null);
            if(mCipher == null) {
                mCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            }
            // Re-initializing here puts the cipher in decrypt mode even if the last call left it
            // in encrypt mode.
            mCipher.init(Cipher.DECRYPT_MODE, privateKey);

            // The input is Base64 text as encrypt produces it; the decoded bytes stream through
            // the cipher, which yields plaintext as it is read.
            ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(input, Base64.DEFAULT));

            CipherInputStream cipherInputStream = new CipherInputStream(
                    bais, mCipher);

            // Bytes are collected one at a time because the plaintext length is unknown until the
            // stream ends, then copied into an array for UTF-8 decoding.
            ArrayList<Byte> data = new ArrayList<>();
            int nextByte;
            while ((nextByte = cipherInputStream.read()) != -1) {
                data.add((byte) nextByte);
            }
            byte[] bytes = new byte[data.size()];
            for (int index = 0; index < bytes.length; index++) {
                bytes[index] = data.get(index);
            }
            decryptedResult = new String(bytes, 0, bytes.length, StandardCharsets.UTF_8);

        } catch (Exception e) {
            // Any failure is logged and leaves the result null, unlike the early exits above,
            // which return the input.
            ClaySDKLog.logError("ClayKeystoreWrapper", e);
        }

        return decryptedResult;
    }

    @Override
    public String encrypt(String input, String keystoreAlias) {
        /*
         * If the Keystore is not supported, return the input value,
         * it will NOT be encrypted then.
         */
        if (!Config.Keystore.isSupported()) return input;

        String encryptedData = null;
        try {
            String privateKeyAlias = getKeyForAlias(keystoreAlias);
            if (privateKeyAlias == null) {
                Log.e(this.getClass().getSimpleName(), "Could not get/create key for alias com.elririx.sdk.privatekey");
                return input;
            }

            if(mCipher == null) {
                mCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            }

            // The public key comes from the certificate stored with the generated pair, so
            // encryption never touches the private key.
            Certificate certificate = mKeyStore.getCertificate(privateKeyAlias);
            PublicKey publicKey = certificate.getPublicKey();
            mCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    outputStream, mCipher);

            byte[] info = input.getBytes(StandardCharsets.UTF_8);
            cipherOutputStream.write(info);
            // close() runs the final cipher step; reading outputStream before it would give
            // incomplete output.
            cipherOutputStream.close();

            byte[] vals = outputStream.toByteArray();
            // DEFAULT output contains line breaks, which Base64.decode in decrypt accepts.
            encryptedData = Base64.encodeToString(vals, Base64.DEFAULT);

        } catch (Exception e) {
            ClaySDKLog.logError("ClayKeystoreWrapper", e);
        }

        return encryptedData;
    }

    @Override
    public Cipher getCipher() {
        return mCipher;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public final String getKeyForAlias(String alias) {
        try {
            if (!mKeyStore.containsAlias(alias)) {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 50);

                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(mContext)
                        .setAlias(alias)
                        .setSubject(new X500Principal("CN=Example Company, O=Android Authority, C=NL"))
                        .setSerialNumber(BigInteger.ONE)
                        .setStartDate(start.getTime())
                        .setEndDate(end.getTime())
                        .build();
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                        Config.getKeyAlgorithmRSA(), "AndroidKeyStore");
                kpg.initialize(spec);
                kpg.generateKeyPair();
            }
        } catch (Exception e) {
            ClaySDKLog.logError("ClayKeystoreWrapper", e);
            return null;
        }

        return alias;
    }

    @Override
    public KeyStore getKeystore() {
        return mKeyStore;
    }
}
