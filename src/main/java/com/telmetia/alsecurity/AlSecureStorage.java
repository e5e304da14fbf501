/*
 * Wraps one private SharedPreferences file, named by the constructor's second argument, as a
 * string store. Reads and writes throw AlSecurityException instead of returning null or a failed
 * flag.
 */
package com.telmetia.alsecurity;

import android.content.Context;
import android.content.SharedPreferences;

import com.telmetia.alsecurity.exceptions.AlSecurityException;

/**
 * Values of the access SDK, kept in the app's private storage under the given name.
 */
public class AlSecureStorage {

    public final SharedPreferences preferences;

    public AlSecureStorage(Context context, String keyManagement) {
        preferences = context.getSharedPreferences(keyManagement, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public String retrieve(String key) throws AlSecurityException {
        String value = preferences.getString(key, null);
        // A missing key reads as null and becomes an exception, so callers that must not fail
        // check contains() first.
        if (value == null) {
            throw new AlSecurityException("No value stored for " + key);
        }
        return value;
    }

    public void store(String key, String value) throws AlSecurityException {
        // commit() writes synchronously and returns false when the write fails, which becomes an
        // exception here.
        if (!preferences.edit().putString(key, value).commit()) {
            throw new AlSecurityException("The value for " + key + " could not be stored");
        }
    }
}
