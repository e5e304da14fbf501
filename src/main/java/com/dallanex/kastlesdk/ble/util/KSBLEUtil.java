/*
 * Static helpers for the SDK's BLE layer: tearing down user state, building and posting
 * notifications, mapping reader data and numeric codes to reader types and labels, splitting
 * 32-bit beacon values into 16-bit halves, and deciding when to refresh readers or sync PKOC
 * credentials. Most helpers take the application context from DallanexManager and their settings
 * from KSAppPreference or KSConfigurationPreference. Many of them return null, an empty string or
 * false, or do nothing, when no context is available. scheduleDallanexPendingTasks coordinates the
 * background work: it checks PKOC key state first, then runs the daily refresh for prospect lease
 * holders, and falls back to the weekly reader refresh only when neither has started a fetch. The
 * numeric codes produced by getReaderType are the ones getReaderTypeString(Context, int) turns
 * back into labels.
 */
package com.dallanex.kastlesdk.ble.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.pkoc.KSEncryptedPreferenceManager;
import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil;
import com.dallanex.kastlesdk.config.KSConfigurationPreference;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSBLEReliableRemoteUnlockAPI;
import com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsService;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * KSBLEUtil class has utility methods
 *
 */

public class KSBLEUtil {

    /**
     * Log tag passed to every KSLogger call in this class.
     */
    private static final String TAG = KSBLEUtil.class.getSimpleName();

    /**
     * Return Application Name
     *
     * @param context
     */
    public static String getApplicationName(Context context) {
        // Stays null when no context is given; otherwise the label is resolved from the manifest's
        // application entry through the package manager.
        String applicationName = null;
        if (context != null) {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            PackageManager packageManager = context.getPackageManager();
            applicationName = applicationInfo.loadLabel(packageManager).toString();
        }
        return applicationName;
    }

    /**
     * Method to fetch String from the resource value
     *
     * @param resourceId
     */
    public static String getString(int resourceId) {
        // This returns null until DallanexManager holds an application context.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            return context.getString(resourceId);
        } else {
            return null;
        }
    }

    /**
     * Clearing user data.
     */
    public static void clearUserData() {
        // Steps run in a fixed order: the BLE service is stopped and the office alarm cancelled
        // first, and only then is stored data removed.
        KSBLEManager.getInstance().stopBLEService();
        KSLogger.i(null, TAG, "Request to cancel morning alarms");
        KSMorningAlarmManager alarmManager = new KSMorningAlarmManager();
        alarmManager.cancelOfficeAlarm();

        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            KSReadersDatabaseService.enqueueWork(context, new Intent("CLEAR_USER_DATA"));
            // The geofence-created flag is read here, before clearAppPreferences below wipes the
            // preferences; running these steps after the wipe would read the cleared value
            // instead. With no app context, both the database clear and the geofence removal are
            // skipped.
            KSGeofenceUtil.removeGeofence(context, KSAppPreference.isGeofenceCreated());
        }

        // Clearing all preferences
        if (KSAppPreference.clearAppPreferences()) {
            KSLogger.i(null, TAG, "Cleared Preference Data Successfully");
        }

        // Clearing all reader related data
        KSBLEServiceDataModel.getInstance().clearBLEServiceProperties();
        // A failure while deleting the PKOC key is logged and swallowed, so the encrypted
        // preferences below are still cleared.
        try {
            KSPKOCCredentialsManager.getInstance().deleteKey();
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
        }

        // Clearing encrypted preferences
        KSEncryptedPreferenceManager.getInstance().clearSecurePreferences();
    }

    /**
     * Method to fetch fetchBluetoothDeviceInstance from MAC address
     *
     * @param deviceMAC
     */
    public static BluetoothDevice fetchBluetoothDeviceInstance(String deviceMAC) {
        Context context = DallanexManager.getInstance().getAppContext();
        // Returns null when there is no app context, no Bluetooth service, or the adapter is
        // switched off, so callers must handle null.
        if (context != null) {
            BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager != null) {
                BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                if (bluetoothAdapter.isEnabled()) {
                    // getRemoteDevice needs a valid uppercase colon-separated MAC string and
                    // throws IllegalArgumentException otherwise. It returns a device object even
                    // when that device is not in range.
                    BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(deviceMAC);
                    return bluetoothDevice;
                }
            }
        }
        return null;
    }

    /**
     * Returns application configured enterprise type.
     *
     * @return application configured enterprise type
     */
    public static String getAppConfiguredEnterpriseType() {
        String enterpriseType = null;
        int appConfiguredType = KSConfigurationPreference.getAppConfiguredEnterpriseType();
        // Only 1 and 2 are accepted, and they come back as "1" or "2"; every other stored value
        // yields null.
        if ((appConfiguredType == 2) || (appConfiguredType == 1)) {
            enterpriseType = Integer.toString(appConfiguredType);
        }
        return enterpriseType;
    }

    /**
     * Check for Bluetooth is enabled.
     *
     * @param context
     */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth hardware has no adapter, so this reports false instead of
        // throwing.
        if (bluetoothManager != null && bluetoothManager.getAdapter() != null) {
            return bluetoothManager.getAdapter().isEnabled();
        }

        return false;
    }


    /**
     * Returns setting status of location provider ( either GPS or Network ).
     *
     * @param context
     * @return Location provider status. If location provider ( either GPS or Network ) is enabled then true. Otherwise false.
     */
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isLocationProviderEnabled = false;
        if (locationManager != null) {
            // GPS is queried first and the network provider only when GPS is off, so true means at
            // least one of the two providers is enabled.
            isLocationProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (!isLocationProviderEnabled)
                isLocationProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        return isLocationProviderEnabled;
    }

    /**
     * Returns the display name of the reader's mode of operation
     */
    public static String getReaderModeOfOperation(Context context, int readerModeOfOperation) {
        // A null context yields an empty string instead of a label.
        if (context == null)
            return "";

        String readerModeOfOperationName;
        // Codes 1 to 6 have their own labels. The else branch also catches 0, negative values and
        // anything above 6, so an unknown code is shown as hands free.
        if (readerModeOfOperation == 1) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_vkk);
        } else if (readerModeOfOperation == 2) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_wave);
        } else if (readerModeOfOperation == 3) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_app_tap);
        } else if (readerModeOfOperation == 4) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_app_tap_pin);
        } else if (readerModeOfOperation == 5) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_app_tap_biometric);
        } else if (readerModeOfOperation == 6) {
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_remote_unlock);
        } else {
            // Default to Hands Free
            readerModeOfOperationName = context.getString(R.string.label_door_mode_operation_hands_free);
        }
        return readerModeOfOperationName;
    }

    /**
     * Returns the numeric reader type of the given reader
     *
     * @param readerData
     */
    public static int getReaderType(KSReaderNetworkData readerData) {
        // The checks run in this fixed order and the first match wins. A reader that satisfied
        // both the garage-exit-with-loop and the garage-exit predicates would get 11, not 6. Code
        // 14 is never produced, and 0 means no predicate matched.
        if (KSBLEServiceHelper.isAutomaticReader(readerData)) {
            return 13;
        } else if (KSBLEServiceHelper.isWiredBeaconReader(readerData)) {
            return 12;
        } else if (KSBLEServiceHelper.isGarageExitReaderWithLoop(readerData)) {
            return 11;
        } else if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerData)) {
            return 10;
        } else if (KSBLEServiceHelper.isStairwayReader(readerData)) {
            return 9;
        } else if (KSBLEServiceHelper.isBathroomReader(readerData)) {
            return 8;
        } else if (KSBLEServiceHelper.isTurnsTileReader(readerData)) {
            return 7;
        } else if (KSBLEServiceHelper.isGarageExitReader(readerData)) {
            return 6;
        } else if (KSBLEServiceHelper.isGarageEntryReader(readerData)) {
            return 5;
        } else if (KSBLEServiceHelper.isOccupancyReader(readerData)) {
            return 4;
        } else if (KSBLEServiceHelper.isPerimeterReader(readerData)) {
            return 3;
        } else if (KSBLEServiceHelper.isInteriorReader(readerData)) {
            return 2;
        } else if (KSBLEServiceHelper.isElevatorReader(readerData)
                || KSBLEServiceHelper.isDestinationDispatchHallwayReader(readerData)
                || KSBLEServiceHelper.isTypeCIHallwayReader(readerData)
                || KSBLEServiceHelper.isTypeCIElevatorInCarReader(readerData)) {
            return 1;
        } else if (KSBLEServiceHelper.isApartmentReader(readerData)) {
            return 16;
        } else if (KSBLEServiceHelper.isOfflineReader(readerData)) {
            return 17;
        } else if (KSBLEServiceHelper.isWirelessReader(readerData)) {
            return 18;
        } else if (KSBLEServiceHelper.isNonBLEReader(readerData)) {
            return 15;
        }
        return 0;
    }

    /**
     * Returns the display name of the given reader's type
     *
     * @param context
     * @param readerData
     */
    public static String getReaderTypeString(Context context, KSReaderNetworkData readerData) {
        if (context != null) {
            // Checks follow the same order as getReaderType. Only isElevatorReader is tested for
            // the elevator label, so a reader that matches just one of the hallway or in-car
            // predicates continues to the later checks here, while getReaderType gives it 1.
            if (KSBLEServiceHelper.isAutomaticReader(readerData)) {
                return context.getString(R.string.label_reader_type_automatic);
            }
            if (KSBLEServiceHelper.isWiredBeaconReader(readerData)) {
                return context.getString(R.string.label_reader_type_wired_beacon);
            }
            if (KSBLEServiceHelper.isGarageExitReaderWithLoop(readerData)) {
                return context.getString(R.string.label_reader_type_garage_exit_with_loop);
            }
            if (KSBLEServiceHelper.isGarageEntryReaderWithLoop(readerData)) {
                return context.getString(R.string.label_reader_type_garage_entry_with_loop);
            }
            if (KSBLEServiceHelper.isStairwayReader(readerData)) {
                return context.getString(R.string.label_reader_type_stairway);
            }
            if (KSBLEServiceHelper.isBathroomReader(readerData)) {
                return context.getString(R.string.label_reader_type_bathroom);
            }
            if (KSBLEServiceHelper.isTurnsTileReader(readerData)) {
                return context.getString(R.string.label_reader_type_truns_tile);
            }
            if (KSBLEServiceHelper.isGarageExitReader(readerData)) {
                return context.getString(R.string.label_reader_type_garage_exit);
            }
            if (KSBLEServiceHelper.isGarageEntryReader(readerData)) {
                return context.getString(R.string.label_reader_type_garage_entry);
            }
            if (KSBLEServiceHelper.isOccupancyReader(readerData)) {
                return context.getString(R.string.label_reader_type_occupancy);
            }
            if (KSBLEServiceHelper.isPerimeterReader(readerData)) {
                return context.getString(R.string.label_reader_type_perimeter);
            }
            if (KSBLEServiceHelper.isInteriorReader(readerData)) {
                return context.getString(R.string.label_reader_type_interior);
            }
            if (KSBLEServiceHelper.isElevatorReader(readerData)) {
                return context.getString(R.string.label_reader_type_elevator);
            }
            if (KSBLEServiceHelper.isApartmentReader(readerData)) {
                return context.getString(R.string.label_reader_type_apartment);
            }
            if (KSBLEServiceHelper.isOfflineReader(readerData)) {
                return context.getString(R.string.label_reader_type_offline);
            }
            if (KSBLEServiceHelper.isWirelessReader(readerData)) {
                return context.getString(R.string.label_reader_type_wireless);
            }
            if (KSBLEServiceHelper.isNonBLEReader(readerData)) {
                return context.getString(R.string.label_reader_type_non_ble);
            }
        }
        // Returned both for a null context and when no predicate matches.
        return "";
    }

    /**
     * Returns the display name of the given numeric reader type
     *
     * @param context
     * @param readerType
     */
    public static String getReaderTypeString(Context context, int readerType) {
        if (context != null) {
            // Reverses getReaderType's codes; 0, 14 and any unlisted value fall to the default
            // branch and give "".
            switch (readerType) {
                case 1:
                    return context.getString(R.string.label_reader_type_elevator);
                case 2:
                    return context.getString(R.string.label_reader_type_interior);
                case 3:
                    return context.getString(R.string.label_reader_type_perimeter);
                case 4:
                    return context.getString(R.string.label_reader_type_occupancy);
                case 5:
                    return context.getString(R.string.label_reader_type_garage_entry);
                case 6:
                    return context.getString(R.string.label_reader_type_garage_exit);
                case 7:
                    return context.getString(R.string.label_reader_type_truns_tile);
                case 8:
                    return context.getString(R.string.label_reader_type_bathroom);
                case 9:
                    return context.getString(R.string.label_reader_type_stairway);
                case 10:
                    return context.getString(R.string.label_reader_type_garage_entry_with_loop);
                case 11:
                    return context.getString(R.string.label_reader_type_garage_exit_with_loop);
                case 12:
                    return context.getString(R.string.label_reader_type_wired_beacon);
                case 13:
                    return context.getString(R.string.label_reader_type_automatic);
                case 15:
                    return context.getString(R.string.label_reader_type_non_ble);
                case 16:
                    return context.getString(R.string.label_reader_type_apartment);
                case 17:
                    return context.getString(R.string.label_reader_type_offline);
                case 18:
                    return context.getString(R.string.label_reader_type_wireless);
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * Checks the given date has passed or not
     *
     * @param epochTime
     * @param hoursToHitForRefresh
     */
    public static boolean hasDatePassed(long epochTime, long hoursToHitForRefresh) {
        long previousReadersCountInSeconds = 0;
        long currentCount;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        previousReadersCountInSeconds = KSAppPreference.getReadersRefreshTime();
        // Elapsed milliseconds since the stored readers refresh time are compared with the
        // threshold. With a one-week threshold of 604,800,000 ms, a refresh stored 8 days ago
        // gives 691,200,000 elapsed and returns true.
        currentCount = Calendar.getInstance().getTimeInMillis() - previousReadersCountInSeconds;
        if (currentCount >= hoursToHitForRefresh) {
            return true;
        }
        return false;
    }

    /**
     * Schedules a background service to refresh Readers data that needs to be updated once in a week
     *
     * @param context
     */
    public static void refreshReadersIfDurationHasPassed(Context context) {
        if (context != null) {
            // Refreshing is skipped unless isValidUser holds, meaning the user is registered, has
            // a PIN set and has a stored security token.
            if (KSBLEUtil.isValidUser()) {
                // Seven days in milliseconds is 604,800,000, which still fits in an int, so the
                // product does not overflow before it is widened to long.
                long weekInMilliseconds = 1000 * 60 * 60 * 24 * 7;
                if (hasDatePassed(KSAppPreference.getReadersRefreshTime(), weekInMilliseconds)) {
                    KSLogger.i(null, TAG, "BLE Manager Service Start: Readers data refresh");
                    KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
                }
            }
        }
    }

    /**
     * Returns the current device time.
     *
     * @return current device time.
     */
    public static String getCurrentDeviceTime() {
        // Formatted in the device's default locale and time zone on a 24-hour clock. A new
        // formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        String dateFormat = "yyyy-MM-dd HH:mm:ss";
        DateFormat mSimpleDateFormat = new SimpleDateFormat(dateFormat);
        Calendar mCurrentCalendar = Calendar.getInstance();
        Date mCurrentDate = mCurrentCalendar.getTime();

        return mSimpleDateFormat.format(mCurrentDate);
    }

    /**
     * Method to return major value from the given 32 bit value
     *
     * @param value
     */
    public static int getMajorValue(Integer value) {
        // A null value gives -1, which no real major can equal, since results lie in 0..65535.
        if (value != null) {
            int major;
            byte[] valBuilder = getBytesFromInt(value);
            // Bytes 3 and 2 hold the top 16 bits of the int, read as unsigned. For 0x00030005 this
            // gives a major of 3, and getMinorValue gives 5.
            major = (valBuilder[3] & 0xFF);
            major = (major << 8) + (valBuilder[2] & 0xFF);
            return major;
        }
        return -1;
    }

    /**
     * Method to return minor value from the given 32 bit value
     *
     * @param value
     */
    public static int getMinorValue(Integer value) {
        if (value != null) {
            int minor;
            byte[] valBuilder = getBytesFromInt(value);
            minor = (valBuilder[1] & 0xFF);
            minor = (minor << 8) + (valBuilder[0] & 0xFF);
            return minor;
        }
        return -1;
    }

    /**
     * Method to save the unique combination of major and minor values
     *
     * @param value
     * @param RSSI
     */
    public static void saveMajorMinorValue(Integer value, int RSSI) {
        // Splits value exactly as getMajorValue and getMinorValue do and stores both halves along
        // with the RSSI; a null value stores nothing, not even the RSSI.
        if (value != null) {
            long major;
            long minor;
            byte[] valBuilder = getBytesFromInt(value);
            minor = (valBuilder[1] & 0xFF);
            minor = (minor << 8) + (valBuilder[0] & 0xFF);
            major = (valBuilder[3] & 0xFF);
            major = (major << 8) + (valBuilder[2] & 0xFF);
            KSAppPreference.setReaderMajor(major);
            KSAppPreference.setReaderMinor(minor);
            KSAppPreference.setReaderRSSI(RSSI);
        }
    }

    /**
     * Returns byte array of 32 bit integer value
     *
     * @param value
     */
    public static byte[] getBytesFromInt(int value) {
        // Bytes are in little-endian order, with index 0 holding the lowest byte, so 0x12345678
        // becomes {0x78, 0x56, 0x34, 0x12}.
        byte[] valByte = new byte[4];
        valByte[3] = (byte) ((value & 0xFF000000) >>> 24); //Shifting to avoid getting negative values
        valByte[2] = (byte) ((value & 0x00FF0000) >> 16);
        valByte[1] = (byte) ((value & 0x0000FF00) >> 8);
        valByte[0] = (byte) (value & 0x000000FF);
        return valByte;
    }

    /**
     * Combines the two values into one object id, the first in the upper 16 bits
     *
     * @param highValue
     * @param lowValue
     */
    public static int getVObjectID(long highValue, long lowValue) {
        // The casts bind before the shift, so only the low 16 bits of highValue are kept,
        // sign-extended and moved to the upper half, while lowValue contributes its low 16 bits
        // unsigned. (3, 5) gives 0x00030005 = 196613, which getMajorValue and getMinorValue split
        // back into 3 and 5. A highValue of 0x8000 or more yields a negative result.
        return (short) (int) highValue << 16 | ((int) lowValue & 0xFFFF);
    }

    /**
     * Returns device's time zone offset value.
     *
     * @return time zone offset value
     */
    public static long getCurrentTimezoneOffset() {
        TimeZone tzCurrent = TimeZone.getDefault();
        Calendar mCalendar = Calendar.getInstance(tzCurrent);
        // Uses the offset at the current instant, so daylight saving is included, and flips its
        // sign: a zone at UTC+02:00 returns -120 and one at UTC-05:00 returns 300.
        long offsetInMillis = tzCurrent.getOffset(mCalendar.getTimeInMillis()) * -1;
        return TimeUnit.MILLISECONDS.toMinutes(offsetInMillis);
    }

    /**
     * Checks Power Saver is enabled or not.
     *
     * @param context
     * @return Power saver setting status. If enabled then true otherwise false.
     */
    public static boolean isPowerSaverEnabled(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Reports the battery saver state at the moment of the call; nothing here listens for
        // later changes.
        return powerManager.isPowerSaveMode();
    }

    /**
     * Returns the application's version name.
     *
     * @return application's version name
     */
    public static String getAppVersionName(Context context) {
        // Starts as "", so a null context or a package lookup failure returns an empty string;
        // versionName itself can be null when the manifest declares none.
        String appVersionName = "";
        if (context != null) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                KSLogger.exception(null, TAG, e);
            }
        }

        return appVersionName;
    }

    /**
     * Invokes BLE Reliable Remote Unlock API to execute remote unlock.
     *
     * @param remoteUnlock
     */
    public static void invokeBLEReliableRemoteUnlockAPI(final KSRemoteUnlock remoteUnlock) {
        // Each call runs on a fresh thread so the network request does not block the caller. The
        // method returns at once, and the outcome is only logged, never passed back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                KSBLEReliableRemoteUnlockAPI bleReliableRemoteUnlockAPI = new KSBLEReliableRemoteUnlockAPI(remoteUnlock, new KSServiceCallback() {

                    @Override
                    public void onResponse(KSServiceResponse serviceResponse) {
                        // A response with no error counts as success; anything else is logged as a
                        // failure and is not retried here.
                        if (serviceResponse.getError() == null) {
                            KSLogger.i(null, TAG, "BLE Reliable Remote Unlock Operation executes as success");
                        } else {
                            KSLogger.i(null, TAG, "BLE Reliable Remote Unlock Operation executes as failure");
                        }
                    }
                });
                bleReliableRemoteUnlockAPI.executeRequest();
            }

        }).start();
    }

    /**
     * Checks the given data in the API response for the error message related to Dallanex Presence Enablement
     *
     * @param error
     */
    public static boolean isDallanexPresenceEnabledErrorMessage(String error) {
        // Exact case-insensitive match against the server's message text; error must be non-null,
        // and any change to the server wording stops this from matching.
        return error.equalsIgnoreCase("You are not enabled for DallanexPresence.");
    }

    /**
     * Schedules a background job to update the PKOC credentials.
     */
    public static void scheduleUpdatePKOCCredentialsService() {
        KSUpdatePKOCCredentialsService.scheduleSUpdatePKOCCredentialsJob();
    }


    /**
     * This method fetches readers from API and stores it to the database.
     *
     * @param context
     */
    public static void scheduleMandatoryReaderRefreshService(Context context) {
        // Unlike refreshReadersIfDurationHasPassed, this enqueues the fetch without checking the
        // user or the elapsed time, after first resetting the stored refresh time.
        KSAppPreference.resetReaderRefreshTime();
        KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
    }

    public static boolean isPKOCKeySyncingRequired() {
        // Defaults to true and becomes false only when the key exists and no sync is pending, or
        // when the check throws.
        boolean isPKOCKeySyncingRequired = true;

        try {
            // When syncing is needed, the pending flag is set and the reader refresh time reset,
            // so later calls keep returning true until the flag is cleared elsewhere.
            if (KSAppPreference.isPKOCKeySyncingPending() || !KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                KSLogger.i(null, TAG, "PKOC key pair does not exists or required syncing with server");
                KSAppPreference.setPKOCKeySyncingPending(true);
                KSAppPreference.resetReaderRefreshTime();
            } else {
                isPKOCKeySyncingRequired = false;
            }
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
            // An exception reports false, so callers skip key generation and credential scheduling
            // for this run.
            isPKOCKeySyncingRequired = false;
        }

        return isPKOCKeySyncingRequired;
    }

    /**
     * @return notification color to show service notification.
     */
    public static int getNotificationColor(Context context) {
        // A color configured through KSConfigurationPreference takes precedence; otherwise the
        // SDK's notification_color resource is used.
        if (!KSConfigurationPreference.getIsNotificationColorConfigured()) {
            return ContextCompat.getColor(context, R.color.notification_color);
        } else {
            return KSConfigurationPreference.getNotificationColor();
        }
    }

    /**
     * Returns BLE service content text
     *
     * @param context
     */
    public static CharSequence getNotificationBLEServiceContentText(Context context) {
        // Falls back in three steps: the configured text, then the dynamic template filled with
        // the app name, then the fixed resource text. With no configured text and an app labelled
        // "Demo", the template is formatted with "Demo".
        CharSequence notificationText = KSConfigurationPreference.getNotificationBLEServiceContentText();
        if (TextUtils.isEmpty(notificationText)) {
            String applicationName = KSBLEUtil.getApplicationName(context);
            if (!TextUtils.isEmpty(applicationName))
                notificationText = String.format(context.getString(R.string.notification_ble_service_dynamic_content), applicationName);
        }
        if (TextUtils.isEmpty(notificationText)) {
            notificationText = context.getString(R.string.notification_ble_service_content);
        }

        return notificationText;
    }

    /**
     * Returns the small icon resource id and sets default icon if icon resource not provided
     *
     * @param context
     */
    public static int getNotificationSmallIconResId(Context context) {
        // A value of 0 means no icon was configured, and the bundled default is used.
        int notificationIconResId = KSConfigurationPreference.getNotificationSmallIconResId();
        boolean isValidIcon = false;


        if (notificationIconResId != 0 && context != null) {
            try {
                // getResourceName throws Resources.NotFoundException for an id that does not
                // exist, so a wrong configured id falls back to the transparent default icon
                // instead of breaking the notification.
                isValidIcon = context.getResources().getResourceName(notificationIconResId) != null;
            } catch (Resources.NotFoundException exception) {
                KSLogger.e(null, TAG, "Resource does not exist.");
            }

        }

        return isValidIcon ? notificationIconResId : R.drawable.ic_ble_notification_transparent;
    }

    /**
     * Returns the title of notification drawer
     *
     * @param context
     */
    public static CharSequence getNotificationContentTitle(Context context) {
        CharSequence notificationContentTitle;
        // A null or empty configured title falls back to the application's label.
        if (TextUtils.isEmpty(KSConfigurationPreference.getNotificationContentTitle())) {
            notificationContentTitle = context.getApplicationInfo().loadLabel(context.getPackageManager());
        } else {
            notificationContentTitle = KSConfigurationPreference.getNotificationContentTitle();
        }

        return notificationContentTitle;
    }


    /**
     * Only callable on API 26 and later, where notification channels exist.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String createNotificationChannel(NotificationManager notificationManager) {

        String channelName = "com.dallanex.kastlesdk.ble_notification";


        String channelId = "com.dallanex.kastlesdk.ble_notification_id";
        // Creating a channel whose id already exists does not fail, so this can run before every
        // notification. The channel uses high importance and private lockscreen visibility.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
        return channelId;

    }

    /**
     * Method to show notifications on notification drawer for errors
     *
     * @param context
     * @param title
     * @param reqCode
     */
    public static void sendNotificationOnDrawer(Context context, String title, int reqCode) {
        if (context != null) {
            // Nothing is posted when context is null.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = "";
            // Channels exist only from API 26, so on older releases channelId stays "".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channelId = createNotificationChannel(notificationManager);
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "com.dallanex.kastlesdk.ble_notification_id")
                    .setSmallIcon(getNotificationSmallIconResId(context))
                    .setContentTitle(getNotificationContentTitle(context))
                    .setContentText(title)
                    .setChannelId(channelId)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT);


            notificationBuilder.setColor(getNotificationColor(context));

            // reqCode is the notification id: posting again with the same reqCode replaces the
            // earlier notification, and removeNotificationFromDrawer with that reqCode removes it.
            notificationManager.notify(reqCode, notificationBuilder.build());
        }
    }

    /**
     * Method to Remove a notification from drawer for errors
     *
     * @param context
     * @param reqCode
     */
    public static void removeNotificationFromDrawer(Context context, int reqCode) {
        // Cancels only the notification posted with this same reqCode; context must be non-null.
        NotificationManagerCompat.from(context).cancel(reqCode);
    }

    /**
     * Method to read the file from raw resources
     *
     * @param context
     * @param resId
     */
    public static String readRawTextFile(Context context, int resId) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;

        try {
            // A Resources.NotFoundException for a bad resId is not an IOException, so it is not
            // caught here and reaches the caller.
            inputStream = context.getResources().openRawResource(resId);
            // Bytes are decoded with the platform default charset.
            inputStreamReader = new InputStreamReader(inputStream);
            bufferedReader = new BufferedReader(inputStreamReader);

            String line;
            StringBuilder text = new StringBuilder();

            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators and none are added back, so a file with the
                // lines "ab" and "cd" returns "abcd".
                text.append(line);
            }

            return text.toString();
        } catch (IOException e) {
            KSLogger.exception(null, TAG, e);
        } finally {
            // The finally block closes each stream separately, outermost first, and logs any close
            // failure, so one failed close does not skip the others.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }

            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    KSLogger.exception(null, TAG, e);
                }
            }
        }
        // Reached only after an IOException; callers get null rather than an empty string.
        return null;
    }

    /**
     * Method to check if the user is registered and authenticated by providing PIN
     */
    public static boolean isValidUser() {
        boolean isUser = false;
        // All three conditions must hold; a security token that is present but empty still passes
        // the null check.
        if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet() && KSAppPreference.getSecurityToken() != null) {
            isUser = true;
        }
        return isUser;
    }

    /**
     * Check if the device is Samsung Nougat
     */
    public static boolean isSamsungNougatDevice() {
        // Matches API level 24 only, so devices on API 25 are excluded; the manufacturer
        // comparison ignores case.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N && Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }

    /**
     * Checks whether the registration is in progress or not
     */
    public static boolean isRegistrationInProgress() {
        boolean isRegistrationInProgress = false;
        if (KSBLEServiceDataModel.getInstance().isRegistrationIsInProgress()) {
            long startedRegistrationTime = KSAppPreference.getDeviceRegistrationTime();
            // Registration counts as in progress for 90,000 ms (90 seconds) after its stored start
            // time. If it started at T, a check at T+60 s returns true, while a check at T+100 s
            // returns false and also clears the stale in-memory flag.
            if (startedRegistrationTime + 90000L > System.currentTimeMillis()) {
                isRegistrationInProgress = true;
                KSLogger.i(null, TAG, "Registration is in progress.");
            } else {
                KSLogger.i(null, TAG, "Registration is not in progress.");
                KSBLEServiceDataModel.getInstance().setRegistrationIsInProgress(false);
            }
        }

        return isRegistrationInProgress;
    }

    /**
     * Performs pending tasks like PKOC key generation, reader's data refreshing and scheduling
     * the acknowledgement data service.
     */
    public static void scheduleDallanexPendingTasks() {
        // The offline-preference sync is scheduled on every call, independently of the checks
        // below.
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        // Records whether a reader or credential fetch has already been triggered in this run, so
        // the weekly refresh at the end does not queue a second one.
        boolean isDataFetchingStarted = false;
        Context context = DallanexManager.getInstance().getAppContext();
        try {
            // Check for PKOC Key pair existence
            if (isPKOCKeySyncingRequired()) {
                KSLogger.d(null, TAG, "Either PKOC Key Pair does not exists or PKOC Key syncing required.");
                // Generate Key Pair
                if (Utils.generatePKOCKeyPairIfNotExists()) {
                    KSLogger.i(null, TAG, "New Key Pair generated successfully ");
                    KSAppPreference.setPKOCKeySyncingPending(true);
                    KSAppPreference.resetReaderRefreshTime();
                } else if (KSPKOCCredentialsManager.getInstance().isKeyExists()) {
                    KSLogger.i(null, TAG, "New Key Pair already existed");
                } else {
                    KSLogger.i(null, TAG, "Error While generated Key Pair");
                }
                // Scheduled whether or not a new key pair was generated
                KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                // Marking data fetching as started here stops the prospect path and the weekly
                // path below from enqueuing their own reader fetch in this run.
                isDataFetchingStarted = true;
            }
        } catch (Exception e) {
            // Any exception from the key steps is logged, and the method continues with the reader
            // refresh checks.
            KSLogger.exception(null, TAG, e);
        }
        // Prospect lease holders get a daily refresh check instead of only the weekly one, and
        // their acknowledgement data service is scheduled whether or not a fetch starts.
        if (KSTelmetiaTouringUtil.isProspectLeaseHolder()) {
            if (!isDataFetchingStarted) {
                // Boolean to check for Reader's data refresh is pending or not
                boolean isReadersDataRefreshPending = false;

                // Previously stored Reader's refresh time
                long readersRefreshTime = KSAppPreference.getReadersRefreshTime();
                Date readersRefreshDate = new Date(readersRefreshTime);

                // Get current date time
                Date currentDate = new Date();

                // Check last Reader's refresh time is of previous day's time or not
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                // Dates are compared as yyyyMMdd strings in the default time zone, so a refresh at
                // 23:50 and a check at 00:10 the next day count as different days and trigger a
                // fetch.
                if (!dateFormat.format(readersRefreshDate).equals(dateFormat.format(currentDate))) {
                    isReadersDataRefreshPending = true;
                } else {
                    KSLogger.i(null, TAG, "Reader's data has been refreshed for today");
                }

                // A fetch is also forced when no valid touring data exists, even if readers were
                // already refreshed today.
                if (isReadersDataRefreshPending || !KSTelmetiaTouringUtil.isValidTouringDataExists()) {
                    KSUpdateReadersDataService.enqueueWork(context, new Intent("FETCH_READERS_DATA"));
                    isDataFetchingStarted = true;
                }
            }
            KSTelmetiaTouringUtil.scheduleAcknowledgementDataService();
        }
        // The weekly fallback runs only when neither the PKOC path nor the prospect path has
        // already enqueued work.
        if (!isDataFetchingStarted) {
            refreshReadersIfDurationHasPassed(context);
        }
    }
}
