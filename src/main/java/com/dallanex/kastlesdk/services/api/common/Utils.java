/*
 * Collects static helpers for the SDK's service calls; the class itself holds only constants, and
 * all state lives in KSAppPreference, shared preferences and the database. Error helpers build
 * KSError values from SDK codes and let a server code override them. Network, token and URL
 * helpers are read before a request is built or sent. Subscription helpers turn server lists into
 * KSSubscription items or into stored feature flags. The remaining helpers start another service
 * call or a background database write and return at once, so the work may still be running after
 * they return.
 */
package com.dallanex.kastlesdk.services.api.common;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSFetchBeaconDescriptionAPI;
import com.dallanex.kastlesdk.services.api.KSReportOfflineAccessApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaMonitorApi;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaMonitorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEnterpriseSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.response.KSSubscription;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the SDK's service calls: errors, network state, the stored token, dates and the
 * small background jobs the calls start.
 */
public final class Utils {

    public static final String TAG = Utils.class.getCanonicalName();

    /**
     * Preferences of the service settings. They are kept apart from the user's preferences, so
     * unregistering the user leaves them in place.
     */
    public static final String SERVICE_SETTINGS_PREFERENCES = "ks_service_settings";
    /**
     * Base URL (scheme, host and port) that the service calls go to instead of the host they name.
     */
    public static final String SERVICE_BASE_URL_KEY = "base_url";

    /**
     * Enterprise modules that switch features on.
     */
    public static final int MODULE_REMOTE_UNLOCK_WITH_GEOFENCE = 1;
    public static final int MODULE_REMOTE_UNLOCK_WITHOUT_GEOFENCE = 2;
    public static final int MODULE_INST_ALERT = 3;
    public static final int MODULE_TOUCHLESS_ELEVATOR = 4;
    public static final int MODULE_GLIMPSE = 5;

    /**
     * Takes the description from getErrorDescription, so for example prepareError(9003) gives code
     * 9003 with "Authentication failed.".
     */
    public static KSError prepareError(int code) {
        return prepareError(code, getErrorDescription(code));
    }

    public static KSError prepareError(int code, String description) {
        KSError error = new KSError();
        error.setCode(code);
        error.setDescription(description);
        return error;
    }

    /**
     * Codes without a case, such as 9002, get the generic retry text. Only 9000 is localized, and
     * it falls back to the English text while the SDK has no app context.
     */
    public static String getErrorDescription(int code) {
        switch (code) {
            case 9000:
                Context context = DallanexManager.getInstance().getAppContext();
                return context != null ? context.getString(R.string.internet_connection_error) : "No internet connection.";
            case 9003:
                return "Authentication failed.";
            case 9004:
                return "Invalid request.";
            case 9013:
                return "The user is not registered or the PIN is not set.";
            case 9014:
                return "Telmetia locks are not supported for this enterprise.";
            case 9016:
                return "The user is not subscribed to any building.";
            case 9017:
                return "The authentication PIN is required.";
            default:
                return "An error occurred, please try again.";
        }
    }

    /**
     * The server's own error code, when it sends one, replaces the SDK's code, so callers can tell
     * its authorization errors apart.
     */
    public static void setAPIErrorCode(KSError error, Integer apiErrorCode) {
        // A zero code counts as no server code, so an answer carrying 0 keeps the SDK's code.
        if (error != null && apiErrorCode != null && apiErrorCode != 0) {
            error.setCode(apiErrorCode);
        }
    }

    /**
     * The stored security token, or an empty string when none is stored.
     */
    public static String getSecurityTokenFromPreference() {
        String token = KSAppPreference.getSecurityToken();
        return token != null ? token : "";
    }

    /**
     * Where a service call goes: the configured base URL replaces the scheme, host and port of the
     * URL the call names; without a setting the URL is used as it is.
     */
    public static String getServiceUrl(String url) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Without an app context the configured base URL can't be read, so the URL is returned
        // unchanged.
        if (context == null || url == null) {
            return url;
        }
        SharedPreferences settings = context.getSharedPreferences(SERVICE_SETTINGS_PREFERENCES, Context.MODE_PRIVATE);
        String baseUrl = settings.getString(SERVICE_BASE_URL_KEY, null);
        if (TextUtils.isEmpty(baseUrl)) {
            return url;
        }
        // URI.create throws IllegalArgumentException for a malformed URL. Only the path and the
        // query are kept, still in encoded form; the fragment and the named host's scheme, user
        // info and port are dropped.
        URI uri = URI.create(url);
        String rest = uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
        // A trailing slash on the base is removed so it is not doubled with the path's leading
        // slash. For example, path "/sdk/api/ZoneSettings" and query "a=1" give the base without
        // its slash followed by "/sdk/api/ZoneSettings?a=1".
        return (baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl) + rest;
    }

    /**
     * False when the SDK has no app context, so the service calls shown here answer 9000 before
     * that context is set.
     */
    public static boolean isNetworkAvailable() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }

    public static boolean isWifiNetworkAvailable(Context context) {
        return isNetworkOfTypeConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileNetworkAvailable(Context context) {
        return isNetworkOfTypeConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * Only the active network is examined. While Wi-Fi is active, the mobile check is false even
     * if mobile data is also connected.
     */
    public static boolean isNetworkOfTypeConnected(Context context, int type) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == type;
    }

    /**
     * Empty without a context or a telephony service; the operator name returned by the system may
     * itself be empty.
     */
    public static String getNetworkOperatorName(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkOperatorName() : "";
    }

    public static AlarmManager getAlarmManager() {
        Context context = DallanexManager.getInstance().getAppContext();
        return context != null ? (AlarmManager) context.getSystemService(Context.ALARM_SERVICE) : null;
    }

    /**
     * A new SimpleDateFormat is made on each call because the class is not thread-safe. Locale.US
     * keeps the digits ASCII whatever the device language, and the device's default time zone
     * applies.
     */
    public static String formatDate(long timeInMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(timeInMillis));
    }

    public static String getCurrentDate() {
        return formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getAppVersion() {
        return KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext());
    }

    /**
     * True when the app's version differs from the one stored at the last reader fetch.
     */
    public static boolean isAppUpdated() {
        // A null current version counts as not updated, while a current version with none stored
        // yet counts as updated.
        String currentVersion = getAppVersion();
        return currentVersion != null && !currentVersion.equals(KSAppPreference.getAppVersion());
    }

    public static String getUserType() {
        return KSAppPreference.getUserType();
    }

    public static boolean isEmailIdValid(String emailId) {
        return !TextUtils.isEmpty(emailId) && Patterns.EMAIL_ADDRESS.matcher(emailId).matches();
    }

    /**
     * A country code is "+" and one to four digits; the number holds 7 to 15 digits, which may be
     * grouped by spaces, hyphens or brackets.
     */
    public static boolean isMobileNumberValid(String mobileNumber, String countryCode) {
        // Both parts are required. The country rule rejects "+12345" (five digits) and any code
        // without the leading "+".
        if (TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(countryCode)) {
            return false;
        }
        if (!countryCode.matches("\\+\\d{1,4}")) {
            return false;
        }
        // matches() must fit the whole string, so a single letter, dot or plus sign anywhere in
        // the number rejects it.
        if (!mobileNumber.matches("[\\d\\s()-]+")) {
            return false;
        }
        // Only digits are counted: "(12) 345-67" has 7 digits and passes, while "12-34 56" has 6
        // and fails.
        int digits = mobileNumber.replaceAll("\\D", "").length();
        return digits >= 7 && digits <= 15;
    }

    /**
     * A null list gives an immutable empty list. Otherwise the result is a new list with one
     * KSSubscription per entry, in the same order.
     */
    public static List<KSSubscription> getEnterpriseSubscriptionsList(List<KSEnterpriseSubscriptionNetworkData> subscriptions) {
        if (subscriptions == null) {
            return Collections.emptyList();
        }
        List<KSSubscription> list = new ArrayList<>();
        for (KSEnterpriseSubscriptionNetworkData data : subscriptions) {
            KSSubscription subscription = new KSSubscription();
            subscription.setModuleId(data.getModuleId());
            subscription.setModuleName(data.getModuleName());
            subscription.setModuleFlag(data.getModuleFlag());
            subscription.setDisplayText(data.getDisplayText());
            list.add(subscription);
        }
        return list;
    }

    /**
     * Copies the institution entries the same way as the enterprise list, with the same handling
     * of null.
     */
    public static List<KSSubscription> getInstitutionSubscriptionsList(List<KSReaderInstSubscriptionNetworkData> subscriptions) {
        if (subscriptions == null) {
            return Collections.emptyList();
        }
        List<KSSubscription> list = new ArrayList<>();
        for (KSReaderInstSubscriptionNetworkData data : subscriptions) {
            KSSubscription subscription = new KSSubscription();
            subscription.setModuleId(data.getModuleId());
            subscription.setModuleName(data.getModuleName());
            subscription.setModuleFlag(data.getModuleFlag());
            subscription.setDisplayText(data.getDisplayText());
            list.add(subscription);
        }
        return list;
    }

    /**
     * Stores which enterprise modules the user has; a module that is absent is switched off.
     */
    public static void setEnterpriseSubscriptions(List<KSEnterpriseSubscriptionNetworkData> subscriptions) {
        boolean geofenceUnlock = false;
        boolean remoteUnlock = false;
        boolean instAlert = false;
        boolean touchlessElevator = false;
        boolean glimpse = false;
        // A null list, unknown ids and entries without an id leave the flags false. Duplicate ids
        // do no harm.
        if (subscriptions != null) {
            for (KSEnterpriseSubscriptionNetworkData subscription : subscriptions) {
                Integer moduleId = subscription.getModuleId();
                if (moduleId == null) {
                    continue;
                }
                switch (moduleId) {
                    case MODULE_REMOTE_UNLOCK_WITH_GEOFENCE:
                        geofenceUnlock = true;
                        break;
                    case MODULE_REMOTE_UNLOCK_WITHOUT_GEOFENCE:
                        remoteUnlock = true;
                        break;
                    case MODULE_INST_ALERT:
                        instAlert = true;
                        break;
                    case MODULE_TOUCHLESS_ELEVATOR:
                        touchlessElevator = true;
                        break;
                    case MODULE_GLIMPSE:
                        glimpse = true;
                        break;
                    default:
                        break;
                }
            }
        }
        // All five flags are written on every call, so a module missing from the latest list is
        // switched off rather than left as stored.
        KSAppPreference.setRemoteUnlockWithGeofenceEnabled(geofenceUnlock);
        KSAppPreference.setRemoteUnlockWithoutGeofenceEnabled(remoteUnlock);
        KSAppPreference.setInstAlertEnabled(instAlert);
        KSAppPreference.setTouchlessElevatorSubscriptionEnabled(touchlessElevator);
        KSAppPreference.setGlimpseEnabled(glimpse);
    }

    /**
     * Reports the result of a Telmetia step to the monitoring service; the answer is only logged.
     */
    public static void callTelmetiaMonitorApi(String action, String status, String message) {
        KSTelmetiaMonitorRequest request = new KSTelmetiaMonitorRequest();
        request.setAction(action);
        request.setStatus(status);
        request.setMessage(message);
        // Returns as soon as the request is started. The caller gets no result, and any failure
        // ends in the log.
        new KSTelmetiaMonitorApi(request, response -> KSLogger.d(null, TAG,
                "Monitoring of " + action + " : " + (response.getError() == null ? "sent" : response.getError().getDescription()))).executeRequest();
    }

    public static void invokeReportOfflineAccessAPI(KSReportOfflineAccessData reportOfflineAccessData) {
        // Starts the report and returns at once. The outcome, including an error, reaches only the
        // log.
        new KSReportOfflineAccessApi(response -> KSLogger.i(null, TAG,
                "Report offline access : " + (response.getError() == null ? "sent" : response.getError().getDescription())),
                reportOfflineAccessData).executeRequest();
    }

    public static void fetchBeacons() {
        // The caller can't wait for this fetch or learn its outcome; only the log records whether
        // it ended with an error.
        new KSFetchBeaconDescriptionAPI(response -> KSLogger.i(null, TAG,
                "Fetch beacons : " + (response.getError() == null ? "done" : response.getError().getDescription()))).executeRequest();
    }

    /**
     * A null card is ignored, and a single card goes through the list path as a one-item list.
     */
    public static void saveCardDetailAsync(KSCardDetailsNetworkData cardDetails) {
        if (cardDetails != null) {
            saveCardDetailsAsync(Collections.singletonList(cardDetails));
        }
    }

    /**
     * Returns before the write happens. The new thread opens its own database instance and closes
     * it after inserting. A null context or list is skipped silently, and a failure on that thread
     * is not reported to the caller.
     */
    public static void saveCardDetailsAsync(List<KSCardDetailsNetworkData> cardDetailsList) {
        final Context context = DallanexManager.getInstance().getAppContext();
        if (context == null || cardDetailsList == null) {
            return;
        }
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
            database.daoAccess().insertCardDetails(cardDetailsList);
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }

    /**
     * Replaces the stored beacons with the ones given.
     */
    public static void saveBeaconItemsAsync(List<KSBeaconNetworkData> beacons) {
        final Context context = DallanexManager.getInstance().getAppContext();
        if (context == null || beacons == null) {
            return;
        }
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
            // Deleting before inserting on the same thread leaves exactly the given beacons, and
            // an empty list clears them all.
            database.daoAccess().deleteAllBeaconData();
            database.daoAccess().insertBeaconData(beacons);
            KSDatabaseUtil.closeDatabase(database);
        }).start();
    }

    public static void showLocalNotification(String message) {
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null && !TextUtils.isEmpty(message)) {
            // The message's hash code serves as the notification id, so the same text always
            // yields the same id.
            KSBLEUtil.sendNotificationOnDrawer(context, message, message.hashCode());
        }
    }

    /**
     * Creates a new PKOC key pair, replacing any stored one.
     */
    public static boolean generatePKOCKeyPair() {
        return KSPKOCCredentialsManager.getInstance().createKey();
    }

    /**
     * False covers three cases: a key already exists, the existence check threw (the exception is
     * logged), or creating the key failed. True means a new key was made.
     */
    public static boolean generatePKOCKeyPairIfNotExists() {
        try {
            if (KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                return false;
            }
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            return false;
        }
        return generatePKOCKeyPair();
    }

    /**
     * The stored PKOC public key as hexadecimal text, without its ASN.1 header; empty without a
     * key.
     */
    public static String getPKOCPublicKeyHexString() {
        byte[] publicKeyBytes = KSPKOCCredentialsManager.getInstance().getPublicKeyBytes();
        if (publicKeyBytes == null) {
            return "";
        }
        // Each byte becomes two upper-case hex digits, negative bytes included: 0x0A gives "0A"
        // and -1 gives "FF". The text is therefore twice as long as the byte array.
        StringBuilder builder = new StringBuilder();
        for (byte b : publicKeyBytes) {
            builder.append(String.format("%02X", b));
        }
        return builder.toString();
    }

    /**
     * Base URL of the Telmetia credential service.
     */
    public static String getTelmetiaCMSRegisterAndTokenFetchURL() {
        // The value is fixed, and the configured base URL from getServiceUrl is not applied to it.
        return "https://cms.service.example";
    }
}
