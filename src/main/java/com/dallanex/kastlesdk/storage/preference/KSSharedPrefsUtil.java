package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Class for managing app preference.
 */
public final class KSSharedPrefsUtil {

    /**
     * Saves a integer value to shared preference.
     *
     * @param key   key to be used for shared preference.
     * @param value data to be inserted for given key.
     */

    public static void putInt(String key, int value) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        // With no app context, the write is silently dropped.
        if (context != null) {
            // commit() writes synchronously and blocks the calling thread. Its success result is
            // ignored.
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .putInt(key, value).commit();
        }
    }


    /**
     * Saves a long value. It behaves like putInt(), including dropping the write when there is no
     * context.
     */
    public static void putLong(String key, long value) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .putLong(key, value).commit();
        }
    }

    /**
     * Retrieves integer value from shared preference.
     *
     * @param key  key to be used for shared preference.
     * @param defaultValue data to be retrieved for given key, if not found default value is
     *                     returned.
     * @return value retrieved from shared preference for given key.
     */

    public static int getInt(String key, int defaultValue) {
        //noinspection ConstantConditions
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            return appContext.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getInt(key, defaultValue);
        }
        return defaultValue;
    }


    /**
     * Retrieves a long value. It returns defaultValue when the key is missing or there is no
     * context.
     */
    public static long getLong(String key, long defaultValue) {
        //noinspection ConstantConditions
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            return appContext.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).getLong(key, defaultValue);
        }
        return defaultValue;
    }

    /**
     * Saves boolean value to shared preference.
     *
     * @param key   key to be used for shared preference.
     * @param value data to be inserted for given key.
     */

    public static void putBoolean(String key, boolean value) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .putBoolean(key, value).commit();
        }
    }

    /**
     * Retrieves a boolean value. A missing key or missing context both give false, so false cannot
     * be told apart from unset.
     */
    public static boolean getBoolean(String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            return context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
                    .getBoolean(key, false);
        }
        return false;
    }


    /**
     * Saves string value to shared preference.
     *
     * @param key   key to be used for shared preference.
     * @param value data to be inserted for given key.
     */

    public static void putString(String key, String value) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .putString(key, value).commit();
        }
    }

    /**
     * Retrieves string value from shared preference.
     *
     * @param key key to be used for shared preference.
     * @return value retrieved from shared preference for given key.
     */

    public static String getString(String key) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        // A missing key gives an empty string, never null, so callers cannot tell an empty value
        // from an absent one.
        if (context != null) {
            return context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
                    .getString(key, "");
        }
        return "";
    }

    /**
     * Save string set into shared preference
     *
     * @param key   key to be used for shared preference.
     * @param value data to be inserted for given key
     */
    public static void putStringSet(String key, Set<String> value) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            // Sets are stored without order. The LinkedHashSet defaults below do not make stored
            // sets keep insertion order.
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .putStringSet(key, value).commit();
        }
    }

    /**
     * Retrieves string set from shared preference.
     *
     * @param key key to be used for shared preference.
     * @return String Set for give key, empty set when not found.
     */
    public static Set<String> getStringSet(String key) {
        //noinspection ConstantConditions
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            // The set returned by SharedPreferences must not be modified. Copy it before making
            // changes.
            return context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
                    .getStringSet(key, new LinkedHashSet<>());
        }
        return new LinkedHashSet<>();
    }

    /**
     * Removes the value from the preference specified key.
     * @param key for which data to be removed.
     */
    public static void removeSpecificKeyValue(String key) {
        Context context = DallanexManager.getInstance().getAppContext();
        // With no app context, nothing is removed.
        if (context != null) {
            context.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit()
                    .remove(key).commit();
        }
    }
}
