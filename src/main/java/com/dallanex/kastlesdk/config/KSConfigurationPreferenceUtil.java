package com.dallanex.kastlesdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * Every helper opens "ks_config_app_prefs" in MODE_PRIVATE, the same file
 * KSConfigurationPreference reads directly, so the name must match in both.
 */
public class KSConfigurationPreferenceUtil {

    /**
     * Saves information in sharedPreference as key-value pair
     *
     * @param key   key
     * @param value value
     */
    public static void putString(String key, String value) {
        // Without an app context the write is silently dropped.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // commit writes to disk synchronously on the calling thread, and its result is
            // ignored. Each configure call makes one such write per key.
            editor.putString(key, value).commit();
        }
    }

    /**
     * Saves information in sharedPreference as key-value pair
     *
     * @param key   key
     * @param value value
     */
    public static void putInt(String key, int value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putInt(key, value).commit();
        }
    }

    /**
     * Saves information in sharedPreference as key-value pair
     *
     * @param key   key
     * @param value value
     */
    public static void putBoolean(String key, boolean value) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean(key, value).commit();
        }
    }

    /**
     * Provides integer from sharedPreference as key-value pair
     *
     * @param key key
     * @param defaultValue value returned if key is not found or no context is available
     * @return value for the key, returns defaultValue if key is not found in shared preference
     */
    public static int getInt(String key, int defaultValue) {
        int value = defaultValue;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            // SharedPreferences.getInt throws ClassCastException if the key holds a non-int value.
            value = sharedPreferences.getInt(key, defaultValue);
        }
        return value;
    }


    /**
     * Removes value from shared preference for provided specific key
     *
     * @param key key
     * @return true if value is removed successfully, false otherwise
     */
    public static boolean removeSpecificKeyValue(String key) {
        // Stays false when no context is available.
        boolean isValueRemoved = false;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            isValueRemoved = editor.remove(key).commit();
        }
        return isValueRemoved;
    }
}
