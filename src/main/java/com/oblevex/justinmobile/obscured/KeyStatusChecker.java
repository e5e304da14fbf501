/*
 * Reports whether the key stored under an alias is held in secure hardware, as a three-valued
 * KeyStatus. On API level 23 and above it reads the alias's private key from the Android Keystore
 * and checks its KeyInfo. Below that it only asks KeyChain whether RSA keys are hardware-bound,
 * without looking at the alias. Any exception, including a missing entry or an entry that is not a
 * private key, yields UNKNOWN.
 */
package com.oblevex.justinmobile.obscured;

import android.os.Build;
import android.security.KeyChain;
import android.security.keystore.KeyInfo;

import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyStore;

public class KeyStatusChecker {

  public enum KeyStatus {
    UNKNOWN(0),
    FOUND(1),
    MISSING(2);

    private final int code;

    KeyStatus(int code) {
      this.code = code;
    }

    /**
     * Returns null for a code that matches no constant.
     */
    public static KeyStatus fromCode(int code) {
      for (KeyStatus value : KeyStatus.values()) {
        if (value.getCode() == code) {
          return value;
        }
      }
      return null;
    }

    public int getCode() {
      return code;
    }
  }

  public static KeyStatus getKeyStatus(String alias) {
    try {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(alias, null);
        Key key = privateKeyEntry.getPrivateKey();
        KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
        KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
        if (keyInfo.isInsideSecureHardware()) {
          return KeyStatus.FOUND;
        } else {
          return KeyStatus.MISSING;
        }
      } else if (KeyChain.isBoundKeyAlgorithm("RSA")) {
        return KeyStatus.FOUND;
      } else {
        return KeyStatus.MISSING;
      }
    } catch (Exception ignore) {
      return KeyStatus.UNKNOWN;
    }
  }
}
