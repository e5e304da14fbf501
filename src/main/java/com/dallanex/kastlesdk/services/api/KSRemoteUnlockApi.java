/*
 * Sends a remote door-unlock request for one reader to the SDK server and reports the outcome
 * through a KSServiceCallback as a KSRemoteUnlockResponse. The constructor builds the POST body
 * from the reader id and designator, the cached card details and the stored user name.
 * executeRequest then checks preferences and the network and, on a worker thread, loads the reader
 * and its building from the local database. Readers in remote-unlock mode 1 must first pass a
 * geofence check that waits up to ten seconds for a location fix, while other readers send at
 * once. If the reader or its building location is missing locally, readers are fetched from the
 * server and the lookup is retried once.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.location.KSLocationCallback;
import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSRemoteUnlockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRemoteUnlockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class KSRemoteUnlockApi extends KSVolleyBaseNetworkAPI implements KSServiceCallback {

    /**
     * Set by sendResponse so that only one result goes out through it, and a location fix arriving
     * after that is dropped.
     */
    public boolean mIsResponseSend = false;
    /**
     * Keeps checkOfUserLocationInRange from evaluating the geofence more than once per instance.
     */
    public boolean mIsGeofenceLocationHandled = false;
    public KSServiceCallback mCallback;
    public Location mCurrentLocation;
    public KSLocationManager mLocationManager;
    /**
     * Ten-second timeout for the location fix; when a fix wins, this field is set to null so the
     * timer task knows to stand down.
     */
    public Timer mLocationTimer;
    public KSReaderNetworkData mReaderData;
    public KSBuildingLocationNetworkData mBuildingLocationData;
    /**
     * Stays null when no security token was found, and executeRequest uses that to skip sending.
     */
    public KSGsonRequest<KSRemoteUnlockNetworkResponse, KSRemoteUnlockNetworkRequest> mGsonRequest;
    public KSRemoteUnlock mRemoteUnlock;

    public KSRemoteUnlockApi(KSRemoteUnlock remoteUnlock, KSServiceCallback callback) {
        mCallback = callback;
        mRemoteUnlock = remoteUnlock;

        String securityToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSRemoteUnlockApi.class, KSRemoteUnlockApi.class.getName(),
                TextUtils.isEmpty(securityToken) ? "Security token missing" : "Security token present");
        // A non-empty token is needed to build the request; otherwise mGsonRequest stays null and
        // error 9003 is reported from the constructor itself.
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider("https://www.sdk-host.example/Sdk/api/UnlatchDoor");
            requestProvider.setHeaders(getHeaders());
            KSReaderNetworkData readerNetworkData = new KSReaderNetworkData();
            readerNetworkData.setReaderId(mRemoteUnlock.getReaderId());
            List<KSReaderNetworkData> readerDataList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
            Integer cardFormatId = null;

            if (readerDataList != null && !readerDataList.isEmpty()) {
                // The probe object carries only the reader id, so the match depends on how
                // KSReaderNetworkData defines equality; on a hit, the scanned reader replaces the
                // probe and supplies its card format id.
                int index = readerDataList.indexOf(readerNetworkData);
                if (index != -1) {
                    readerNetworkData = readerDataList.get(index);
                    cardFormatId = readerNetworkData.getCardFormatId();
                }
            }

            KSCardDetailsNetworkData cardDetails = null;
            // Card details are looked up only when the scanned reader list yields a card format
            // id; without one, the request goes out with no card id or external number.
            if (cardFormatId != null) {
                KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                cardDetails = KSDatabaseUtil.getCardDetailsByCardFormatId(database, cardFormatId);
                KSDatabaseUtil.closeDatabase(database);
            }

            KSRemoteUnlockNetworkRequest remoteUnlockNetworkRequest = new KSRemoteUnlockNetworkRequest();
            remoteUnlockNetworkRequest.setReaderId(mRemoteUnlock.getReaderId());
            remoteUnlockNetworkRequest.setReaderDesignator(mRemoteUnlock.getReaderDesignator());
            remoteUnlockNetworkRequest.setFirstName(KSAppPreference.getFirstName());
            remoteUnlockNetworkRequest.setLastName(KSAppPreference.getLastName());

            if (cardDetails != null) {
                remoteUnlockNetworkRequest.setExternalNumber(cardDetails.getExternalNumber());
                remoteUnlockNetworkRequest.setCardId(cardDetails.getCardID());
            }

            requestProvider.setBody(remoteUnlockNetworkRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSRemoteUnlockNetworkResponse.class);

            // This instance is both the success and the error listener, so the server reply
            // arrives in onResponse(Object) or onError.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error);
        }
    }

    /**
     * Checks run in this order: remote unlock enabled (else 9005), network available (else 9000
     * when the request was built; without it the constructor already sent 9003), request built.
     * The database read and the send happen on a new thread, off the caller's thread.
     */
    public void executeRequest() {
        if (KSAppPreference.isRemoteUnlockEnabled()) {
            if (Utils.isNetworkAvailable()) {
                if (mGsonRequest != null) {
                    // Database access runs on a new thread, and the geofence path and the fallback
                    // fetch both start from it.
                    new Thread(new Runnable() {
                        public void run() {
                            loadDataFromDatabase();
                            // The send path needs a stored reader, plus a building location when
                            // the mode is 1; for example, mode 1 with no building row falls
                            // through to the fetch below.
                            if (mReaderData != null && (mReaderData.getRemoteUnlockMode() != 1 || mBuildingLocationData != null)) {
                                if (mReaderData.getRemoteUnlockMode() == 1) {
                                    handleRemoteUnlockWithGeofence();
                                } else {
                                    mGsonRequest.execute();
                                }
                            } else {
                                // Fetching readers calls back into onResponse(KSServiceResponse),
                                // which reloads the database and retries this same decision once.
                                new KSFetchReadersAPI(KSRemoteUnlockApi.this).executeRequest();
                            }
                        }
                    }).start();
                }
            } else if (mGsonRequest != null) {
                KSError error = Utils.prepareError(9000);
                prepareAndSendResponse(error);
            }
        } else {
            // Unlike the other errors, this one takes its message from the app's string resources
            // rather than from Utils.prepareError.
            KSError error = new KSError();
            error.setCode(9005);
            error.setDescription(DallanexManager.getInstance().getAppContext().getString(R.string.remote_unlock_error_message));
            prepareAndSendResponse(error);
        }
    }

    /**
     * Always returns code 9006 with the given description; every geofence and stored-data failure
     * in this class is reported with it through sendResponse.
     */
    public final KSError getInvalidRequestError(int errorCode, String description) {
        KSError error = new KSError();
        error.setCode(9006);
        error.setDescription(description);
        return error;
    }

    /**
     * Without location permission or an enabled provider, this fails at once with a 9006 error.
     * Otherwise it asks for the last known location and starts a ten-second timer, and whichever
     * of the fix or the timer takes the lock on this instance first decides the result.
     */
    public final void handleRemoteUnlockWithGeofence() {
        Context context = DallanexManager.getInstance().getAppContext();
        if (KSPermissionUtil.hasLocationFeaturePermissions(context)) {
            if (KSBLEUtil.isLocationProviderEnabled(context)) {
                KSLocationCallback locationCallback = new KSLocationCallback() {
                    @Override
                    public void onLocationUpdate(Location location) {
                        KSLogger.i(null, KSRemoteUnlockApi.class.getName(), "Location Retrieved");
                        // Locking on the instance serialises this with the timer task and
                        // sendResponse; if the timeout has already answered, the fix is ignored.
                        synchronized (KSRemoteUnlockApi.this) {
                            if (mIsResponseSend) {
                                return;
                            }
                            mCurrentLocation = location;
                            if (mLocationTimer != null) {
                                mLocationTimer.cancel();
                            }
                            // Clearing the timer field tells a timer task that is already running
                            // to return without reporting a timeout.
                            mLocationManager = null;
                            mLocationTimer = null;
                            checkOfUserLocationInRange();
                        }
                    }
                };
                mLocationManager = new KSLocationManager(locationCallback);
                mLocationManager.getLastLocation();
                mLocationTimer = new Timer();
                TimerTask locationRefreshTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        synchronized (KSRemoteUnlockApi.this) {
                            // A null timer means a location fix already took over, so the timeout
                            // does nothing.
                            if (mLocationTimer == null) {
                                return;
                            }
                            mLocationTimer.cancel();
                            if (mLocationManager != null) {
                                mLocationManager.stopLocationUpdates();
                            }
                            sendResponse(getInvalidRequestError(9006,
                                    DallanexManager.getInstance().getAppContext().getString(R.string.error_message_location_not_detected)));
                        }
                    }
                };
                // The delay is 10000 ms, so a fix must arrive within ten seconds or a
                // location-not-detected error is sent.
                mLocationTimer.schedule(locationRefreshTimerTask, 10000);
            } else {
                sendResponse(getInvalidRequestError(9006,
                        context.getString(R.string.error_message_location_not_enabled)));
            }
        } else {
            sendResponse(getInvalidRequestError(9006,
                    context.getString(R.string.error_message_location_permission_not_granted)));
        }
    }

    /**
     * Fills mReaderData and, for mode 1 readers only, mBuildingLocationData; a reader missing from
     * the database leaves mReaderData null.
     */
    public final void loadDataFromDatabase() {
        Context context = DallanexManager.getInstance().getAppContext();
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
        mReaderData = KSDatabaseUtil.getReaderDataByReaderId(database, mRemoteUnlock.getReaderId());
        if (mReaderData != null) {
            if (mReaderData.getRemoteUnlockMode() == 1) {
                mBuildingLocationData = KSDatabaseUtil.getBuildingLocationByBuildingId(database, mReaderData.getBuildingId());
            }
        }
        database.close();
    }

    /**
     * Check User Location within Building radius
     */
    private synchronized void checkOfUserLocationInRange() {
        KSLogger.d(null, KSRemoteUnlockApi.class.getName(), "executing checkOfUserLocationInRange");
        // All four inputs must be present and the check must not have run yet; otherwise the call
        // does nothing and no response is sent from here.
        if (!mIsGeofenceLocationHandled && mBuildingLocationData != null && mReaderData != null && mCurrentLocation != null) {
            KSLogger.d(null, KSRemoteUnlockApi.class.getName(), "executing checkOfUserLocationInRange with valid data");
            mIsGeofenceLocationHandled = true;
            int buildingRegionRadius;
            if (mBuildingLocationData.getLatitude() != null && mBuildingLocationData.getLongitude() != null) {
                if (mBuildingLocationData.getAndroidRadius() != null) {
                    buildingRegionRadius = mBuildingLocationData.getAndroidRadius();
                } else {
                    // Without a per-building Android radius, the fence defaults to 333 metres.
                    buildingRegionRadius = 333;
                }
                Location buildingGeofenceLocation = new Location("");
                buildingGeofenceLocation.setLatitude(mBuildingLocationData.getLatitude());
                buildingGeofenceLocation.setLongitude(mBuildingLocationData.getLongitude());
                // distanceTo gives metres as a float and the cast truncates, so 333.9 m becomes
                // 333 and still passes against the default radius, while 334.2 m becomes 334 and
                // fails.
                int distance = (int) mCurrentLocation.distanceTo(buildingGeofenceLocation);
                KSLogger.i(null, KSRemoteUnlockApi.class.getName(), "Difference between current user location & Building Location " + mBuildingLocationData.getBuildingId() + " is - " + distance + " meters.");
                // Inside the fence, the unlock request is sent and its reply ends up in
                // onResponse(Object); outside it, a 9006 not-in-range error goes out.
                if (distance <= buildingRegionRadius) {
                    mGsonRequest.execute();
                } else {
                    sendResponse(getInvalidRequestError(9006,
                            DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_user_not_in_range_of_building)));
                }
            } else {
                // A building row without both coordinates is treated as missing data.
                sendResponse(getInvalidRequestError(9006,
                        DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_data_not_found)));
            }
        }
    }

    @Override
    public void onError(KSError error) {
        // Network failures are passed straight to the caller as an unlock response carrying the
        // error.
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object responseObj) {
        // The base class handles the raw reply first; the cast relies on the response class set on
        // the request provider.
        super.onResponse(responseObj);
        KSRemoteUnlockNetworkResponse remoteUnlockResponse = (KSRemoteUnlockNetworkResponse) responseObj;
        if (remoteUnlockResponse.isSuccess()) {
            // Success is reported as a response with no data and no error.
            prepareAndSendResponse(null);
        } else {
            Integer errorCode = remoteUnlockResponse.getErrorCode();
            // Server error code 10001 also marks PKOC keys for resync, resets the reader refresh
            // time and schedules a credential update on a separate thread; the caller still gets
            // the 9002 error below.
            if (errorCode != null && errorCode == 10001) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KSAppPreference.setPKOCKeySyncingPending(true);
                        KSAppPreference.resetReaderRefreshTime();
                        KSBLEUtil.scheduleUpdatePKOCCredentialsService();
                    }
                }).start();
            }

            String errorMessage = remoteUnlockResponse.getMessage();
            // When the server sends a message, it becomes the 9002 error description.
            if (!TextUtils.isEmpty(errorMessage)) {
                KSError error = Utils.prepareError(9002, remoteUnlockResponse.getMessage());
                prepareAndSendResponse(error);
                KSLogger.i(KSRemoteUnlockApi.class, KSRemoteUnlockApi.class.getName(), remoteUnlockResponse.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error);
            }
        }
    }

    /**
     * Delivers on the calling thread and does not set mIsResponseSend, unlike sendResponse.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSRemoteUnlockResponse unlockResponse = new KSRemoteUnlockResponse();
        unlockResponse.setData(null);
        unlockResponse.setError(error);
        mCallback.onResponse(unlockResponse);
    }

    /**
     * Single-shot delivery used by the geofence and reader-fetch paths: it stops location updates
     * and the timeout, marks the result as sent and posts the callback to the main thread. Later
     * calls do nothing.
     */
    public final synchronized void sendResponse(KSError error) {
        if (!mIsResponseSend) {
            if (mLocationManager != null) {
                mLocationManager.stopLocationUpdates();
            }
            if(mLocationTimer != null) {
                mLocationTimer.cancel();
            }
            mIsResponseSend = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                public void run() {
                    KSRemoteUnlockResponse response = new KSRemoteUnlockResponse();
                    response.setData(null);
                    response.setError(error);
                    mCallback.onResponse(response);
                }
            });
        }
    }

    /**
     * Receives the result of the KSFetchReadersAPI started from executeRequest; other response
     * types are ignored.
     */
    @Override
    public void onResponse(KSServiceResponse response) {
        if (response instanceof KSFetchReaderDataResponse) {
            KSFetchReaderDataResponse fetchReaderData = (KSFetchReaderDataResponse) response;
            if (fetchReaderData.isSuccess() && fetchReaderData.getData() != null) {
                loadDataFromDatabase();
                // Makes the same decision as executeRequest, but a reader still missing after the
                // fetch ends in a 9006 data-not-found error instead of another fetch.
                if (mReaderData != null && (mReaderData.getRemoteUnlockMode() != 1 || mBuildingLocationData != null)) {
                    if (mReaderData.getRemoteUnlockMode() == 1) {
                        handleRemoteUnlockWithGeofence();
                    } else {
                        mGsonRequest.execute();
                    }
                } else {
                    sendResponse(getInvalidRequestError(9006,
                            DallanexManager.getInstance().getAppContext().getString(R.string.error_message_remote_unlock_data_not_found)));
                }
            } else {
                // A failed fetch passes its own error on; without one, a generic 9001 error is
                // made.
                if (fetchReaderData.getError() != null) {
                    sendResponse(fetchReaderData.getError());
                } else {
                    KSError error = new KSError();
                    error.setCode(9001);
                    error.setDescription("An error occurred, please try again.");
                    sendResponse(error);
                }
            }
        }
    }
}
