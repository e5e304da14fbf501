/*
 * Builds the list of readers the app may remote-unlock. It reads cached reader and
 * building-location data from the local database and falls back to a server fetch when that cache
 * is unusable. When geofence remote unlock is set at reader level, it also asks for the device
 * location under a 10-second timer. It then keeps only geofenced readers whose building lies
 * within that building's radius of the device, plus the non-geofence readers. The location
 * callback, the timer, the database thread and the server reply all call the synchronized
 * sendResponse, which returns early until enough of them have finished and then delivers at most
 * one KSReadersResponse on the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSReader;
import com.dallanex.kastlesdk.services.api.model.response.KSReaderFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersData;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KSFetchRemoteReaders implements KSServiceCallback {

    /**
     * Read once from preferences in the constructor; it selects between the geofence flow
     * (location plus building distances) and the plain flow that returns only the non-geofence
     * list.
     */
    public boolean mIsGeofenceRemoteUnlockModeAtReaderLevel;
    /**
     * Set by filterSupportedRemoteUnlockReaders so the split into geofence and non-geofence lists
     * happens once, even though sendResponse may be entered several times.
     */
    public boolean mIsReadersFiltered;
    public boolean mReadersDataLoaded;
    public boolean mIsLocationPermissionEnabled;
    public boolean mIsLocationServiceEnabled;
    /**
     * Set when the 10-second timer fires before any location arrives; sendResponse then stops
     * waiting for a location and falls back to non-geofence readers.
     */
    public boolean mIsLocationNotDetermined;
    /**
     * Limits the empty-geofence retry in shouldSendResponseInGeofenceRemoteUnlocking to a single
     * extra location request.
     */
    public boolean mIsLocationRetried;
    /**
     * Read and written only inside the synchronized sendResponse; once true, every later call
     * returns at once.
     */
    public boolean mIsResponseSend;
    /**
     * Set after a successful server fetch is processed, even when the reloaded data is still
     * invalid, so the timed-out or no-location path can still reply instead of waiting.
     */
    private boolean mIsReadersFetchCompleted;

    public Location mCurrentLocation;
    public KSLocationManager mLocationManager;
    public Timer mLocationTimer;
    public KSServiceCallback mCallback;

    public List<KSReaderNetworkData> mReaderNetworkList;
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    /**
     * Raw lists of KSReaderNetworkData filled by filterSupportedRemoteUnlockReaders; both stay
     * null until it is given a non-empty reader list.
     */
    public ArrayList mGeofenceRemoteUnlockReaderList;
    public ArrayList mNonGeofenceRemoteUnlockReaderList;
    /**
     * Collects the converted KSReader objects handed to the app; it is created in the constructor
     * and only ever appended to.
     */
    public ArrayList mReaderList;

    public KSFetchRemoteReaders(KSServiceCallback callback) {
        mCallback = callback;
        mReaderList = new ArrayList();
        mIsGeofenceRemoteUnlockModeAtReaderLevel = KSAppPreference.getGeofenceBasedRemoteUnlockOnReaderGroup();
    }

    /**
     * Checks the stored token first, then the remote unlock preference, and only when both pass
     * does it start location and data loading. Location is requested only when permission and
     * provider are both available; otherwise those flags stay false, and sendResponse later picks
     * the matching error if no readers result.
     */
    public void execute() {
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            KSError error = new KSError();
            error.setCode(9003);
            error.setDescription("Authentication failed.");
            sendResponse(error);
        } else if (KSAppPreference.isRemoteUnlockEnabled()) {
            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                Context appContext = DallanexManager.getInstance().getAppContext();
                // Location permission check
                if (KSPermissionUtil.hasLocationFeaturePermissions(appContext)) {
                    mIsLocationPermissionEnabled = true;
                    // Location provider check
                    if (KSBLEUtil.isLocationProviderEnabled(appContext)) {
                        mIsLocationServiceEnabled = true;
                        getCurrentLocation();
                    }
                }
            }

            // Database work runs off the calling thread. Either the cached data is valid and a
            // response is attempted at once, or KSFetchReadersAPI is started with this object as
            // its callback, and its result later arrives in onResponse.
            new Thread(() -> {
                loadDataFromDatabase();
                boolean validData = isValidData();
                if (!validData) {
                    // No usable cached data, fetch readers from the server.
                    new KSFetchReadersAPI(KSFetchRemoteReaders.this).executeRequest();
                }
                // In geofence mode this call may return without replying while the location is
                // still pending; the location callback or timer then calls sendResponse again.
                if (validData) {
                    mReadersDataLoaded = true;
                    sendResponse(null);
                }
            }).start();

        } else {
            KSError error = getInvalidRequestError(9005,
                    DallanexManager.getInstance().getAppContext().getString(R.string.remote_unlock_error_message));
            sendResponse(error);
        }
    }

    /**
     * Data counts as valid when at least one reader is cached and, in geofence mode, at least one
     * building location too; null and empty lists both count as missing.
     */
    public final boolean isValidData() {
        if (mReaderNetworkList != null && mReaderNetworkList.size() > 0) {
            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                return mBuildingLocations != null && mBuildingLocations.size() > 0;
            }
            return true;
        }
        return false;
    }

    /**
     * Requests the last known location and starts a one-shot 10-second timer. Whichever comes
     * first, the location callback or the timer, calls sendResponse. The location callback cancels
     * the timer, while the timer path sets mIsLocationNotDetermined so the distance filter is
     * skipped.
     */
    public final void getCurrentLocation() {
        KSLocationCallback locationCallback = new KSLocationCallback() {
            @Override
            public void onLocationUpdate(Location location) {
                KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders", "Location Retrieved");
                mCurrentLocation = location;
                if (mLocationTimer != null) {
                    mLocationTimer.cancel();
                }
                // Clearing both references means a later error path in sendResponse finds no
                // manager to stop and no timer to cancel.
                mLocationManager = null;
                mLocationTimer = null;
                sendResponse(null);
            }
        };
        mLocationManager = new KSLocationManager(locationCallback);
        mLocationManager.getLastLocation();

        // Location Timer for 10 Seconds
        final Timer locationTimer = new Timer();
        mLocationTimer = locationTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                cancel();
                locationTimer.cancel();
                KSLocationManager locationManager = mLocationManager;
                if (locationManager != null) {
                    locationManager.stopLocationUpdates();
                }
                mIsLocationNotDetermined = true;
                sendResponse(null);
            }
        };
        // Runs once after 10 * 1000 ms = 10 seconds and does not repeat.
        mLocationTimer.schedule(timerTask, 10 * 1000);
    }

    /**
     * Opens the database, reads readers, reads building locations only in geofence mode, and
     * closes it. The results overwrite the fields, so the reload in onResponse replaces the values
     * read earlier.
     */
    public final void loadDataFromDatabase() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        KSAppDatabase databaseInstance = KSDatabaseUtil.getDatabaseInstance(appContext);
        mReaderNetworkList = KSDatabaseUtil.getReadersData(databaseInstance);
        if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
            mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(databaseInstance);
        }
        KSDatabaseUtil.closeDatabase(databaseInstance);
    }

    /**
     * Only KSFetchReaderDataResponse is handled; other response types are ignored. A success with
     * data reloads from the database rather than reading the payload. A failure forwards the
     * server's error, or a 9001 error when none was given.
     */
    @Override
    public void onResponse(KSServiceResponse response) {
        if (response instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse readerDataResponse = (KSFetchReaderDataResponse) response;
            if (readerDataResponse.isSuccess() && readerDataResponse.getData() != null) {
                loadDataFromDatabase();
                if (isValidData()) {
                    mReadersDataLoaded = true;
                }
                mIsReadersFetchCompleted = true;
                sendResponse(null);
            } else {
                if (readerDataResponse.getError() != null) {
                    sendResponse(readerDataResponse.getError());
                } else {
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    sendResponse(error);
                }
            }
        }
    }


    /**
     * Used to send calculated data to the application if all successful validations
     * is done.
     *
     * @param error : Error
     */
    public final synchronized void sendResponse(KSError error) {
        if (mIsResponseSend) {
            // If response already send return quickly, don't proceed further.
            return;
        }
        // Not more than once response send to the application is allowed.
        if (error == null) {
            // Filtering happens on the first call that sees loaded data; later calls reuse the two
            // split lists.
            if (mReadersDataLoaded && !mIsReadersFiltered) {
                filterSupportedRemoteUnlockReaders(mReaderNetworkList);
            }

            if (mIsGeofenceRemoteUnlockModeAtReaderLevel) {
                // With a usable, not timed-out location the distance filter decides. When it
                // returns false, sendResponse returns without setting mIsResponseSend and waits
                // for the other event to call again.
                boolean isLocationAvailable = mIsLocationPermissionEnabled && mIsLocationServiceEnabled;
                if (isLocationAvailable && !mIsLocationNotDetermined) {
                    boolean readerAvailable = shouldSendResponseInGeofenceRemoteUnlocking();
                    if (!readerAvailable) {
                        return;
                    }
                } else {
                    // Wait for the reader data when the location attempt gave up first.
                    if (!mReadersDataLoaded && !mIsReadersFetchCompleted) {
                        return;
                    }
                    // Without a usable location only the non-geofence list is converted and
                    // offered.
                    ArrayList geofence = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                    if (geofence != null) {
                        mReaderList.addAll(geofence);
                    }
                }
            } else {
                // Outside geofence mode only the non-geofence list is converted; readers that sit
                // only in the geofence list are not returned.
                ArrayList nonGeofence = prepareReaderList(mNonGeofenceRemoteUnlockReaderList);
                if (nonGeofence != null) {
                    mReaderList.addAll(nonGeofence);
                }
            }
        }

        // On an error reply the location request and timer are stopped so they do not keep running
        // after it.
        if (error != null && mIsGeofenceRemoteUnlockModeAtReaderLevel) {
            if (mLocationManager != null) {
                mLocationManager.stopLocationUpdates();
            }
            if (mLocationTimer != null) {
                mLocationTimer.cancel();
            }
        }

        mIsResponseSend = true;
        // The app callback always runs on the main thread, whichever thread (database, timer or
        // location) triggered the reply.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            KSReadersResponse readersResponse = new KSReadersResponse();
            KSReadersData readersData = new KSReadersData();
            readersData.setReadersDataList(mReaderList);
            readersResponse.setData(readersData);
            if (error != null) {
                readersResponse.setError(error);
            } else {
                KSError invalidError = null;
                // A success with an empty list becomes a 9006 error whose message names the first
                // cause found: missing permission, then disabled provider, then timed-out
                // location, else data not available. Example: geofence mode with permission
                // granted and the provider off gives the location-not-enabled message.
                boolean isReaderListEmpty = mReaderList == null || mReaderList.isEmpty();
                if (isReaderListEmpty) {
                    boolean isLocationAvailable =
                            mIsLocationPermissionEnabled && mIsLocationServiceEnabled;
                    if (mIsGeofenceRemoteUnlockModeAtReaderLevel && !isLocationAvailable) {
                        if (!mIsLocationPermissionEnabled) {
                            invalidError = getInvalidRequestError(9006,
                                    DallanexManager.getInstance().getAppContext().
                                            getString(R.string.error_message_location_permission_not_granted));
                        } else if (!mIsLocationServiceEnabled) {
                            invalidError = getInvalidRequestError(9006,
                                    DallanexManager.getInstance().getAppContext().
                                            getString(R.string.error_message_location_not_enabled));
                        }
                    } else if (mIsGeofenceRemoteUnlockModeAtReaderLevel && mIsLocationNotDetermined) {
                        invalidError = getInvalidRequestError(9006,
                                DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_detected));
                    }
                    if (invalidError == null) {
                        invalidError = getInvalidRequestError(9006,
                                DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_data_not_available));
                    }
                }
                // When readers were found invalidError stays null, so the response carries only
                // data.
                readersResponse.setError(invalidError);
            }
            mCallback.onResponse(readersResponse);
        });
    }

    /**
     * According to current location filter building, by matching building id with user's current location
     * Check in which radius - user's current location lies, if radius lies in building range, then, only include
     * those buildings having id equal to current location radius building id.
     * Then check in List<KSReaderData> mGeofenceRemoteUnlockReaderList, called
     * mGeofenceRemoteUnlockReaderList, data - if building id is part of the above mentioned building ids list then
     * those readers will be part of List<KSReader> mReaderList.
     * mNonGeofenceRemoteUnlockReaderList readers will always be part of List<KSReader> mReaderList
     * mReaderList will be sent on to the calling app
     */
    public final boolean shouldSendResponseInGeofenceRemoteUnlocking() {
        // Returns true only after it has appended readers to mReaderList. It returns false while
        // the location or reader data is missing, or when it starts a location retry.
        boolean shouldGetFullReadersData = false;

        if (mCurrentLocation != null && mReadersDataLoaded) {
            KSLogger.d(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders",
                    "Getting Building List based on Geofence");

            ArrayList<KSBuildingLocationNetworkData> buildingDataListInGeoFence = null;

            if (isValidData()) {
                buildingDataListInGeoFence = new ArrayList<>();

                for (KSBuildingLocationNetworkData building : mBuildingLocations) {

                    // Radius defaults to 333 when the building gives none and is compared against
                    // distance in metres. Buildings without latitude or longitude are never in
                    // range. Example: no radius and 300 m away is included; 400 m away is
                    // excluded.
                    int buildingRadius = 333;
                    if (building.getLatitude() != null && building.getLongitude() != null) {
                        if (building.getAndroidRadius() != null) {
                            buildingRadius = building.getAndroidRadius();
                        }

                        Location buildingLocation = new Location("");
                        buildingLocation.setLatitude(building.getLatitude());
                        buildingLocation.setLongitude(building.getLongitude());

                        // distanceTo gives metres as a float and the cast truncates, so 333.9 m
                        // becomes 333 and still falls inside a 333 m radius.
                        int distance = (int) mCurrentLocation.distanceTo(buildingLocation);
                        KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders",
                                "Difference between current user location & Building Location "
                                + building.getBuildingId() + " is - " + distance + " meters.");

                        if (distance <= buildingRadius) {
                            buildingDataListInGeoFence.add(building);
                        }
                    }
                }

                KSLogger.d(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders",
                        "Building List Size based on Geofence : " + buildingDataListInGeoFence.size());
            }

            boolean isRetrying = false;
            // When no building is in range, the code asks for the location once more with a fresh
            // 10-second timer and returns false, so sendResponse waits for that retry. On the
            // second pass mIsLocationRetried is true, so an empty building list yields only
            // non-geofence readers.
            if (buildingDataListInGeoFence != null && buildingDataListInGeoFence.size() == 0 && !mIsLocationRetried) {
                KSLogger.i(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders",
                        "Retry for location validity as no buildings are in user location range.");
                // Retrying 1 time if no buildings near to current location
                mIsLocationRetried = true;
                mCurrentLocation = null;
                getCurrentLocation();
                isRetrying = true;
            }

            // as if no buildings are in user's radius - we should not send data
            // as well as we should wait till 10 seconds to determine whether location has been fetched,
            if (!isRetrying) {
                KSLogger.d(null, "com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders",
                        "Getting Readers List based on Geofence Building");

                ArrayList<KSReaderNetworkData> allReaderList = new ArrayList<>();

                // The split lists exist here because mReadersDataLoaded made sendResponse filter a
                // non-empty reader list before calling this method.
                if (isValidData()) {

                    if (buildingDataListInGeoFence.size() > 0) {
                        // A geofenced reader is kept when its building id matches any in-range
                        // building; the break stops it being added twice if buildings repeat.
                        for (KSReaderNetworkData reader : (ArrayList<KSReaderNetworkData>) mGeofenceRemoteUnlockReaderList) {

                            int buildingId = reader.getBuildingId();
                            for (KSBuildingLocationNetworkData tempBuilding : buildingDataListInGeoFence) {
                                if (tempBuilding.getBuildingId().equals(buildingId)) {
                                    allReaderList.add(reader);
                                    break;
                                }
                            }
                        }
                    }

                    for (KSReaderNetworkData reader : (ArrayList<KSReaderNetworkData>) mNonGeofenceRemoteUnlockReaderList) {
                        allReaderList.add(reader);
                    }
                }

                ArrayList readerList = prepareReaderList(allReaderList);
                if (readerList != null) {
                    mReaderList.addAll(readerList);
                }
                shouldGetFullReadersData = true;
            }
        }
        return shouldGetFullReadersData;
    }

    /**
     * This method is used to send application safe objects not related to
     * network APIs
     *
     * @return ArrayList of KSReader
     */
    public static ArrayList prepareReaderList(ArrayList readerNetworkDataList) {
        KSLogger.i(KSFetchRemoteReaders.class, "prepareReaderList", "method invoke");

        // A null input returns null rather than an empty list; every caller in this class checks
        // for null before addAll.
        ArrayList<KSReader> readerList = new ArrayList<>();
        if (readerNetworkDataList == null) {
            KSLogger.i(KSFetchRemoteReaders.class, "prepareReaderList", "ReaderNetworkData List is null.");
            return null;
        }

        for (KSReaderNetworkData readerData : (ArrayList<KSReaderNetworkData>) readerNetworkDataList) {
            // Exclude overlay credentials
            if (!KSBLEServiceHelper.shouldWriteOverlayCredentials(readerData)) {
                KSReader reader = new KSReader();
                KSReaderFloor floor = new KSReaderFloor();
                reader.setReaderId(readerData.getReaderId());
                reader.setDescription(readerData.getDescription());
                reader.setReaderDesignator(readerData.getReaderDesignator());
                reader.setReaderType(readerData.getReaderType());
                // The mode of operation is filled from the reader type, so both fields carry the
                // same value.
                reader.setReaderModeOfOperation(readerData.getReaderType());
                floor.setFloorId(readerData.getFloorId());
                floor.setFloorDescription(readerData.getFloorDescription());
                reader.setReaderFloor(floor);

                String floorDescription = reader.getReaderFloor().getFloorDescription();
                KSLogger.i(KSFetchRemoteReaders.class, "prepareReaderList",
                        "KSReader Floor Description: " + floorDescription);
                readerList.add(reader);
            }
        }
        return readerList;
    }

    /**
     * Splits readers by remote unlock mode. Assigned mode-2 readers go to the non-geofence list,
     * assigned mode-1 readers to the geofence list, overlay readers to both, and offline readers
     * to neither. Example: an unassigned mode-2 reader lands in neither list. For null or empty
     * input the lists stay null, yet the filtered flag is still set.
     */
    public final void filterSupportedRemoteUnlockReaders(List<KSReaderNetworkData> readerData) {
        if (readerData != null && readerData.size() > 0) {
            for (KSReaderNetworkData reader : readerData) {
                if (mGeofenceRemoteUnlockReaderList == null) {
                    mGeofenceRemoteUnlockReaderList = new ArrayList<KSReaderNetworkData>();
                }
                if (mNonGeofenceRemoteUnlockReaderList == null) {
                    mNonGeofenceRemoteUnlockReaderList = new ArrayList<KSReaderNetworkData>();
                }

                if (KSBLEServiceHelper.isOfflineReader(reader)) {
                    continue;
                }

                // Overlay readers are added to both lists regardless of their remote unlock mode
                if ((reader.getRemoteUnlockMode() == 2 && reader.getIsAssigned())
                        || reader.getIsOverlayReader()) {
                    mNonGeofenceRemoteUnlockReaderList.add(reader);
                }
                if ((reader.getRemoteUnlockMode() == 1 && reader.getIsAssigned())
                        || reader.getIsOverlayReader()) {
                    mGeofenceRemoteUnlockReaderList.add(reader);
                }
            }
        }
        mIsReadersFiltered = true;
    }

    public final KSError getInvalidRequestError(int code, String errorDescription) {
        KSError invalidError = new KSError();
        invalidError.setCode(code);
        invalidError.setDescription(errorDescription);
        return invalidError;
    }
}
