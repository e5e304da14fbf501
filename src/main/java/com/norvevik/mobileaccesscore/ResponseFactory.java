/*
 * Turns an integer result code into user-facing text: a short result, a tip, a longer description
 * and a help page address. Each method treats codes 200 to 299 as success and picks text for
 * specific codes in a switch. Codes without a case are split into the 1000 to 2999 range and a
 * catch-all. Strings are loaded through getLocalizedString, which can force US English. The
 * optional bad-list flag refines code 474, and the request type refines the tip for 477; tip,
 * description and address are null on success.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import java.util.Locale;

public final class ResponseFactory
{

    /**
     * Never returns null: success gives the success string, and a failed lookup gives an empty
     * string.
     */
    public static String getResultMessage(Context context, int intCode, boolean disregardLocale)
    {
        // Any 2xx code counts as success, for example 204.
        if (intCode >= 200 && intCode < 300)
        {
            return getLocalizedString(context, R.string.op_code_result_success, disregardLocale);
        }

        // Switch cases take precedence over the range test in default, so 1567 maps to access
        // denied while 1500 maps to device error.
        switch (intCode)
        {
            case 444:
            case 445:
            case 447:
            case 474:
            case 476:
            case 477:
            case 490:
            case 491:
            case 492:
            case 494:
            case 1567:
                return getLocalizedString(context, R.string.op_code_result_access_denied, disregardLocale);
            case 479:
            case 480:
                return getLocalizedString(context, R.string.op_code_result_remote_unlock_denied, disregardLocale);
            // 486 gives the same text as the access denied group above.
            case 486:
                return getLocalizedString(context, R.string.op_code_result_access_denied, disregardLocale);
            case 487:
                return getLocalizedString(context, R.string.op_code_result_missing_configuration, disregardLocale);
            case -1:
                return getLocalizedString(context, R.string.op_code_result_system_offline, disregardLocale);
            default:
                // Reached only for codes without a case: 2001 gives the device error, 404 the
                // generic error.
                if (intCode >= 1000 && intCode < 3000)
                {
                    return getLocalizedString(context, R.string.op_code_result_device_error, disregardLocale);
                }
                return getLocalizedString(context, R.string.op_code_result_oops_error_occurred, disregardLocale);
        }
    }

    /**
     * Returns null for success. A null badListKey counts as false, and a null requestType never
     * matches override.
     */
    public static String getTipMessage(Context context, @Nullable String requestType, @Nullable Boolean badListKey, boolean disregardLocale, int intCode)
    {
        if (intCode >= 200 && intCode < 300)
        {
            return null;
        }

        switch (intCode)
        {
            case 444:
                return getLocalizedString(context, R.string.op_code_tip_try_again_or_notify_facility_manager, disregardLocale);
            case 445:
                return getLocalizedString(context, R.string.op_code_tip_two_different_credential_types_are_required, disregardLocale);
            case 447:
                return getLocalizedString(context, R.string.op_code_tip_ask_your_facility_manager_to_change_the_configuration, disregardLocale);
            case 474:
                // True selects the entry-list advice; false or null selects the setup-wait advice.
                if (badListKey != null && badListKey)
                {
                    return getLocalizedString(context, R.string.op_code_tip_view_article_on_how_to_fix, disregardLocale);
                }

                return getLocalizedString(context, R.string.op_code_tip_wait_a_few_minutes_for_setup_to_complete, disregardLocale);
            case 476:
                return getLocalizedString(context, R.string.op_code_tip_ask_your_facility_manager_to_change_the_configuration, disregardLocale);
            case 477:
                // Calling equals on the literal keeps a null requestType from throwing.
                if ("override".equals(requestType))
                {
                    return getLocalizedString(context, R.string.op_code_tip_restart_bluetooth_then_try_wave_to_unlock, disregardLocale);
                }
                return getLocalizedString(context, R.string.op_code_tip_restart_bluetooth_then_try_wave_to_unlock_or_unlocking_from_the_app, disregardLocale);
            case 479:
            case 480:
                return getLocalizedString(context, R.string.op_code_tip_if_by_the_door_restart_bluetooth_then_wave_to_unlock_if_remote_request_remote_unlock_permission, disregardLocale);
            case 486:
                return getLocalizedString(context, R.string.op_code_tip_leave_this_zone_before_reentering_or_ask_your_facility_manager_to_reset_your_settings, disregardLocale);
            case 487:
                return getLocalizedString(context, R.string.op_code_tip_view_article_on_how_to_fix, disregardLocale);
            case 490:
                return getLocalizedString(context, R.string.op_code_tip_request_changes_to_the_entry_schedule, disregardLocale);
            case 491:
                return getLocalizedString(context, R.string.op_code_tip_request_revert_lockdown_plan_or_request_override_permissions, disregardLocale);
            case 492:
                return getLocalizedString(context, R.string.op_code_tip_request_changes_to_your_access_schedule, disregardLocale);
            case 494:
                return getLocalizedString(context, R.string.op_code_tip_wait_until_a_few_people_leave_so_that_you_can_enter, disregardLocale);
            case 1567:
                return getLocalizedString(context, R.string.op_code_tip_refresh_your_entries_list_and_try_again, disregardLocale);
            case -1:
                return getLocalizedString(context, R.string.op_code_tip_view_article_on_how_to_fix, disregardLocale);
            default:
                // 1567 has its own case, so only the other codes from 1000 to 2999 get this tip.
                if (intCode >= 1000 && intCode < 3000)
                {
                    return getLocalizedString(context, R.string.op_code_tip_restart_bluetooth_tap_ask_for_help, disregardLocale);
                }

                return getLocalizedString(context, R.string.op_code_tip_restart_tap_ask_for_help_if_this_still_doesnt_work, disregardLocale);

        }
    }

    /**
     * Uses the same pattern as getTipMessage and also logs the code and request type; requestType
     * is only logged here and changes no text.
     */
    public static String getDescriptionMessage(Context context, @Nullable String requestType, @Nullable Boolean badListKey, boolean disregardLocale, int intCode)
    {
        OpenpathLogging.d("[intCode] = " + intCode + " [requestType] = " + requestType);

        if (intCode >= 200 && intCode < 300)
        {
            return null;
        }

        switch (intCode)
        {
            case 444:
            case 445:
                return getLocalizedString(context, R.string.op_code_description_unlocking_not_allowed_using_this_method, disregardLocale);
            case 447:
                return getLocalizedString(context, R.string.op_code_description_entry_has_schedule_restriction, disregardLocale);
            case 474:
                // A null badListKey counts as false and yields the setup-in-progress text.
                if (badListKey != null && badListKey)
                {
                    return getLocalizedString(context, R.string.op_code_description_entry_list_is_out_of_date, disregardLocale);
                }

                return getLocalizedString(context, R.string.op_code_description_app_setup_in_progress, disregardLocale);
            case 476:
                return getLocalizedString(context, R.string.op_code_description_entry_is_disabled_by_facility_manager, disregardLocale);
            case 477:
                return getLocalizedString(context, R.string.op_code_description_unlocking_not_allowed_using_this_method, disregardLocale);
            case 479:
            case 480:
                return getLocalizedString(context, R.string.op_code_description_device_may_be_too_far_from_the_entry, disregardLocale);
            case 486:
                return getLocalizedString(context, R.string.op_code_description_anti_passback_restriction_in_effect, disregardLocale);
            case 487:
                return getLocalizedString(context, R.string.op_code_description_feature_is_disabled_on_this_entry, disregardLocale);
            case 490:
                return getLocalizedString(context, R.string.op_code_description_entry_has_access_schedule_restriction, disregardLocale);
            case 491:
                return getLocalizedString(context, R.string.op_code_description_lockdown_is_in_effect, disregardLocale);
            case 492:
                return getLocalizedString(context, R.string.op_code_description_method_is_not_allowed_at_this_time, disregardLocale);
            case 494:
                return getLocalizedString(context, R.string.op_code_description_occupancy_threshold_for_this_space_exceeded, disregardLocale);
            case 1567:
                return getLocalizedString(context, R.string.op_code_description_try_again_or_notify_your_facility_manager, disregardLocale);
            case -1:
                return getLocalizedString(context, R.string.op_code_description_system_is_offline_or_device_bluetooth_internet_is_unavailable, disregardLocale);
            default:
                if (intCode >= 1000 && intCode < 3000)
                {
                    return getLocalizedString(context, R.string.op_code_description_failed_connecting_to_or_unlocking_schlage_lock, disregardLocale);
                }

                return getLocalizedString(context, R.string.op_code_description_try_again_or_notify_support, disregardLocale);
        }
    }

    /**
     * When disregardLocale is true, the string follows the context's current configuration. When
     * false, it is loaded from a copy of that configuration set to Locale.US, so the context's own
     * configuration is left as it is. Any exception, such as an unknown resource id, is logged and
     * yields an empty string.
     */
    public static String getLocalizedString(Context context, int resid, boolean disregardLocale)
    {
        String result;
        try {
            if (disregardLocale) {
                result = context.getResources().getString(resid);
            } else {
                Locale locale = Locale.US;
                Configuration configuration = new Configuration(context.getResources().getConfiguration());
                configuration.setLocale(locale);
                Context localizedContext = context.createConfigurationContext(configuration);
                result = localizedContext.getResources().getString(resid);
            }
        } catch (Exception exception) {
            OpenpathLogging.e("cannot return string for resource id " + resid);
            result = "";
        }
        return result;
    }

    /**
     * Returns null for success; otherwise the fixed page address, then urlSuffix, then an anchor
     * named after the code, so 491 gets the lockdown anchor.
     */
    public static String getHelpUrl(int intCode, @Nullable Boolean badListKey)
    {
        String urlSuffix = "#%5BinlineExtension%5D";
        String urlPrefix = "https://help.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US";

        if (intCode >= 200 && intCode < 300)
        {
            return null;
        }

        switch (intCode)
        {
            case -1:
                return urlPrefix + urlSuffix + "-1-Time-Out";
            case 444:
                return urlPrefix + urlSuffix + "444-MFA---Credentials-do-not-belong-to-the-same-user";
            case 445:
                return urlPrefix + urlSuffix + "445-MFA---Invalid-Credential";
            case 447:
                return urlPrefix + urlSuffix + "447-%2F-481-No-Entries-Are-Authenticated";
            case 474:
                // A null badListKey selects the 474-A anchor.
                if (badListKey != null && badListKey)
                {
                    return urlPrefix + urlSuffix + "474-B-Access-Denied";
                }

                return urlPrefix + urlSuffix + "474-A-Access-Denied";
            case 476:
                return urlPrefix + urlSuffix + "476-Locked-Entry";
            case 477:
                return urlPrefix + urlSuffix + "477-Unlock-Not-Allowed";
            case 479:
            case 480:
                return urlPrefix + urlSuffix + "479%2C-480-Out-of-Range";
            case 486:
                return urlPrefix + urlSuffix + "486-Anti-Passback";
            case 487:
                return urlPrefix + urlSuffix + "487-First-In%2FLast-to-Leave";
            case 490:
                return urlPrefix + urlSuffix + "490-Access-Schedule-Restriction";
            case 491:
                return urlPrefix + urlSuffix + "491-Lockdown";
            case 492:
                return urlPrefix + urlSuffix + "492-User-Schedule-Restriction";
            case 494:
                return urlPrefix + urlSuffix + "494-Occupancy-Restriction";
            case 1567:
                return urlPrefix + urlSuffix + "1567-Schlage-Unlock-Not-Authorized";
            default:
            {
                // 1567 has its own case, so only the other codes from 1000 to 2999 share this
                // anchor.
                if (intCode >= 1000 && intCode < 3000)
                {
                    return urlPrefix + urlSuffix + "1000%2F2000-Schlage-Error-Codes";
                }

                return urlPrefix + urlSuffix + "Other-Error-Codes";
            }
        }
    }
}
