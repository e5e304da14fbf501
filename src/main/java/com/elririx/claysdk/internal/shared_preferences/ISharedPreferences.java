/*
 * Stores and fetches a private key string under a caller-given alias.
 */
package com.elririx.claysdk.internal.shared_preferences;

public interface ISharedPreferences {
    String getPrivateKey(String alias);
    void savePrivateKey(String value, String alias);
}
