/*
 * Copies a built configuration into the shared preference store one setting at a time, so any
 * setting that is unset or invalid in the new configuration erases the value an earlier call saved
 * instead of keeping it. The method is synchronized on the class, so two calls cannot interleave
 * their writes and removals.
 */
package com.dallanex.kastlesdk.config;

import android.text.TextUtils;

public class KSConfigurationManager {

    /**
     * Checks configuration requested by hosting application and saves it in shared preference
     *
     * @param configuration configuration specifying enterprise type, and preferences related to notification
     */
    public static synchronized void configure(KSConfiguration configuration) {
        // A null configuration returns before any write, so the stored values stay as they were.
        if (configuration == null) {
            return;
        }

        int enterpriseType = configuration.getEnterpriseType();
        // Only 1 and 2 are stored; for example, 3 or -1 removes the key, so readers fall back to
        // 0.
        if (enterpriseType == 1 ||
                enterpriseType == 2
        ) {
            KSConfigurationPreference.setAppConfiguredEnterpriseType(enterpriseType);
        } else {
            //default enterprise type is applied , any wrong enterprise type value provided via configuration is removed
            KSConfigurationPreference.removeAppConfiguredEnterpriseTypeValue();
        }

        int notificationColor = configuration.getNotificationColor();
        // The flag decides, not the color, because any int, including 0 or -1, can be a real
        // color; the color key and the flag key are written or removed together.
        if (configuration.isNotificationColorConfigured()) {
            KSConfigurationPreference.setNotificationColor(notificationColor);
            KSConfigurationPreference.setIsNotificationColorConfigured(true);
        } else {
            KSConfigurationPreference.removeNotificationColorValue();
            KSConfigurationPreference.removeIsNotificationColorConfiguredValue();
        }

        int notificationSmallIconResId = configuration.getNotificationSmallIconResId();
        // A value of 0 is the Builder default and means no icon was set, so the key is removed.
        if (notificationSmallIconResId != KSConfigurationPreferenceConstants.INTEGER_DEFAULT_VALUE) {
            KSConfigurationPreference.setNotificationSmallIconResId(notificationSmallIconResId);
        } else {
            KSConfigurationPreference.removeNotificationSmallIconResIdValue();
        }

        CharSequence notificationContentTitle = configuration.getNotificationContentTitle();
        // A null or empty title removes the key, and readers then get an empty string.
        if (!TextUtils.isEmpty(notificationContentTitle)) {
            KSConfigurationPreference.setNotificationContentTitle(notificationContentTitle);
        } else {
            KSConfigurationPreference.removeNotificationContentTitleValue();
        }

        CharSequence notificationBLEServiceContentText = configuration.getNotificationBLEServiceContentText();
        if (!TextUtils.isEmpty(notificationBLEServiceContentText)) {
            KSConfigurationPreference.setNotificationBLEServiceContentText(notificationBLEServiceContentText);
        } else {
            KSConfigurationPreference.removeNotificationBLEServiceContentTextValue();
        }

        boolean isBLEandLocationScanningRequired =
                configuration.isBluetoothWithLocationRequired();
        // False removes the key rather than storing false; the reader's default of false gives the
        // same result.
        if (isBLEandLocationScanningRequired) {
            KSConfigurationPreference.setBluetoothWithLocationRequired(true);
        } else {
            KSConfigurationPreference.removeBluetoothWithLocationRequired();
        }

        // The delay is saved without any check, including 0 or negative values; the Builder
        // supplies 2000 when none is set.
        KSConfigurationPreference.saveTelmetiaTourUnlockDelayTime(configuration.getTelmetiaTourUnlockDelayTime());
    }
}
