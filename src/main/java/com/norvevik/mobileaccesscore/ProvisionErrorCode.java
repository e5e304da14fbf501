/*
 * Lists the errors the SDK reports, each with a fixed code and an English message, and turns one
 * into an OpenpathError for the app. Within an area the codes count up from 101. toError fills any
 * %s in the message with the app name saved in the service's shared preferences. The message and
 * localizedMessage lookups both return the same English text and do not use the Context.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;

/**
 * The errors the SDK reports. The code's first number names the area: 1 provisioning, 2 user
 * switching, 4 device hardware, 5 user sync, 6 unprovisioning, 7 feedback, 8 SDK information.
 * A message may hold %s for the app name.
 */
public enum ProvisionErrorCode {
    /**
     * Each code is unique. Apps may match on the code text, so changing a code changes what they
     * see.
     */
    TOKEN_PARSING_ERROR("1-101", "The setup token could not be read."),
    TOKEN_VALIDATION_HELIUM_API_ERROR("1-102", "The setup token was not accepted."),
    TOKEN_VALIDATION_NETWORK_CALL_ERROR("1-103", "The setup token could not be checked: network error."),
    TOKEN_VALIDATION_JSON_EXCEPTION_ERROR("1-104", "The setup token check returned an unreadable answer."),
    TOKEN_VALIDATION_TOKEN_INVALID_ERROR("1-105", "The setup token is not valid."),
    TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR("1-106", "The setup token validity could not be read."),
    GENERATE_CERTIFICATE_ERROR("1-107", "The device certificate could not be generated."),
    SETUP_MOBILE_TOKENS_HELIUM_API_ERROR("1-108", "The mobile credential could not be set up."),
    SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("1-109", "The user is suspended."),
    SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR("1-110", "The mobile credential setup returned an unreadable answer."),
    SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR("1-111", "The mobile credential could not be set up: network error."),
    CLEAR_USER_DATA_ERROR("1-112", "The earlier data of the user could not be cleared."),
    SAVING_USER_DATA_JSON_EXCEPTION_ERROR("1-113", "The user data could not be read."),
    SAVING_USER_DATA_COMBINED_ERROR("1-114", "The user data could not be saved."),
    PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR("1-115", "%s is not ready to set up the mobile credential."),
    USER_SWITCH_USER_NOT_FOUND_ERROR("2-101", "The user is not provisioned on this device."),
    SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR("2-102", "%s is not ready to switch the user."),
    HARDWARE_SERVICE_NFC_ERROR("4-101", "The NFC state could not be read."),
    BLE_RESTART_ERROR("4-102", "Bluetooth could not be restarted."),
    SYNC_MOBILE_HELIUM_API_ERROR("5-101", "%s could not sync the user."),
    SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR("5-102", "The credential was provisioned on another device."),
    SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR("5-103", "The user was deleted."),
    SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("5-104", "The user is suspended."),
    SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR("5-105", "The credential was not found."),
    SYNC_MOBILE_NETWORK_CALL_ERROR("5-106", "%s could not sync the user: network error."),
    SYNC_MOBILE_JSON_EXCEPTION_ERROR("5-107", "%s could not read the user sync answer."),
    SYNC_MOBILE_COMBINED_ERROR("5-108", "%s could not read the user credentials."),
    SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR("5-109", "%s could not read its own version."),
    SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR("5-110", "%s is not ready to sync the user."),
    UNPROVISION_MOBILE_HELIUM_API_ERROR("6-101", "The mobile credential could not be removed."),
    UNPROVISION_MOBILE_GENERAL_ERROR("6-102", "The user could not be removed from this device."),
    SEND_FEEDBACK_HELIUM_API_ERROR("7-101", "The feedback was not accepted."),
    SEND_FEEDBACK_NETWORK_CALL_ERROR("7-102", "The feedback could not be sent: network error."),
    SEND_FEEDBACK_COMBINED_ERROR("7-103", "The feedback could not be prepared."),
    SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR("7-104", "%s is not ready to send feedback."),
    SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR("8-101", "%s is not ready to report its version.");

    /**
     * Has the form "area-number", for example "1-101".
     */
    private final String code;
    /**
     * May hold a single %s. Only toError fills it; message and localizedMessage return it
     * unfilled.
     */
    private final String message;

    ProvisionErrorCode(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    /**
     * Ignores the context and returns the raw text, so any %s is still in it.
     */
    public String message(Context context) {
        return message;
    }

    /**
     * Returns the same text as message, so the message and localizedMessage of an OpenpathError
     * are always equal.
     */
    public String localizedMessage(Context context) {
        return message;
    }

    /**
     * Returns true for every constant.
     */
    public boolean isPublic() {
        return true;
    }

    /**
     * Reads the saved "app-name" value, and uses a fixed default name when provision has not saved
     * one.
     */
    public OpenpathError toError(Context context, Exception e) {
        // The app name saved by provision fills %s, as the sync errors of OpenpathForegroundService do.
        String appName = context.getSharedPreferences(OpenpathForegroundService.prefsName, Context.MODE_PRIVATE).getString("app-name", "Doorlane");
        // String.format ignores unused arguments, so messages without %s pass through unchanged.
        // Example: with the saved name N, PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR gives "N
        // is not ready to set up the mobile credential.", and TOKEN_PARSING_ERROR keeps its text.
        // A stray % sign in a message would make String.format throw.
        return new OpenpathError(code, String.format(message(context), appName), String.format(localizedMessage(context), appName), e);
    }
}
