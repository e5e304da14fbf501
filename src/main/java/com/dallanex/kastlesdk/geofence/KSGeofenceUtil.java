/*
 * Registers geofences around stored building locations with the Google Play geofencing client and
 * reports building entries to the server. createGeofence reads the locations on a background
 * thread, builds one circular geofence per building, and points the transitions at a PendingIntent
 * for KSReadersDatabaseService. Preferences hold the shared state: the created flag and geofence
 * ids that removeGeofence relies on, the in-fence flag with entry and exit times, and a JSON list
 * of failed entry reports. processAndInvokeBuildingEntry appends to that list on failure, and
 * retryFailureBuildingEntryExitAPIsIfExist sends the list and trims it.
 */
package com.dallanex.kastlesdk.geofence;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.KSReadersDatabaseService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Geofences around the user's buildings: they are registered with the location service, and the
 * entries into a building are reported to the server (kept for a retry when that fails).
 */
public final class KSGeofenceUtil {

    /**
     * Used as the log tag.
     */
    public static final String TAG = KSGeofenceUtil.class.getCanonicalName();
    /**
     * Radius used when the building has none, in metres.
     */
    public static final int DEFAULT_RADIUS = 333;

    /**
     * Registers one geofence per stored building location; needs the location permissions, and
     * is done once until the geofences are removed.
     */
    @SuppressLint("MissingPermission")
    public static void createGeofence(Context context) {
        // The created flag is set only after the location service accepts the geofences, and only
        // resetGeofenceSpecificData clears it. A failed attempt is therefore tried again on the
        // next call.
        if (context == null || KSAppPreference.isGeofenceCreated()) {
            return;
        }
        if (!KSPermissionUtil.hasGeofencePermissions(context) || !KSBLEUtil.isLocationProviderEnabled(context)) {
            KSLogger.i(null, TAG, "Geofence not created: location permission or location service is off");
            return;
        }
        // The database read and registration run on a new thread, and the method returns at once.
        new Thread(() -> {
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
            List<KSBuildingLocationNetworkData> buildings = KSDatabaseUtil.getBuildingLocationsData(database);
            // The database is closed as soon as the locations are read.
            KSDatabaseUtil.closeDatabase(database);
            List<Geofence> geofences = new ArrayList<>();
            Set<String> geofenceIds = new HashSet<>();
            if (buildings != null) {
                for (KSBuildingLocationNetworkData building : buildings) {
                    // Buildings lacking an id, latitude or longitude get no geofence.
                    if (building.getBuildingId() == null || building.getLatitude() == null || building.getLongitude() == null) {
                        continue;
                    }
                    String id = String.valueOf(building.getBuildingId());
                    // A missing or non-positive radius falls back to DEFAULT_RADIUS. For example,
                    // 0 becomes 333, while 150 stays 150.
                    int radius = building.getAndroidRadius() != null && building.getAndroidRadius() > 0 ? building.getAndroidRadius() : DEFAULT_RADIUS;
                    geofences.add(new Geofence.Builder()
                            .setRequestId(id)
                            .setCircularRegion(building.getLatitude(), building.getLongitude(), radius)
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                            .build());
                    // The building id string is both the request id and the stored id, which lets
                    // removeGeofence remove each fence by id.
                    geofenceIds.add(id);
                }
            }
            // When there is nothing to register, the created flag stays false.
            if (geofences.isEmpty()) {
                return;
            }
            // INITIAL_TRIGGER_ENTER makes a device that is already inside a fence fire an enter
            // transition as soon as the fences are added.
            GeofencingRequest request = new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geofences)
                    .build();
            LocationServices.getGeofencingClient(context).addGeofences(request, getGeofencePendingIntent(context))
                    .addOnSuccessListener(unused -> {
                        // The ids and the created flag are saved only on success. A failure is
                        // only logged.
                        KSAppPreference.setGeofenceId(geofenceIds);
                        KSAppPreference.setGeofenceCreated(true);
                        KSLogger.i(null, TAG, "Geofences created : " + geofenceIds);
                    })
                    .addOnFailureListener(e -> KSLogger.e(null, TAG, "Geofence creation failed : " + e.getMessage()));
        }).start();
    }

    /**
     * Transitions reach the reader database service, which rebuilds the BLE model and reports the
     * building entry.
     */
    public static PendingIntent getGeofencePendingIntent(Context context) {
        Intent intent = new Intent(context, KSReadersDatabaseService.class);
        intent.setAction("INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE");
        // Request code 0 with FLAG_UPDATE_CURRENT returns the same PendingIntent on every call.
        // FLAG_MUTABLE lets the location service add the transition extras to it.
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
    }

    /**
     * Fences are removed from the client only when the caller passes true, but the stored geofence
     * state is reset in both cases.
     */
    public static void removeGeofence(Context context, boolean isGeofenceCreated) {
        if (isGeofenceCreated) {
            Set<String> geofenceIds = KSAppPreference.getGeofenceId();
            if (geofenceIds != null && !geofenceIds.isEmpty()) {
                LocationServices.getGeofencingClient(context).removeGeofences(new ArrayList<>(geofenceIds));
            }
        }
        resetGeofenceSpecificData();
    }

    public static void resetGeofenceSpecificData() {
        KSAppPreference.setGeofenceCreated(false);
        KSAppPreference.setAlreadyInGeoFence(false);
        KSAppPreference.setGeofenceId(new HashSet<>());
    }

    /**
     * Reports the user's entry into a building. A failed report is kept and sent again by
     * retryFailureBuildingEntryExitAPIsIfExist.
     */
    public static void processAndInvokeBuildingEntry(int buildingId, KSGeofenceEntryExitModel entryExitModel) {
        // Any transition other than an entry, such as an exit, only clears the in-fence flag and
        // records the time. No report is sent.
        if (entryExitModel.transitionType != KSGeofenceEntryExitModel.TRANSITION_ENTRY) {
            KSAppPreference.setAlreadyInGeoFence(false);
            KSAppPreference.setGeofenceExitTime(entryExitModel.transitionTime);
            return;
        }
        KSAppPreference.setAlreadyInGeoFence(true);
        KSAppPreference.setGeofenceEntryTime(entryExitModel.transitionTime);
        final KSBuildingEntryExit entryExit = new KSBuildingEntryExit();
        // The report carries the card details, the transition time as local text, and the timezone
        // offset. The major and minor values are derived from the building id.
        entryExit.setCardDetails(KSBLEServiceDataModel.getInstance().getCardDetails());
        entryExit.setDeviceTime(Utils.formatDate(entryExitModel.transitionTime, "yyyy-MM-dd HH:mm:ss"));
        entryExit.setTimeOffset(KSBLEUtil.getCurrentTimezoneOffset());
        entryExit.setMajor(KSBLEUtil.getMajorValue(buildingId));
        entryExit.setMinor(KSBLEUtil.getMinorValue(buildingId));
        // On error, the callback reads the stored list, appends this entry, and writes the whole
        // list back as JSON.
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor().buildingEntryExit(entryExit, response -> {
            if (response.getError() != null) {
                KSLogger.i(null, TAG, "Building entry not reported, kept for retry : " + response.getError().getDescription());
                List<KSBuildingEntryExit> pending = getPendingBuildingEntryExits();
                pending.add(entryExit);
                KSAppPreference.setBuildingEntryExitAPIFailureListContent(new Gson().toJson(pending));
            }
        });
    }

    public static List<KSBuildingEntryExit> getPendingBuildingEntryExits() {
        String content = KSAppPreference.getBuildingEntryExitAPIFailureListContent();
        // An empty or missing preference gives a new empty list.
        if (TextUtils.isEmpty(content)) {
            return new ArrayList<>();
        }
        List<KSBuildingEntryExit> pending = new Gson().fromJson(content, new TypeToken<List<KSBuildingEntryExit>>() {
        }.getType());
        // Gson returns null for JSON "null", so an empty list is used in that case.
        return pending != null ? pending : new ArrayList<>();
    }

    /**
     * Sends the building entries whose report failed, in one request; they are cleared once sent.
     */
    public static void retryFailureBuildingEntryExitAPIsIfExist() {
        // Nothing is sent when the list is empty or the network is down.
        List<KSBuildingEntryExit> pending = getPendingBuildingEntryExits();
        if (pending.isEmpty() || !Utils.isNetworkAvailable()) {
            return;
        }
        // The retry time is saved before the request, whatever its outcome.
        KSAppPreference.saveLastRetryTimeOfBuildingEntryExitListAPI(System.currentTimeMillis());
        DallanexManager.getInstance().fetchInternalServiceManagerInteractor().buildingEntryExitList(pending, response -> {
            if (response.getError() == null) {
                List<KSBuildingEntryExit> current = getPendingBuildingEntryExits();
                // Entries appended while the request was in flight are kept. For example, if 3
                // were sent and 1 failed report arrived meanwhile, current holds 4 and only
                // subList(3, 4) is saved. On error the stored list is left unchanged.
                if (current.size() > pending.size()) {
                    // subList is only a view, so it is copied into a new ArrayList before being
                    // written as JSON.
                    KSAppPreference.setBuildingEntryExitAPIFailureListContent(new Gson().toJson(new ArrayList<>(current.subList(pending.size(), current.size()))));
                } else {
                    KSAppPreference.clearBuildingEntryExitAPIFailureListContent();
                }
            }
        });
    }
}
