package com.dallanex.kastlesdk.config;

import androidx.annotation.RequiresApi;

/**
 * Configuration class to set SDK's notification, enterprise type &amp; bluetooth scanning preferences.
 */
public class KSConfiguration {

    /**
     * Fields are public and assigned directly by Builder.build. An instance made with new rather
     * than the Builder keeps Java defaults, so its unlock delay is 0, not the Builder's 2000.
     */
    public int mEnterpriseType;
    public int mNotificationSmallIconResId;
    public int mNotificationColor;
    /**
     * A separate flag is needed because any int, including 0 and -1, is a valid color.
     * KSConfigurationManager decides on this flag, never on the color value.
     */
    public boolean mIsNotificationColorConfigured;
    public CharSequence mNotificationContentTitle;
    public CharSequence mNotificationBLEServiceContentText;
    public boolean mBluetoothWithLocationRequired;
    public int mTelmetiaTourUnlockDelayTime;

    public int getEnterpriseType() {
        return mEnterpriseType;
    }

    public int getNotificationSmallIconResId() {
        return mNotificationSmallIconResId;
    }

    public int getNotificationColor() {
        return mNotificationColor;
    }

    public boolean isNotificationColorConfigured() {
        return mIsNotificationColorConfigured;
    }

    public CharSequence getNotificationContentTitle() {
        return mNotificationContentTitle;
    }

    public CharSequence getNotificationBLEServiceContentText() {
        return mNotificationBLEServiceContentText;
    }

    /**
     * Returns whether bluetooth(BLE) scanning with location services enabled is required or not.
     * @return true if scanning BLE(bluetooth) along with Location services enabled is required to perform unlock operation using auto unlock or double tap, false otherwise
     */
    public boolean isBluetoothWithLocationRequired() {
        return mBluetoothWithLocationRequired;
    }

    /**
     * Sets BLE(bluetooth)scanning along with location services enabled is required to perform unlock operation using auto unlock or double tap unlock feature
     * @param mBluetoothWithLocationRequired
     */
    public void setBluetoothWithLocationRequired(boolean mBluetoothWithLocationRequired) {
        this.mBluetoothWithLocationRequired = mBluetoothWithLocationRequired;
    }

    public int getTelmetiaTourUnlockDelayTime() {
        return mTelmetiaTourUnlockDelayTime;
    }

    /**
     * Sets delay duration in ms which should be used while unlocking door using double tap feature
     * @param mTelmetiaTourUnlockDelayTime
     */
    public void setTelmetiaTourUnlockDelayTime(int mTelmetiaTourUnlockDelayTime) {
        this.mTelmetiaTourUnlockDelayTime = mTelmetiaTourUnlockDelayTime;
    }


    /**
     * Configuration builder
     */
    public static class Builder {

        /**
         * 0 means no enterprise type. Values other than 1 and 2 are not rejected here;
         * KSConfigurationManager.configure removes the stored type for them.
         */
        public int enterpriseType = 0;
        /**
         * 0 means unset, and configure removes the stored icon id when it sees 0.
         */
        public int notificationSmallIconResId = 0;

        public int notificationColor;
        public boolean isNotificationColorConfigured;

        public CharSequence notificationBLEServiceContentText;

        public CharSequence notificationContentTitle;
        public boolean mBluetoothWithLocationRequired;

        /**
         * Must match the 2000 ms fallback in
         * KSConfigurationPreference.getTelmetiaTourUnlockDelayTime, so a built default and a
         * never-saved value behave the same.
         */
        public int mTelmetiaTourUnlockDelayTime = 2000;


        /**
         * Sets bluetooth scanning along with location services enabled is required to perform unlock operation using auto unlock or double tap unlock feature.
         * <br/><b>Note:</b> This setting requires Android 12 (API level 31) and higher.
         * @param bluetoothWithLocationRequired
         * @return {@link Builder}
         */
        @RequiresApi(31)
        public Builder setBluetoothWithLocationRequired(boolean bluetoothWithLocationRequired) {
            // RequiresApi is only a lint check; the value is stored on any OS version.
            mBluetoothWithLocationRequired = bluetoothWithLocationRequired;
            return this;
        }

        /**
         * Sets enterprise application type as managed / non managed.<br/>
         * By default, no enterprise type is configured (value 0).
         *
         * @param enterpriseType 1 or 2 for a managed / non managed enterprise type, or 0 (default value). If any other value is provided, the configured value is removed and the default applies.
         * @return {@link Builder}
         */
        public Builder setEnterpriseType(int enterpriseType) {
            this.enterpriseType = enterpriseType;
            return this;
        }

        /**
         * Mobile credential sharing notification's small icon resource id.
         *
         * @param notificationSmallIconResId resource id of image to be displayed as small icon in notification
         * @return {@link Builder}
         */
        public Builder setNotificationSmallIconResId(int notificationSmallIconResId) {
            this.notificationSmallIconResId = notificationSmallIconResId;
            return this;
        }

        /**
         * Mobile Credential Sharing notification's tint color.
         * If color is not set, SDK removes the existing stored value.
         *
         * @param notificationColor
         * @return {@link Builder}
         */
        public Builder setNotificationColor(int notificationColor) {
            this.notificationColor = notificationColor;
            // Once set, the color cannot be cleared on this builder; a new Builder is needed to
            // drop it.
            this.isNotificationColorConfigured = true;
            return this;
        }

        /**
         * Mobile credential sharing notification content title
         *
         * @param notificationContentTitle
         * @return {@link Builder}
         */
        public Builder setNotificationContentTitle(CharSequence notificationContentTitle) {
            // A null or empty title makes configure remove the stored title.
            this.notificationContentTitle = notificationContentTitle;
            return this;
        }

        /**
         * Mobile credential sharing notification text description
         *
         * @param notificationBLEServiceContentText
         * @return {@link Builder}
         */
        public Builder setBLEServiceNotificationContentText(CharSequence notificationBLEServiceContentText) {
            this.notificationBLEServiceContentText = notificationBLEServiceContentText;
            return this;
        }

        /**
         * Sets delay duration in ms which will be added at the end of unlock operation during double tap feature. Default is 2000 ms.
         *
         * @param telmetiaTourUnlockDelayTimeInMS
         * @return {@link Builder}
         */
        public Builder setTelmetiaTourUnlockDelay(int telmetiaTourUnlockDelayTimeInMS) {
            // Stored unchecked; configure persists any int, including negative ones.
            mTelmetiaTourUnlockDelayTime = telmetiaTourUnlockDelayTimeInMS;
            return this;
        }

        /**
         * Builds configuration object with builder settings
         *
         * @return {@link KSConfiguration}
         */
        public KSConfiguration build() {
            KSConfiguration configuration = new KSConfiguration();

            configuration.mEnterpriseType = this.enterpriseType;
            // The color is copied only together with its flag, so an unconfigured build carries
            // color 0 and flag false.
            if (this.isNotificationColorConfigured) {
                configuration.mNotificationColor = this.notificationColor;
                configuration.mIsNotificationColorConfigured = true;
            }
            configuration.mNotificationSmallIconResId = this.notificationSmallIconResId;
            configuration.mNotificationContentTitle = this.notificationContentTitle;
            configuration.mNotificationBLEServiceContentText = this.notificationBLEServiceContentText;

            configuration.setBluetoothWithLocationRequired(mBluetoothWithLocationRequired);
            configuration.setTelmetiaTourUnlockDelayTime(mTelmetiaTourUnlockDelayTime);

            return configuration;
        }

    }
}
