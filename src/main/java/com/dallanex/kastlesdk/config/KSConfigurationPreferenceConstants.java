/*
 * Key names inside "ks_config_app_prefs", and the fallback values that readers return when a key
 * is absent or no app context exists.
 */
package com.dallanex.kastlesdk.config;

public interface KSConfigurationPreferenceConstants {
    String NOTIFICATION_COLOR = "notification_color";
    String NOTIFICATION_COLOR_IS_CONFIGURED = "notification_color_is_configured";
    String NOTIFICATION_CONTENT_TITLE = "notification_content_title";
    String NOTIFICATION_SMALL_ICON_RES_ID = "notification_small_icon_res_id";
    String BEACON_SCANNING_REQUIRED_PREFERENCE = "beacon_scanning_required_preference";
    String APP_CONFIGURED_ENTERPRISE_TYPE = "app_configured_enterprise_type";
    String TELMETIA_TOUR_UNLOCK_TIME_DELAY = "telmetia_tour_unlock_time_delay";
    String NOTIFICATION_BLE_SERVICE_CONTENT_TEXT = "notification_ble_service_content_text";


    /**
     * Also serves as the unset marker for the small icon id and as the default enterprise type.
     */
    int INTEGER_DEFAULT_VALUE = 0;
    /**
     * The fallback returned for the notification color when none is stored.
     */
    int INTEGER_DEFAULT_NEGATIVE_VALUE = -1;
    String STRING_DEFAULT_VALUE = "";
    boolean BOOLEAN_DEFAULT_VALUE = false;
}
