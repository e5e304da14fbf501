/*
 * Persists private key strings in a private shared preferences file, encrypting each one through
 * the keystore wrapper on save and decrypting it on read.
 */
package com.elririx.claysdk.internal.shared_preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.elririx.claysdk.internal.keystore.IClayKeystoreWrapper;

public class SDKSharedPreferences implements ISharedPreferences {
    public SharedPreferences mSharedPreferences;
    public IClayKeystoreWrapper mKeystoreWrapper;

    public SDKSharedPreferences(Context context, IClayKeystoreWrapper keystoreWrapper) {
        this.mSharedPreferences = context.getSharedPreferences("com.elririx.sdk.encrypted_data", Context.MODE_PRIVATE);
        this.mKeystoreWrapper = keystoreWrapper;
    }

    @Override
    public String getPrivateKey(String alias) {
        // Entries are keyed as private_key.<alias>, so alias abc maps to private_key.abc.
        String key = String.format("%s.%s", "private_key", alias);
        String cipheredKey = this.mSharedPreferences.getString(key, null);
        // Every entry uses one fixed keystore alias, whatever the preferences alias is; a missing
        // entry passes null to decrypt.
        return mKeystoreWrapper.decrypt(cipheredKey, "com.elririx.sdk.privatekey");
    }

    @Override
    public void savePrivateKey(String value, String alias) {
        String cipheredValue = mKeystoreWrapper.encrypt(value, "com.elririx.sdk.privatekey");
        String key = String.format("%s.%s", "private_key", alias);
        // apply writes to disk asynchronously, but the in-memory map updates at once, so a read
        // right after sees the new value.
        this.mSharedPreferences.edit().putString(key, cipheredValue).apply();
    }
}
