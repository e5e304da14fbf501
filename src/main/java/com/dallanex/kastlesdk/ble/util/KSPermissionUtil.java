/*
 * Checks which of the SDK's runtime permissions the host app holds, builds explanatory records for
 * the ones still denied, and asks the user for them. A static initializer picks
 * DALLANEX_SDK_PERMISSIONS once per process from the device API level. The status string, denied
 * list, overall check and request all walk that array in its order. The single-purpose has...
 * helpers check one permission or LOCATION_SERVICE_PERMISSIONS directly. The exact-alarm pseudo
 * entry is answered through the AlarmManager from Utils rather than the package manager, and
 * several methods read the context from the DallanexManager singleton instead of a parameter.
 */
package com.dallanex.kastlesdk.ble.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.services.api.common.Utils;

import java.util.ArrayList;

/**
 * Only static members, so callers use the class directly and share the one permission array chosen
 * at class load.
 */
public class KSPermissionUtil {

    /**
     * Fine and coarse location together. hasBLEServicePermissions below S and
     * hasLocationFeaturePermissions require both to be granted. getDeniedPermissionList uses it to
     * recognise location entries.
     */
    public static final String[] LOCATION_SERVICE_PERMISSIONS =
            new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };
    /**
     * Assigned exactly once, by the static block below, for the running API level. Its order sets
     * the order of the status string, the denied list and the permission request.
     */
    public static String[] DALLANEX_SDK_PERMISSIONS;

    static {
        // Below Q the list has three entries: fine, coarse and phone state. Q and R have five, S
        // and S_V2 have eight, and Tiramisu and above have nine.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_PHONE_STATE
            };
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // From Q the list also holds background location and activity recognition.
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION
            };
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // This entry is not a platform permission. isPermissionGranted and
            // hasDallanexSDKPermissions match this exact string and send it to
            // isScheduleExactAlarmGranted instead of ContextCompat, so every spelling of it must
            // stay identical.
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    "Custom_Permission_Schedule_Exact_Alarm",
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION
            };
        } else {
            // Same as the S list plus POST_NOTIFICATIONS, for Tiramisu and above.
            DALLANEX_SDK_PERMISSIONS = new String[]{
                    "Custom_Permission_Schedule_Exact_Alarm",
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.POST_NOTIFICATIONS
            };
        }
    }

    /**
     * Returns an empty string when DallanexManager has no app context. Otherwise it returns
     * "PermissionStatus : " followed by one "name : GRANTED" or "name : NOT_GRANTED" pair per
     * entry, with exact-alarm status coming from isPermissionGranted.
     */
    public static String getCurrentPermissionStatusInString() {
        Context context = DallanexManager.getInstance().getAppContext();
        StringBuilder stringBuilder = new StringBuilder();
        if (context != null) {
            stringBuilder.append("PermissionStatus : ");
            int count = 0;
            for (String permission: DALLANEX_SDK_PERMISSIONS) {
                // count is 1-based. With three entries it reaches 1, 2 and 3, so the separator is
                // written after the first two pairs only and no trailing ", " remains.
                count++;
                stringBuilder.append(permission);
                if (isPermissionGranted(context, permission)) {
                    stringBuilder.append(" : ").append("GRANTED");
                } else {
                    stringBuilder.append(" : ").append("NOT_GRANTED");
                }
                if (count < DALLANEX_SDK_PERMISSIONS.length) {
                    stringBuilder.append(", ");
                }
            }
        }
        return stringBuilder.toString();
    }

    /*
     * Get missing SDK permission list
     */
    public static ArrayList<KSPermission> getDeniedPermissionList(Context context) {
        // The list is empty when context is null or when every entry is granted. It keeps the
        // order of DALLANEX_SDK_PERMISSIONS.
        ArrayList<KSPermission> missingPermissionList = new ArrayList<>();
        // With a null context nothing is checked and the empty list is returned.
        if (context != null) {
            for (String permission : DALLANEX_SDK_PERMISSIONS) {
                if (!isPermissionGranted(context, permission)) {
                    // One record per denied entry. Description and rational message always get the
                    // same string resource, and only the disclosure text differs.
                    KSPermission ksPermission = new KSPermission();
                    ksPermission.setPermission(permission);
                    ksPermission.setStatus(PackageManager.PERMISSION_DENIED);
                    // Phone state is the only entry explained here but never marked mandatory.
                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        ksPermission.setDescription(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_read_phone_state_permission));
                        ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_read_phone_state_permission));
                        ksPermission.setMandatoryPermission(false);
                    } else if (Manifest.permission.BLUETOOTH_SCAN.equals(permission) || Manifest.permission.BLUETOOTH_CONNECT.equals(permission)) {
                        ksPermission.setDescription(context.getString(R.string.error_message_rational_bluetooth_scan_permission));
                        ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_bluetooth_scan_permission));
                        ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_bluetooth_scan_permission));
                        ksPermission.setMandatoryPermission(true);
                    } else {
                        // Linear scan of the two-entry location array to decide whether this entry
                        // is fine or coarse location.
                        boolean locationPermission = false;
                        for (String locationServicePermission : KSPermissionUtil.LOCATION_SERVICE_PERMISSIONS) {
                            if (locationServicePermission.equals(permission)) {
                                locationPermission = true;
                                break;
                            }
                        }
                        if (locationPermission) {
                            // Texts by API: below Q uses the below_q set. Q up to but not
                            // including S_V2 uses the q_and_above_q set. S_V2 and above uses the
                            // beacon set when the configuration asks for Bluetooth with location,
                            // else the above_r set. For example, on S (31) the q_and_above_q texts
                            // are used.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_below_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_below_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_below_q));
                            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_q_and_above_q));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_q_and_above_q));
                            } else if (KSConfigurationPreference.isBluetoothWithLocationRequired()) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_beacon));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_beacon));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_beacon));
                            } else {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_location_permission_above_r));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_location_permission_above_r));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_location_permission_above_r));
                            }
                            // Below S location is always mandatory. From S it is mandatory only
                            // when isBluetoothWithLocationRequired is true. On S the texts come
                            // from the Q branch above, but mandatory still follows the
                            // configuration flag.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                                ksPermission.setMandatoryPermission(true);
                            } else {
                                ksPermission.setMandatoryPermission(KSConfigurationPreference.isBluetoothWithLocationRequired());
                            }
                        } else {
                            // Background location is only in the list from Q, so the exact-Q
                            // branch is the lowest level reached. R and S use the above_q texts
                            // and S_V2 and above use the above_r texts. It is never mandatory.
                            if (Manifest.permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_q));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_q));
                                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2) {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_q));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_above_q));
                                } else {
                                    ksPermission.setDescription(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_r));
                                    ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_access_background_location_permission_android_above_r));
                                    ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_access_background_location_permission_android_above_r));
                                }
                                ksPermission.setMandatoryPermission(false);
                                // From R the record is flagged as a permission granted through app
                                // settings rather than the normal request dialog.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    ksPermission.setIsAppSettingsPermission(true);
                                }
                            } else if (Manifest.permission.ACTIVITY_RECOGNITION.equals(permission)) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_activity_recognition_permission));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_activity_recognition_permission));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_activity_recognition_permission));
                                ksPermission.setMandatoryPermission(true);
                            } else if (Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_post_notification_permission));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_post_notification_permission));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_post_notification_permission));
                                ksPermission.setMandatoryPermission(true);
                            } else if ("Custom_Permission_Schedule_Exact_Alarm".equals(permission)) {
                                ksPermission.setDescription(context.getString(R.string.error_message_rational_schedule_exact_alarm_permission));
                                ksPermission.setRationalMessage(context.getString(R.string.error_message_rational_schedule_exact_alarm_permission));
                                ksPermission.setDisclosureMessage(context.getString(R.string.error_message_disclosure_schedule_exact_alarm_permission));
                                ksPermission.setMandatoryPermission(true);
                            }
                        }
                    }
                    // A string matching none of the branches would still be added, carrying only
                    // its name and denied status. Every entry in the current arrays matches a
                    // branch.
                    missingPermissionList.add(ksPermission);
                }
            }
        }
        return missingPermissionList;
    }

    /**
     * Use below method to check the location permission status.
     */
    public static String getLocationPermissionStatus() {
        // Up to P the result is "Yes" only when fine location is granted, so coarse alone gives
        // "No". From Q background is checked first. For example, coarse only on R gives "Allow
        // only while using the app", and background granted gives "Allow all the time" whatever
        // the foreground grants are.
        String locationPermissionStatus = "No";
        Context context = DallanexManager.getInstance().getAppContext();
        // Without an app context the default "No" is returned before any check.
        if (context == null) {
            return locationPermissionStatus;
        }
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationPermissionStatus = "Yes";
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationPermissionStatus = "Allow all the time";
            } else if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                locationPermissionStatus = "Allow only while using the app";
            }
        }
        return locationPermissionStatus;
    }

    /**
     * Use below method to check whether user has granted android activity recognition permission
     */
    public static boolean hasActivityRecognitionPermissionGranted(Context context)
    {
        // A null context gives false, unlike the aggregate checks below, which treat null as
        // granted.
        if (context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Use below method to check the beacon service permission – Bluetooth and Location.
     * A null context is treated as granted.
     */
    public static boolean hasBLEServicePermissions(Context context) {
        // Starts true, so a null context skips every check and reports granted.
        boolean isBLEServicePermissionGranted = true;
        if (context != null) {
            // Below S both fine and coarse location must be granted. From S only Bluetooth scan
            // and connect are checked and location is ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                isBLEServicePermissionGranted = true;
                for (String permission : KSPermissionUtil.LOCATION_SERVICE_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        isBLEServicePermissionGranted = false;
                        break;
                    }
                }
            } else {
                // Both single-permission helpers return false for null, but this branch only runs
                // with a non-null context.
                isBLEServicePermissionGranted = hasBluetoothScanPermissionGranted(context) && hasBluetoothConnectPermissionGranted(context);
            }
        }
        return isBLEServicePermissionGranted;
    }

    /**
     * Use below method to check the Bluetooth connect permission
     */
    public static boolean hasBluetoothConnectPermissionGranted(Context context) {
        // False for a null context.
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Use below method to check the Bluetooth scan permissions
     */
    public static boolean hasBluetoothScanPermissionGranted(Context context) {
        // False for a null context.
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Use below method to check the Geofence service permission; checks the BLE service
     * permissions of the application context.
     */
    public static boolean hasGeofencePermissions(Context context) {
        // The argument is not consulted. If DallanexManager has no app context yet,
        // hasBLEServicePermissions receives null and this returns true.
        return hasBLEServicePermissions(DallanexManager.getInstance().getAppContext());
    }

    /**
     * Use below method to check the SDK permissions.
     * A null context or permission list is treated as granted.
     */
    public static boolean hasDallanexSDKPermissions(Context context) {
        boolean isDallanexSDKPermissionsGranted = true;
        // DALLANEX_SDK_PERMISSIONS is public and not final, so it is guarded against null. The loop
        // stops at the first entry that is not granted.
        if (context != null && DALLANEX_SDK_PERMISSIONS != null) {
            isDallanexSDKPermissionsGranted = true;
            for (String permission : DALLANEX_SDK_PERMISSIONS) {
                // The pseudo entry is compared by exact string and sent to the AlarmManager check,
                // because ContextCompat would not recognise it.
                if (permission.equals("Custom_Permission_Schedule_Exact_Alarm")) {
                    if (!isScheduleExactAlarmGranted()) {
                        isDallanexSDKPermissionsGranted = false;
                        break;
                    }
                } else if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    isDallanexSDKPermissionsGranted = false;
                    break;
                }
            }
        }
        return isDallanexSDKPermissionsGranted;
    }

    /**
     * Use below method to Check whether user has granted the location permission in background.
     */
    public static boolean hasLocationBackgroundPermissionGranted(Context context)
    {
        // False for a null context. This helper does not consult the API level.
        if (context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Use below method to check the location service permission.
     * A null context is treated as granted.
     */
    public static boolean hasLocationFeaturePermissions(Context context) {
        // Same rule as the location branch of hasBLEServicePermissions, both fine and coarse
        // required, but applied on every API level.
        boolean isLocationFeaturePermissionsGranted = true;
        if (context != null) {
            isLocationFeaturePermissionsGranted = true;
            for (String permission : KSPermissionUtil.LOCATION_SERVICE_PERMISSIONS) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    isLocationFeaturePermissionsGranted = false;
                    break;
                }
            }
        }
        return isLocationFeaturePermissionsGranted;
    }

    /**
     * Use below method to Check whether user has granted READ_PHONE_STATE permission.
     */
    public static boolean hasReadPhoneStatePermission(Context context)
    {
        // False for a null context.
        if (context != null && ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    public static boolean isPermissionDenied(Activity activity, String permission){
        // shouldShowRequestPermissionRationale is true after an earlier denial while the system
        // may still show the dialog. It is false both before the first request and after the user
        // chose not to be asked again, so false does not mean granted.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    /*
     * Use this method to check whether user has granted an SDK permission or not.
     * @param context     context to check the permission
     * @param permission  permission which will be checked in input context
     *
     * @return        true if permission is granted false otherwise
     */
    public static boolean isPermissionGranted(Context context, String permission) {
        // permission must be non-null, since equals is called on it. Only the exact pseudo string
        // is routed to the alarm check.
        if (permission.equals("Custom_Permission_Schedule_Exact_Alarm")) {
            return isScheduleExactAlarmGranted();
        } else {
            // Every other string, including platform permissions not in the SDK list, goes to the
            // package manager check for the given context.
            return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
        }
    }

    public static boolean isScheduleExactAlarmGranted() {
        // From S the answer comes from canScheduleExactAlarms, and a null AlarmManager from Utils
        // counts as not granted.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return Utils.getAlarmManager() != null && Utils.getAlarmManager().canScheduleExactAlarms();
        } else {
            // Below S this always reports not granted. The alarm entry is only in
            // DALLANEX_SDK_PERMISSIONS from S on, so list-driven checks never reach this branch.
            return false;
        }
    }

    /*
     * Use this method to request all the SDK permissions.
     * @param activity         activity to get the permissions
     * @param requestCode      request code which can be used to get the response from onRequestPermissionsResult
     */
    public static void requestDallanexSDKPermissions(Activity activity, int requestCode) {
        // Sends the whole API-level array in one request. The grant results return to the
        // activity's onRequestPermissionsResult with this requestCode, in the same order as the
        // array.
        ActivityCompat.requestPermissions(activity, DALLANEX_SDK_PERMISSIONS, requestCode);
    }
}
