package com.dallanex.kastlesdk.ble.pkoc;

import android.text.TextUtils;
import android.util.Base64;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSSharedPrefsUtil;

import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * The user's PKOC credential: an EC (secp256r1) key pair kept in the SDK's private preferences.
 * Its public key goes to the server and to the readers; the private key signs the readers'
 * challenges.
 */
public class KSPKOCCredentialsManager {

    public static final String TAG = KSPKOCCredentialsManager.class.getCanonicalName();
    public static final String KEY_PUBLIC = "pkoc_public_key";
    public static final String KEY_PRIVATE = "pkoc_private_key";

    public static KSPKOCCredentialsManager sInstance;

    public static synchronized KSPKOCCredentialsManager getInstance() {
        if (sInstance == null) {
            sInstance = new KSPKOCCredentialsManager();
        }
        return sInstance;
    }

    /**
     * Declares the key store's failures, so callers handle a key store that cannot be read.
     */
    public synchronized boolean isKeyExists() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException {
        return !TextUtils.isEmpty(KSSharedPrefsUtil.getString(KEY_PUBLIC)) && !TextUtils.isEmpty(KSSharedPrefsUtil.getString(KEY_PRIVATE));
    }

    /**
     * Creates a new key pair in place of any stored one.
     */
    public synchronized boolean createKey() {
        KeyPair keyPair = KSPKOCCredentialsHelper.generateKeyPair();
        if (keyPair == null) {
            return false;
        }
        KSSharedPrefsUtil.putString(KEY_PUBLIC, Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
        KSSharedPrefsUtil.putString(KEY_PRIVATE, Base64.encodeToString(keyPair.getPrivate().getEncoded(), Base64.NO_WRAP));
        return true;
    }

    public synchronized void deleteKey() {
        KSSharedPrefsUtil.putString(KEY_PUBLIC, "");
        KSSharedPrefsUtil.putString(KEY_PRIVATE, "");
    }

    /**
     * The public key as the readers take it: the raw 65-byte EC point, without the X.509 header.
     */
    public synchronized byte[] getPublicKeyBytes() {
        String encoded = KSSharedPrefsUtil.getString(KEY_PUBLIC);
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        return KSPKOCCredentialsHelper.removeASNHeaderFromPublicKey(Base64.decode(encoded, Base64.NO_WRAP));
    }

    /**
     * The public key masked with the 65-byte hash of the reader's nonce and the obfuscated guid.
     */
    public synchronized byte[] getObfuscatedPublicKeyBytes(byte[] hashBytes) {
        return KSPKOCCredentialsHelper.applyExclusiveOROperationOnByteArrays(getPublicKeyBytes(), hashBytes);
    }

    /**
     * The reader's nonce signed with the private key (SHA256withECDSA), as the raw 64-byte r and
     * s values.
     */
    public synchronized byte[] getDigitalSignatureBytes(byte[] nonce) {
        try {
            String encoded = KSSharedPrefsUtil.getString(KEY_PRIVATE);
            if (TextUtils.isEmpty(encoded) || nonce == null) {
                return null;
            }
            PrivateKey privateKey = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(encoded, Base64.NO_WRAP)));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(privateKey);
            signature.update(nonce);
            return KSPKOCCredentialsHelper.removeASNHeaderFromSignature(signature.sign());
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return null;
        }
    }
}
