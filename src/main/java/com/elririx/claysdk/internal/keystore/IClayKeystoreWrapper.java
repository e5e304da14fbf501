/*
 * Contract for encrypting and decrypting strings under a keystore alias, exposing cipher and
 * keystore.
 */
package com.elririx.claysdk.internal.keystore;

import java.security.KeyStore;

import javax.crypto.Cipher;

public interface IClayKeystoreWrapper {
    String decrypt(String input, String keystoreAlias);
    String encrypt(String input, String keystoreAlias);

    Cipher getCipher();
    KeyStore getKeystore();
}
