/*
 * Gathers the string keys the app uses, so each key is spelled in one place and the code that
 * writes a value and the code that reads it back use the same text. Every member is a const val,
 * so Kotlin copies the string literal into each use site and nothing is computed at run time.
 * Blank lines loosely group related keys, but the strings mix snake_case, camelCase, dotted and
 * upper-case styles with no single rule. A lookup matches only on the exact string, so the string,
 * not the constant's name, is what must stay stable; renaming a constant is harmless while editing
 * its string separates it from anything saved under the old text.
 */
package com.garlero.riseliving.sharedpreference

object PreferencesKey {

    /**
     * These keys use lower snake_case strings, unlike many keys further down, so copy a string
     * exactly rather than guessing it from the constant's name.
     */
    const val AVAILABLE_FOR_CHAT = "available_for_chat"
    const val AVAILABLE_FOR_GROUP_CHAT = "available_for_group_chat"
    const val MINDBODY_USER_ID = "mindbody_user_id"

    /**
     * The timestamp keys here are camelCase, while PM_API_TIMESTAMP, UNIT_API_TIMESTAMP and
     * VALIDATE_API_LAST_TIME_STAMP below each use a different spelling, so no single pattern
     * produces them.
     */
    const val WO_STAFF_API_TIMESTAMP = "woStaffApiTimestamp"
    const val STAFF_API_TIMESTAMP = "staffApiTimestamp"
    const val RESIDENT_API_TIMESTAMP = "residentApiTimestamp"

    /**
     * The locale keys share the dotted Locale.Helper prefix, except SELECTED_LOCALE on the next
     * lines, whose string is plain snake_case; code that builds these keys from the prefix would
     * not reach that one.
     */
    const val USER_LOCALE = "Locale.Helper.User.Locale"
    const val PROPERTY_MANAGER_LOCALE = "Locale.Helper.Property.Manager.Locale"
    const val SELECTED_LOCALE = "selected_locale"
    const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"
    const val DEVICE_LANGUAGE = "Locale.Helper.Device.Locale"
    const val AUTH_TOKEN = "auth_token"
    const val PROPERTY_NAME = "property_name"
    const val CART_PRODUCT_COUNT = "cart_product_count"
    const val IS_CUSTOM_PAYMENT_URL = "is_custom_payment_url"
    /**
     * The string shortens the name to img; only the string identifies the entry.
     */
    const val PROPERTY_IMAGE = "property_img"
    const val SOLLARIX_USER_LOGGED_IN = "SOLLARIX_USER_LOGGED_IN"
    const val SOLLARIX_CLIENT_ID = "SOLLARIX_CLIENT_ID"
    const val SOLLARIX_CLIENT_SECRET = "SOLLARIX_CLIENT_SECRET"
    /**
     * The string uses roles, plural, while the constant says ROLE; keep the string as written.
     */
    const val RESIDENT_ROLE_ID = "resident_roles_id"
    const val LIFE_START_CUSTOM_TITLE = "lifestartCustomTitle"
    const val CONCIERGE_HEADER_TEXT = "conciergeHeaderText"
    const val HOME_SCREEN_LINK_SECTION_TITLE = "homeScreenLinkSectionTitle"
    const val HELLO_SCREEN_RESTARTED = "helloScreenRestarted"
    const val IS_ASKED_BG_PERMISSION = "IS_ASKED_BG_PERMISSION"
    const val CALL_NOTIFICATION_KIOSK_ID = "CALL_NOTIFICATION_KIOSK_ID"
    const val CALL_NOTIFICATION_GUEST_ID = "CALL_NOTIFICATION_GUEST_ID"
    const val CALL_NOTIFICATION_SERVICE_ID = "CALL_NOTIFICATION_SERVICE_ID"
    const val CALL_NOTIFICATION_ROOM = "CALL_NOTIFICATION_ROOM"
    const val IS_RESIDENT_ALLOWED_IN_KIOSK = "IS_RESIDENT_ALLOWED_IN_KIOSK"
    const val IS_DEFAULT_UNIT = "isDefaultUnit"
    /**
     * The constant name and its string are spelled differently; any code reading this entry by
     * literal text must use the string, not the name.
     */
    const val IS_FETURE_LIST_UPDATE_NEEDED = "is_features_list_update_needed"
    const val MARKET_PLACE_KEEP_ALIVE = "marketplace_keepalive"
    const val IS_HID_SUBSCRIPTION_CARD_SETUP = "IS_HID_SUBSCRIPTION_CARD_SETUP"
    const val HID_END_POINT_SETUP = "HID_END_POINT_SETUP"
    const val HID_CARD_SAVED = "HID_CARD_SAVED"
    const val ENDPOINT_ID = "endPointID"

    /**
     * Keys in this group are lower snake_case, so they differ in style from the upper-case keys
     * just above and below.
     */
    const val IS_ASSIGNMENT_API_CALLED = "is_assignment_api_called"
    const val ENABLE_ASSIGNMENT_VALET_ASSOCIATION = "enable_assignment_valet_association"
    const val VALET_ASSIGNMENT_CATEGORY_ID = "valet_assignment_category_id"
    const val IS_USER_INTEGRATED_PROPERTY = "is_user_integrated_property"

    const val IS_BEACON_BG_RUN_PERMISSION_GRANTED = "IS_BEACON_BG_RUN_PERMISSION_GRANTED"
    const val HAS_DALLANEX_ACCESS_PROFILE = "HAS_DALLANEX_ACCESS_PROFILE"

    const val PM_API_TIMESTAMP = "pmApiTimestamp"

    /**
     * AUTH_COOKIES and the later COOKIES are separate strings, so they name two distinct entries;
     * reading one does not return what was written under the other.
     */
    const val AUTH_COOKIES = "auth_cookies"
    const val AUTH_BEARER_TOKEN = "AUTH_BEARER_TOKEN"
    /**
     * Expiration and token keys are separate entries, so updating one does not change the other;
     * code that relies on both must write both.
     */
    const val AUTH_BEARER_TOKEN_EXPIRATION_TIME = "AUTH_BEARER_TOKEN_EXPIRATION_TIME"
    const val UNIT_API_TIMESTAMP = "UNIT_API_TIMESTAMP"
    const val IS_HID_CARD_REVOKED = "IS_HID_CARD_REVOKED"
    const val SHOW_HID_KEY_REVOKED_MESSAGE = "SHOW_HID_KEY_REVOKED_MESSAGE"
    const val ISSUED_BY = "ISSUED_BY"
    const val EXTERNAL_CARD_NUMBER = "EXTERNAL_CARD_NUMBER"

    const val BLUBOX_BOX_TOKEN_TIME= "BLUBOX_BOX_TOKEN_TIME"
    const val IS_BLUBOX_USER= "IS_BLUBOX_USER"
    const val IS_BLUBOX_USER_LOGGED_IN= "IS_BLUBOX_USER_LOGGED_IN"
    const val OPEN_PATH_TOKEN_TIME = "OPEN_PATH_TOKEN_TIME"
    const val IS_BLUBOX_CREDENTIAL_RECEIVED = "IS_BLUBOX_CREDENTIAL_RECEIVED"
    const val SHOW_BLUBOX_DOOR_SWIPE_DEMO = "SHOW_BLUBOX_DOOR_SWIPE_DEMO"
    const val IS_PERMISSION_TO_ENTER_VISITOR = "isPermissionToEnterVisitor"
    /**
     * The four initialization-vector keys each hold a distinct string, so none of them shares an
     * entry with the others or with the token and cookie keys.
     */
    const val KEY_INITIALIZATION_VECTOR_AUTH = "KEY_INITIALIZATION_VECTOR_AUTH"
    const val KEY_INITIALIZATION_VECTOR_REFRESH = "KEY_INITIALIZATION_VECTOR_REFRESH"
    const val KEY_INITIALIZATION_VECTOR_COOKIES = "KEY_INITIALIZATION_VECTOR_COOKIES"
    const val KEY_INITIALIZATION_VECTOR_XSRF_TOKEN = "KEY_INITIALIZATION_VECTOR_XSRF_TOKEN"
    /**
     * The string carries an _AUTH suffix that the constant name lacks, so the name alone does not
     * give the key.
     */
    const val REFRESH_TOKEN = "REFRESH_TOKEN_AUTH"
    const val XSRF_TOKEN = "XSRF_TOKEN"
    const val IS_VINGCARD_KEY_WAS_REVOKED = "isVingCardKeyWasRevoked"
    const val SHOW_VINGCARD_KEY_REVOKED_MESSAGE = "SHOW_VINGCARD_KEY_REVOKED_MESSAGE"
    const val VINGCARD_END_POINT_SETUP = "VINGCARD_END_POINT_SETUP"
    const val VINGCARD_INVITATION_CODE = "vingCardInvitationCode"
    const val VINGCARD_CARD_SAVED = "VINGCARD_CARD_SAVED"
    const val SCHLAGE_ACCESS_TOKEN = "SCHLAGE_ACCESS_TOKEN"
    const val SCHLAGE_ID_TOKEN = "SCHLAGE_ID_TOKEN"
    const val SCHLAGE_USER_GUID = "SCHLAGE_USER_GUID"
    const val IS_SCHLAGE_CREDENTIALS_REVOKED = "isSchlageCredentialsRevoked"
    const val SHOW_SCHLAGE_CREDENTIALS_REVOKED_MESSAGE = "showSchlageCredentialsRevokedMessage"
    const val SCHLAGE_CREDENTIALS_EXPIRY_TIME = "schlageCredentialsExpiryTime"
    const val PUSH_NOTIFICATION_DATA = "push_notification_data"
    const val IS_PAYMENT_TERMS_AND_CONDITIONS_ACCEPTED = "isPaymentTermsAndConditionsAccepted"
    const val DWOLLA_CUSTOMER_ID = "dwollaCustomerId"
    const val ACH_PAYMENT_SOURCE = "achPaymentSource"
    const val CARD_PAYMENT_SOURCE = "cardPaymentSource"
    const val DALLANEX_USER_GUID = "DALLANEX_USER_GUID"
    const val DALLANEX_PIN_GENERATE_TIME = "DALLANEX_PIN_GENERATE_TIME"
    const val PACKAGE_PIN_CODE = "packagePinCode"
    const val MANAGEMENT_OFFICE_LINK = "management_office_link"
    const val EMAIL_MANAGEMENT_OFFICE = "email_management_office"
    const val PLAY_STORE_URL = "PLAY_STORE_URL"
    const val AUTH0_CLIENT_ID = "auth0_client_id"
    const val AUTH0_AUDIENCE = "auth0_audience"
    const val ADYEN_CLIENT_KEY = "adyen_client_key"
    const val ADYEN_ENVIRONMENT = "adyen_environment"
    /**
     * The string reads logged_in while the constant reads LOGGEIN; the string is what a lookup
     * uses.
     */
    const val IS_LOGGEIN_VIA_AUTH0 = "is_logged_in_via_auth0"
    const val IS_UPDATE_ALLOWED = "isUpdateAllowed"
    const val IS_CUSTOM_PAYMENT_ENABLE = "isCustomPaymentEnable"
    const val IS_IN_UNIT_PACKAGE_ENABLE = "isInUnitPackageEnable"
    const val CUSTOM_PAYMENT_URL = "customPaymentUrl"
    const val LOGIN_LIFE_START = "login_lifestart"
    const val IS_BG_LOCATION_DISCLOSURE_SHOWN = "IS_BG_LOCATION_DISCLOSURE_SHOWN"
    /**
     * The constant starts with IS_ but its string does not, so the name does not predict the key.
     */
    const val IS_SIGNUP_APPROVAL_REQUIRED = "signup_approval_required"
    const val IS_FORCE_UPGRADE = "IS_FORCE_UPGRADE"
    const val PAYMENT_URL = "payment_url"
    const val IS_RECEIVE_PROPERTY = "isReceiveProperty"
    const val SCHLAGE_INTEGRATION_ID = "SCHLAGE_INTEGRATION_ID"
    const val SCHLAGE_SUBSCRIPTION_KEY = "SCHLAGE_SUBSCRIPTION_KEY"
    const val HID_INVITATION_CODE = "hidInvitationCode"
    const val IS_DALLANEX_REGISTERED = "IS_DALLANEX_REGISTERED"
    const val IS_SCHLAGE_REGISTERED = "IS_SCHLAGE_REGISTERED"
    const val RESERVATION_TITLE = "RESERVATION_TITLE"
    /**
     * Both reservation strings omit the word list that appears in their constant names.
     */
    const val IS_RESERVATION_LIST_UPDATE_NEEDED = "is_reservation_update_needed"
    const val IS_RESERVATION_LIST_CLOSE_NEEDED = "is_reservation_close_needed"
    const val IS_LOCATION_DISCLOSURE_SHOWN = "IS_LOCATION_DISCLOSURE_SHOWN"
    const val IS_PHONE_STATE_DISCLOSURE_SHOWN = "IS_PHONE_STATE_DISCLOSURE_SHOWN"
    const val IS_WORKORDER_MANAGER = "IS_WORKORDER_MANAGER"
    /**
     * This timestamp key is camelCase and ends in TimeStamp, unlike the upper-case
     * UNIT_API_TIMESTAMP above.
     */
    const val VALIDATE_API_LAST_TIME_STAMP = "validateApiLastTimeStamp"
    const val IS_SIGNUP_VIA_AUTH0 = "is_sign_up_via_auth0"
    const val COOKIES = "COOKIES"
    const val IS_BEACON_LOCATION_PERMISSION_SHOWN = "IS_BEACON_LOCATION_PERMISSION_SHOWN"
    const val IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN = "IS_PHYSICAL_ACTIVITY_DISCLOSURE_SHOWN"
    const val IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN = "IS_SCHEDULE_ALARM_DISCLOSURE_SHOWN"
    /**
     * The string is spelled differently from the constant name and must be kept exactly as written
     * to match the entry.
     */
    const val IS_LEDGER_BALANCE_VISIBLE = "isLedgerBalaceVisible"
    const val THEME_MODE = "theme_mode"
    const val ANDROID_APP_VERSION = "androidAppVersion"
    const val ANDROID_RELEASE_VERSION = "androidReleaseVersion"
    /**
     * As with the ledger key, the string's spelling differs from the constant name; a reader must
     * use the string.
     */
    const val IS_ANDROID_RELEASE_UPGRADABLE = "isAndroidReleaseUpgradadle"
    const val IS_ANDROID_RELEASE_FORCE_UPGRADE = "isAndroidReleaseForceUpgrade"
    const val CANCEL_APP_VERSION_FOR_UPDATE = "cancelAppVersionForUpdate"
    const val APP_UPDATE_MESSAGE = "APP_UPDATE_MESSAGE"
    /**
     * These three upper-case keys name separate entries, so each must be read and written on its
     * own.
     */
    const val IS_UNIT_LIST_LOADING= "IS_UNIT_LIST_LOADING"
    const val IS_UNIT_LIST_LOADED= "IS_UNIT_LIST_LOADED"
    const val CURRENT_PAGE_UNIT_LIST= "CURRENT_PAGE_UNIT_LIST"
    const val IS_BEACON_ENABLED = "IS_BEACON_ENABLED"
    const val HID_CARD_EXIST = "HID_CARD_EXIST"
    const val IS_LIFT_ENABLED = "isLiftEnabled"
    const val IS_COMPLETE_WORKORDER_ENABLED = "isCompleteWorkOrderEnabled"
    /**
     * The last two keys differ only by the lease part, so the two strings must never be swapped or
     * merged.
     */
    const val IS_YARDI_PROPERTY = "is_yardi_property"
    const val IS_YARDI_LEASE_PROPERTY = "is_yardi_lease_property"
}
