/*
 * Builds and sends a device-information report covering the phone, the user's stored profile and
 * card, the last BLE reader seen and the building the user is judged to be in. The constructor
 * does all the preparation. It starts a one-shot location lookup, loads building locations from
 * the database, chooses a building by geofence or by fallbacks, and assembles a KSGsonRequest.
 * That request is sent only when executeRequest is called. The token and network checks and the
 * onResponse and onError callbacks all end in prepareAndSendResponse, which wraps data and error
 * in a KSCommonResponse for the caller's KSServiceCallback.
 */
package com.dallanex.kastlesdk.services.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationCardDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationCardholderDetailsRequest;
import com.dallanex.kastlesdk.services.api.model.request.deviceInformationRequest.KSDeviceInformationRequest;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * API class to send KSDeviceInformation Service
 */
public class KSDeviceInformationAPI extends KSVolleyBaseNetworkAPI<KSCommonNetworkResponse> {

    /**
     * Built once in the constructor with this instance as both success and error listener, so
     * results come back through onResponse and onError.
     */
    public KSGsonRequest mGsonRequest;
    /**
     * Set only by the location callback and read while the request is built. The report therefore
     * uses the device position only if that callback has already run by then.
     */
    public Location mCurrentLocation;
    public final KSServiceCallback mCallback;
    /**
     * Loaded from the database in the constructor. It is used for building selection and for the
     * building number and id lists sent in the report.
     */
    public List<KSBuildingLocationNetworkData> mBuildingLocations;
    /**
     * Nulled inside its own callback after the first fix, so location updates stop after one
     * location.
     */
    public KSLocationManager mLocationManager;

    public KSDeviceInformationAPI(KSServiceCallback callback){
        mCallback = callback;

        Context appContext = DallanexManager.getInstance().getAppContext();
        // Location is requested only when the location permission is granted and a location
        // provider is enabled. Otherwise mCurrentLocation stays null and the report falls back to
        // building coordinates.
        if (KSPermissionUtil.hasLocationFeaturePermissions(appContext) && KSBLEUtil.isLocationProviderEnabled(appContext)) {
            mLocationManager = new KSLocationManager(new KSLocationCallback() {
                @Override
                public void onLocationUpdate(Location location) {
                    KSLogger.i(null, "KSDeviceInformationAPI", "Location Retrieved");
                    mCurrentLocation = location;
                    if (mLocationManager != null) {
                        mLocationManager.stopLocationUpdates();
                    }
                    mLocationManager = null;
                }
            });
            mLocationManager.getLastLocation();
        }

        // Fetching building list from database
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        mBuildingLocations = KSDatabaseUtil.getBuildingLocationsData(appDatabase);
        // The database is closed right after the read. The list itself stays in memory for the
        // life of this object.
        KSDatabaseUtil.closeDatabase(appDatabase);

        KSLogger.d(KSDeviceInformationAPI.class,
                "KSDeviceInformationAPI",
                "Security token available : " + !TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()));

        // With no security token, no request is built and error 9003 is delivered during
        // construction. mGsonRequest stays null, so a later executeRequest sends nothing.
        if (!Utils.getSecurityTokenFromPreference().equals("")) {
            // The endpoint is fixed here, and the headers come from the base class's getHeaders.
            final KSRequestProvider requestProvider = new KSRequestProvider("https://www.acme.example/AcmeSdk/api/DeviceInformation");

            requestProvider.setHeaders(getHeaders());

            KSDeviceInformationRequest deviceInformationRequest = new KSDeviceInformationRequest();
            KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
            KSDeviceInformationCardholderDetailsRequest cardholderDetailsRequest = new KSDeviceInformationCardholderDetailsRequest();
            KSDeviceInformationCardDetailsRequest cardDetailRequest ;
            KSBuildingLocationNetworkData building = null;

            KSLogger.d(null, "KSDeviceInformationAPI", "Getting Building List based on Geofence");
            List<KSBuildingLocationNetworkData> buildingList = null;
            // Geofence pass: each building with both coordinates is kept when its straight-line
            // distance from the current location is within its radius.
            if (mBuildingLocations != null && mBuildingLocations.size() > 0) {

                buildingList = new ArrayList<>();
                for (KSBuildingLocationNetworkData buildingLocation : mBuildingLocations) {
                    if (buildingLocation.getLatitude() != null && buildingLocation.getLongitude() != null) {
                        // Default radius when the building has no Android-specific value.
                        // distanceTo returns meters, so the comparison is in meters. Example: a
                        // building 200 m away with no radius is kept (200 <= 333), while one 500 m
                        // away is not.
                        int radius = 333;
                        if (buildingLocation.getAndroidRadius() != null) {
                            radius = buildingLocation.getAndroidRadius();
                        }

                        // work out distance
                        Location location = new Location("");
                        location.setLatitude(buildingLocation.getLatitude());
                        location.setLongitude(buildingLocation.getLongitude());
                        // Without a current location the distance stays 0, so every building with
                        // coordinates passes whenever its radius is not negative.
                        int distance = 0;
                        if (mCurrentLocation != null)
                            distance = (int) mCurrentLocation.distanceTo(location);

                        KSLogger.i(null, "KSDeviceInformationAPI", "Difference between current user location " +
                                "& Building Location " + buildingLocation.getBuildingId() + " is - " + distance + " meters.");

                        if (distance <= radius) {
                            buildingList.add(buildingLocation);
                        }
                    }
                }
                KSLogger.d(null, "KSDeviceInformationAPI",
                        "Building List Size based on Geofence : " + buildingList.size());
            }

            // Fallback order: the first geofence match in database order, then the last scanned
            // reader's building if it is in the list, then the stored default building id, then a
            // case-insensitive match on the stored building number.
            if (buildingList != null && !buildingList.isEmpty()) {
                building = buildingList.get(0);
            } else if (KSBLEServiceDataModel.getInstance().getLastScanReaderBuildingId() != null
                    && getBuildingLocationMapByBuildingId(bleServiceDataModel.getLastScanReaderBuildingId()) != null) {
                // Setting last scanned buildingID from model
                building = getBuildingLocationMapByBuildingId(bleServiceDataModel.getLastScanReaderBuildingId());
            } else if (KSAppPreference.getDefaultBuildingID() != 0) {
                // Only a non-zero default id is tried here. A default id not found in
                // mBuildingLocations leaves building null, and the building-number step is not
                // reached.
                building = getBuildingLocationMapByBuildingId(KSAppPreference.getDefaultBuildingID());
            } else {

                String buildingNumber = KSAppPreference.getBuildingNumber();
                if (buildingNumber != null && !TextUtils.isEmpty(buildingNumber) &&
                        mBuildingLocations != null && mBuildingLocations.size() > 0) {
                    for (KSBuildingLocationNetworkData buildingLocation : mBuildingLocations) {
                        if (buildingNumber.equalsIgnoreCase(buildingLocation.getBuildingNumber())) {
                            building = buildingLocation;
                            break;
                        }
                    }
                }
            }

            // With no building chosen, the report sends id 0 and a placeholder number.
            if (building != null) {
                cardholderDetailsRequest.setBuildingId(building.getBuildingId());
                cardholderDetailsRequest.setBuildingNumber(building.getBuildingNumber());
            } else {
                cardholderDetailsRequest.setBuildingId(0);
                cardholderDetailsRequest.setBuildingNumber("Building not detected");
            }
            cardholderDetailsRequest.setEnterpriseName(KSAppPreference.getEnterpriseName());
            cardholderDetailsRequest.setEnterpriseID(KSAppPreference.getEnterpriseID());
            cardholderDetailsRequest.setEmailId(KSAppPreference.getEmailId());
            cardholderDetailsRequest.setMobileNumber(KSAppPreference.getMobileNumber());
            cardholderDetailsRequest.setFirstName(KSAppPreference.getFirstName());
            cardholderDetailsRequest.setLastName(KSAppPreference.getLastName());
            cardholderDetailsRequest.setCardholderInstId(KSAppPreference.getInstId());
            cardholderDetailsRequest.setAppLatestVersion(KSAppPreference.getAppVersion());


            cardDetailRequest = new KSDeviceInformationCardDetailsRequest();
            cardDetailRequest.setCardID(KSAppPreference.getCardId());
            cardDetailRequest.setVirtualCard(KSAppPreference.getVirtualCard());
            cardDetailRequest.setExternalNumber(KSAppPreference.getExternalNumber());

            deviceInformationRequest.setOsVersion(Build.VERSION.RELEASE);
            // The three values are concatenated without separators; for example "AB", "cd" and
            // "X1" give "ABcdX1".
            deviceInformationRequest.setDevice(Build.MANUFACTURER + Build.BRAND +
                    Build.MODEL);
            deviceInformationRequest.setLastWhiteListUpdate(
                    Utils.formatDate(KSAppPreference.getReadersRefreshTime(), "yyyy-MM-dd HH:mm:ss"));
            String carrierName = (Utils.getNetworkOperatorName(DallanexManager.getInstance().getAppContext()));
            // TextUtils.isEmpty covers both null and empty, so either case becomes the placeholder
            // text.
            if (TextUtils.isEmpty(carrierName))
                carrierName = "No Carrier Found";
            deviceInformationRequest.setCarrier(carrierName);

            // Boolean fields in this report are sent as the strings "true" or "false".
            deviceInformationRequest.setWiFiStatus("" + Utils.isWifiNetworkAvailable(DallanexManager.getInstance().getAppContext()));
            // Only the reader name gets a placeholder. Reader id, RSSI, major and minor are sent
            // as stored.
            deviceInformationRequest.setLastReaderName(bleServiceDataModel.getLastScanReaderName() == null ? "No Reader Found" :
                    bleServiceDataModel.getLastScanReaderName());
            deviceInformationRequest.setReaderId(bleServiceDataModel.getLastScanReaderId());
            deviceInformationRequest.setRssi(KSAppPreference.getReaderRSSI());
            deviceInformationRequest.setMajor(KSAppPreference.getReaderMajor());
            deviceInformationRequest.setMinor(KSAppPreference.getReaderMinor());
            deviceInformationRequest.setLastReaderUsedTime(
                    Utils.formatDate(bleServiceDataModel.getLastKaslteReaderCredentialsWriteTime(), "yyyy-MM-dd HH:mm:ss"));

            // Formatted as enterprises/readers; for example, 2 service UUIDs and 5 readers give
            // "2/5". MessageFormat applies locale number grouping, so large counts may contain
            // separators. Any exception while counting keeps "0/0".
            String overlaySize = "0/0";
            try {
                int readersSize = KSBLEServiceHelper.getAssignedOrOverlayReadersList() != null ? KSBLEServiceHelper.getAssignedOrOverlayReadersList().size() : 0;
                int enterpriseSize = bleServiceDataModel.getServiceUUID() != null ? bleServiceDataModel.getServiceUUID().length : 0;
                overlaySize = MessageFormat.format("{0}/{1}", enterpriseSize, readersSize);
            } catch (Exception ignore) {}
            deviceInformationRequest.setAssignedEnterprisesAndReaders(overlaySize);


            // Both lists follow mBuildingLocations order and are joined with commas, so position n
            // in the numbers list matches position n in the ids list. StringUtils.join writes null
            // entries as empty text.
            List<String> tempLocations = new ArrayList<>();
            for (KSBuildingLocationNetworkData buildingLocation : mBuildingLocations) {
                tempLocations.add(buildingLocation.getBuildingNumber());
            }
            deviceInformationRequest.setBldgLocations(StringUtils.join(tempLocations, ","));

            List<String> buildingIds = new ArrayList<>();
            for (KSBuildingLocationNetworkData buildingLocation : mBuildingLocations) {
                buildingIds.add(buildingLocation.getBuildingId().toString());
            }
            deviceInformationRequest.setBuildingIds(StringUtils.join(buildingIds, ","));
            deviceInformationRequest.setLocationServices("" +
                    KSBLEUtil.isLocationProviderEnabled(DallanexManager.getInstance().getAppContext()));
            // Device time and timezone offset are captured when the request is built in the
            // constructor, not when executeRequest sends it.
            deviceInformationRequest.setDeviceTime(KSBLEUtil.getCurrentDeviceTime());
            deviceInformationRequest.setTimezoneOffset(KSBLEUtil.getCurrentTimezoneOffset());
            deviceInformationRequest.setAllowLocationAccess(KSPermissionUtil.getLocationPermissionStatus());
            deviceInformationRequest.setLowPowerModeEnabled("" + KSUserPreferenceUtil.isLowPowerAccessMode());
            deviceInformationRequest.setBackgroundRefresh("" + KSUserPreferenceUtil.isForegroundAccessMode());
            deviceInformationRequest.setAppLaunchTime(
                    Utils.formatDate(KSAppPreference.getAppLaunchTime(), "yyyy-MM-dd HH:mm:ss"));
            deviceInformationRequest.setAppRegistrationTime(
                    Utils.formatDate(KSAppPreference.getDeviceRegistrationTime(), "yyyy-MM-dd HH:mm:ss"));
            deviceInformationRequest.setCardholderDetails(cardholderDetailsRequest);
            deviceInformationRequest.setCardDetails(cardDetailRequest);
            // Coordinates prefer the device location, then the chosen building. With neither,
            // latitude and longitude are left unset.
            if (mCurrentLocation != null) {
                deviceInformationRequest.setLatitude(mCurrentLocation.getLatitude());
                deviceInformationRequest.setLongitude(mCurrentLocation.getLongitude());
            } else if (building != null) {
                deviceInformationRequest.setLatitude(building.getLatitude());
                deviceInformationRequest.setLongitude(building.getLongitude());
            }

            requestProvider.setBody(deviceInformationRequest);
            // POST with the built body. KSCommonNetworkResponse is the class the reply is parsed
            // into.
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);

        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }


    public void executeRequest() {

        // Offline is reported as error 9000 only when a request exists. With no request, this
        // method neither sends nor reports anything, whatever the network state.
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else if (mGsonRequest != null) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    /**
     * This method returns building location data based on building id
     * @param buildingId id of the building to look up
     * @return matching building location, or null if none is found
     */
    public final KSBuildingLocationNetworkData getBuildingLocationMapByBuildingId(Integer buildingId){
        // A probe holding only the id is passed to List.indexOf, so whether it matches depends on
        // KSBuildingLocationNetworkData.equals. The method returns null for a null or empty list
        // or when nothing matches.
        KSBuildingLocationNetworkData locationData = new KSBuildingLocationNetworkData();
        locationData.setBuildingId(buildingId);

        if(mBuildingLocations != null && !mBuildingLocations.isEmpty()) {
            int position = mBuildingLocations.indexOf(locationData);
            if (position != -1)
                return mBuildingLocations.get(position);
            else
                return null;
        } else
            return null;
    }

    /**
     * This method is used to handle error response coming back from Service
     *
     * @param KSError Union request VOLLEY Error object
     */
    @Override
    public <T> void onError(KSError KSError) {
        // The incoming error is dropped, and this path always reports the generic 9002 error.
        prepareAndSendResponse(Utils.prepareError(9002), null);
    }

    @Override
    public void onResponse(KSCommonNetworkResponse response) {
        // The base class handler runs first, before the result is forwarded.
        super.onResponse(response);
        // On success, the response's data is forwarded as the callback's string data. A failure
        // with a message is sent as error 9002 carrying that message; without one, a bare 9002
        // error is sent.
        if (response.isSuccess()) {
                prepareAndSendResponse(null, response.getData());
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
            KSLogger.i(KSDeviceInformationAPI.class, "KSDeviceInformationAPI", response.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }
    /**
     * This method is used to send response to callback if error occurred
     * or data is available
     *
     * @param error Error Object if anything went wrong
     * @param data  Response Object data if everything went fine
     */

    @SuppressLint("ObsoleteSdkInt")
    public final void prepareAndSendResponse(KSError error, String data) {
            // Both fields are set each time. In this class, errors pass null data and success
            // passes a null error, so exactly one of them carries information.
            KSCommonResponse commonResponse = new KSCommonResponse();
        commonResponse.setData(data);
            commonResponse.setError(error);
        mCallback.onResponse(commonResponse);
    }
}
