/*
 * Holds constants shared by the SDK: the preferences file name and entry key, the marker that
 * extractSignature splits payloads on, and names and parameters grouped under Keystore. These
 * include an alias, an RSA transformation, a certificate subject and a lifetime. isSupported
 * always returns true.
 */
package com.elririx.claysdk.internal;

import java.nio.charset.StandardCharsets;

public class Config {

    public static final String KEY_PK = "private_key";
    public static final String SHARED_PREFERENCES_LOCATION = "com.elririx.sdk.encrypted_data";
    /**
     * Encoded as UTF-8, but the text is plain ASCII, so extractSignature's ISO-8859-1 decoding
     * gives the same characters.
     */
    public static byte[] CUSTOM_PARAM_KEY_SIGNATURE = "VIRGIL-DATA-SIGNATURE".getBytes(StandardCharsets.UTF_8);

    public static String getKeyAlgorithmRSA() {
        return "RSA";
    }

    public static final class Keystore {
        public static final String ALIAS = "com.elririx.sdk.privatekey";
        public static final String ANDROID_KEY_STORE = "AndroidKeyStore";
        public static final int KEY_LIFETIME = 50;
        public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
        public static final String X500_PRINCIPAL_NAME = "CN=Example Company, O=Android Authority, C=NL";

        public static boolean isSupported() {
            return true;
        }

    }
}
