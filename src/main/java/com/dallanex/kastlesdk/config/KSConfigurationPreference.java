package com.dallanex.kastlesdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallanex.kastlesdk.DallanexManager;

/**
 * Typed accessors over the "ks_config_app_prefs" file. Without an app context from DallanexManager,
 * reads return their defaults and writes and removals do nothing, so callers cannot tell a missing
 * context from an unset value.
 */
public class KSConfigurationPreference {

    /**
     * Provides notification color preference stored in SharedPreference.
     *
     * @return notification color preference, if not found return notification color default value -1
     */
    public static int getNotificationColor() {
        // -1 is itself a valid color int, so absence cannot be detected from this value alone;
        // check getIsNotificationColorConfigured first.
        int notificationColor = KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_NEGATIVE_VALUE);
        return notificationColor;
    }

    /**
     * Provides boolean value stored in SharedPreference indicating whether application has configured custom color for notification via SDK.
     *
     * @return boolean representing whether custom color is configured, default value is false
     */
    public static boolean getIsNotificationColorConfigured() {
        // Reads the file directly because KSConfigurationPreferenceUtil has no boolean getter; the
        // file name must stay in step with it.
        Context context = DallanexManager.getInstance().getAppContext();
        boolean isNotificationColorConfigured = KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE;
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            isNotificationColorConfigured = sharedPreferences.getBoolean(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED,
                    KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE);
        }
        return isNotificationColorConfigured;
    }

    /**
     * Provides application configured small icon resource id stored in SharedPreference.
     *
     * @return small icon resource id, if not found return default value 0
     */
    public static int getNotificationSmallIconResId() {
        // configure never stores 0, so 0 here means no icon was configured or no context is
        // available.
        int resId = KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE);
        return resId;
    }

    /**
     * Provides application configured content title for mobile credential sharing notification stored in SharedPreference.
     *
     * @return mobile credential sharing notification content title, if not found return default value empty string
     */
    public static CharSequence getNotificationContentTitle() {
        // configure never stores an empty title, so an empty result means unset.
        CharSequence notificationContentTitle = KSConfigurationPreferenceConstants.STRING_DEFAULT_VALUE;
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            // The title is stored via toString, so any styling spans of the configured
            // CharSequence are gone when it is read back.
            notificationContentTitle = sharedPreferences.getString(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE, KSConfigurationPreferenceConstants.STRING_DEFAULT_VALUE);
        }
        return notificationContentTitle;
    }

    /**
     * Provides application configured content description for mobile credential sharing notification stored in SharedPreference.
     *
     * @return mobile credential sharing notification content description, if not found return default value empty string
     */
    public static CharSequence getNotificationBLEServiceContentText() {
        CharSequence notificationBLEServiceContentText = KSConfigurationPreferenceConstants.STRING_DEFAULT_VALUE;
        Context context = DallanexManager.getInstance().getAppContext();

        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            // Same rules as the title: empty means unset, and only plain text survives.
            notificationBLEServiceContentText =
                    sharedPreferences.getString(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT, KSConfigurationPreferenceConstants.STRING_DEFAULT_VALUE);
        }
        return notificationBLEServiceContentText;

    }

    /**
     * Whether BLE (Bluetooth Low Energy) along with Location services enabled is required or not, to perform unlock operation using auto unlock or double tap unlock feature.
     *
     * @return true if scanning BLE(bluetooth) along with Location services enabled is required, or false otherwise, if not found return default value false
     */
    public static boolean isBluetoothWithLocationRequired() {
        Context context = DallanexManager.getInstance().getAppContext();
        boolean isBLEandLocationScanningRequired = KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE;
        if (context != null) {
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE);
            // The flag is kept under the beacon scanning key, and configure only ever writes true
            // to it.
            isBLEandLocationScanningRequired =
                    sharedPreferences.getBoolean(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE, KSConfigurationPreferenceConstants.BOOLEAN_DEFAULT_VALUE);
        }
        return isBLEandLocationScanningRequired;
    }

    /**
     * Fetches application configured enterprise type from shared preferences, default value set to 0 i.e associate application to none enterprise
     *
     * @return configured enterprise type, or 0 (default value)
     */
    public static int getAppConfiguredEnterpriseType() {
        // When written by configure, only 1 or 2 is stored; 0 means none.
        int enterpriseType = KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE, KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE);
        return enterpriseType;
    }

    /**
     * Fetches double tap unlock feature delay time in ms, default value is 2000 ms
     *
     * @return unlock delay time in ms
     */
    public static int getTelmetiaTourUnlockDelayTime() {
        // Keep this fallback equal to the Builder default of 2000 ms.
        int delayTime = KSConfigurationPreferenceUtil.getInt(KSConfigurationPreferenceConstants.TELMETIA_TOUR_UNLOCK_TIME_DELAY, 2000);
        return delayTime;
    }

    /**
     * Saves notification color received from hosting application
     *
     * @param color notification color
     */
    public static void setNotificationColor(int color) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR, color);
    }

    /**
     * Saves information about whether hosting application provided set notification color to apply
     *
     * @param isNotificationColorConfigured true if it is configured
     */
    public static void setIsNotificationColorConfigured(boolean isNotificationColorConfigured) {
        KSConfigurationPreferenceUtil.putBoolean(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED, isNotificationColorConfigured);
    }

    /**
     * Saves application configured small icon resource id
     *
     * @param resourceId small icon resource id
     */
    public static void setNotificationSmallIconResId(int resourceId) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID, resourceId);
    }

    /**
     * Saves application configured title for mobile credential sharing notification
     *
     * @param notificationTitle mobile credential sharing notification title
     */
    public static void setNotificationContentTitle(CharSequence notificationTitle) {
        // toString throws NullPointerException on null. configure calls this only after
        // TextUtils.isEmpty has ruled out null and empty.
        KSConfigurationPreferenceUtil.putString(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE, notificationTitle.toString());
    }

    /**
     * Saves application configured description for mobile credential sharing notification
     *
     * @param notificationBLEServiceContentText mobile credential sharing notification content text
     */
    public static void setNotificationBLEServiceContentText(CharSequence notificationBLEServiceContentText) {
        // Same null rule as setNotificationContentTitle.
        KSConfigurationPreferenceUtil.putString(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT, notificationBLEServiceContentText.toString());
    }

    /**
     * Sets whether bluetooth(BLE) scanning along with Location service enabled required or not
     *
     * @param isBLEandLocationScanningRequired BLE (Bluetooth Low Energy)  along with Location services enabled is required or not, to perform unlock operation using auto unlock or double tap unlock feature
     */
    public static void setBluetoothWithLocationRequired(boolean isBLEandLocationScanningRequired) {
        KSConfigurationPreferenceUtil.putBoolean(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE, isBLEandLocationScanningRequired);
    }


    /**
     * Saves application configured enterprise type
     *
     * @param enterpriseType enterprise type to save
     */
    public static void setAppConfiguredEnterpriseType(int enterpriseType) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE, enterpriseType);

    }

    /**
     * Saves delay time for unlock feature finish after double tap unlock
     *
     * @param unlockDelayTimeInMs delay time in ms
     */
    public static void saveTelmetiaTourUnlockDelayTime(int unlockDelayTimeInMs) {
        KSConfigurationPreferenceUtil.putInt(KSConfigurationPreferenceConstants.TELMETIA_TOUR_UNLOCK_TIME_DELAY, unlockDelayTimeInMs);
    }

    /**
     * Removes app configured enterprise type value from preference
     *
     * @return true if value is removed successfully, false other wise
     */
    public static boolean removeAppConfiguredEnterpriseTypeValue() {
        // Returns false when no context is available or the commit fails; configure ignores the
        // result.
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.APP_CONFIGURED_ENTERPRISE_TYPE);
    }

    /**
     * Removes boolean value for isNotificationColorConfigured from sharedPreference
     */
    public static boolean removeIsNotificationColorConfiguredValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR_IS_CONFIGURED);
    }

    /**
     * Removes notification color value from sharedPreference
     */
    public static boolean removeNotificationColorValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_COLOR);
    }

    /**
     * Removes small icon resource id from sharedPreference
     */
    public static boolean removeNotificationSmallIconResIdValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_SMALL_ICON_RES_ID);
    }

    /**
     * Removes mobile credential sharing notification content title from sharedPreference
     */
    public static boolean removeNotificationContentTitleValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_CONTENT_TITLE);
    }


    /**
     * Removes BLE content description from sharedPreference
     */
    public static boolean removeNotificationBLEServiceContentTextValue() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.NOTIFICATION_BLE_SERVICE_CONTENT_TEXT);
    }


    /**
     * Removes BLE (Bluetooth Low Energy) along with Location services enabled is required or not, to perform unlock operation using auto unlock or double tap unlock feature
     */
    public static boolean removeBluetoothWithLocationRequired() {
        return KSConfigurationPreferenceUtil.removeSpecificKeyValue(KSConfigurationPreferenceConstants.BEACON_SCANNING_REQUIRED_PREFERENCE);
    }
}
