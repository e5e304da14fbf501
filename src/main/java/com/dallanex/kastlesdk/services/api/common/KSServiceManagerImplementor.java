/*
 * Routes each service-manager call to its own API object. Every method except isBLEUser builds a
 * new request object from its arguments and callback, then starts it, and returns void. The caller
 * gets nothing back directly: any outcome is left to that API object and the callback it was
 * given. The class holds no fields, so calls share no state here and may come in any order. One
 * class satisfies both KSServiceManagerInteractor and KSServiceManagerInternalInteractor, so a
 * method declared in both has a single body.
 */
package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.KSServiceManagerInteractor;
import com.dallanex.kastlesdk.services.api.KSAdvanceSettingApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaKeyApi;
import com.dallanex.kastlesdk.services.api.KSTelmetiaLockTourApi;
import com.dallanex.kastlesdk.services.api.KSAttestHealthStatusAPI;
import com.dallanex.kastlesdk.services.api.KSAuditLockdataApi;
import com.dallanex.kastlesdk.services.api.KSAuthorizedReadersApi;
import com.dallanex.kastlesdk.services.api.KSBLEHeartbeatApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitApi;
import com.dallanex.kastlesdk.services.api.KSBuildingEntryExitListApi;
import com.dallanex.kastlesdk.services.api.KSCallElevatorApi;
import com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi;
import com.dallanex.kastlesdk.services.api.KSDeviceInformationAPI;
import com.dallanex.kastlesdk.services.api.KSFetchDigitalKeysApi;
import com.dallanex.kastlesdk.services.api.KSFetchRemoteReaders;
import com.dallanex.kastlesdk.services.api.KSFetchZoneDetailsAPI;
import com.dallanex.kastlesdk.services.api.KSGenerateTempPinApi;
import com.dallanex.kastlesdk.services.api.KSGetAppPreferenceApi;
import com.dallanex.kastlesdk.services.api.KSGetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSNonBleReadersApi;
import com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi;
import com.dallanex.kastlesdk.services.api.KSRefreshReadersAPI;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithOutPinApi;
import com.dallanex.kastlesdk.services.api.KSRegisterUserWithPinApi;
import com.dallanex.kastlesdk.services.api.KSRemoteUnlockApi;
import com.dallanex.kastlesdk.services.api.KSReportOfflineAccessApi;
import com.dallanex.kastlesdk.services.api.KSSetAwakeAppApi;
import com.dallanex.kastlesdk.services.api.KSSetElevatorPreferencesApi;
import com.dallanex.kastlesdk.services.api.KSSetUserSettingApi;
import com.dallanex.kastlesdk.services.api.KSUnregisterUserAPI;
import com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserApi;
import com.dallanex.kastlesdk.services.api.KSValidateUserTokenAPI;
import com.dallanex.kastlesdk.services.api.KSZoneSettingPreferenceAPI;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCreateDigitalCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSReportOfflineAccessData;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.List;

/**
 * Each method creates a fresh API object per call, so one request object is never reused for a
 * second call, and any instance of this class behaves like any other.
 */
public class KSServiceManagerImplementor implements KSServiceManagerInteractor, KSServiceManagerInternalInteractor {

    @Override
    public void telmetiaKey(KSTelmetiaKeyRequest request, KSServiceCallback callback) {
        // No argument is checked here: a null request or callback reaches the API constructor
        // unchanged, and the same holds for every method below.
        new KSTelmetiaKeyApi(request, callback).executeRequest();
    }

    @Override
    public void telmetiaLockTour(KSTelmetiaLockTourRequest request, KSServiceCallback callback) {
        new KSTelmetiaLockTourApi(request, callback).executeRequest();
    }

    @Override
    public void attestHealthStatus(KSAttestHealthModel attestHealthModel, KSServiceCallback callback) {
        new KSAttestHealthStatusAPI(attestHealthModel, callback).executeRequest();
    }

    @Override
    public void authorizedReaders(KSServiceCallback callback) {
        new KSAuthorizedReadersApi(callback).executeRequest();
    }

    @Override
    public void bleHeartBeat(KSServiceCallback callback) {
        new KSBLEHeartbeatApi(callback).executeRequest();
    }

    @Override
    public void buildingEntryExit(KSBuildingEntryExit buildingEntryExit, KSServiceCallback callback) {
        new KSBuildingEntryExitApi(buildingEntryExit, callback).executeRequest();
    }

    @Override
    public void buildingEntryExitList(List<KSBuildingEntryExit> buildingEntryExit, KSServiceCallback callback) {
        // The whole list goes to one KSBuildingEntryExitListApi instance rather than one request
        // per entry, with no null or empty check before it is handed over.
        new KSBuildingEntryExitListApi(buildingEntryExit, callback).executeRequest();
    }

    @Override
    public void callElevator(KSBeaconNetworkData data, KSElevatorFloor floor, KSServiceCallback callback) {
        // Beacon data and target floor pass through in the order the interfaces declare them, so
        // swapping the parameters there would not be caught by the types alone only if both were
        // the same type, which they are not.
        new KSCallElevatorApi(data, floor, callback).executeRequest();
    }

    @Override
    public void callOperationCenter(KSServiceCallback callback) {
        // callOperationCenter is backed by KSDeviceInformationAPI, not by a class named after the
        // method, so a change to this call's behaviour belongs in that API class.
        new KSDeviceInformationAPI(callback).executeRequest();
    }

    @Override
    public void createDigitalCard(KSCreateDigitalCardNetworkRequest createDigitalCardNetworkRequest, KSServiceCallback callback) {
        new KSCreateDigitalCardApi(createDigitalCardNetworkRequest, callback).executeRequest();
    }

    @Override
    public void fetchDigitalKeysList(KSServiceCallback callback) {
        new KSFetchDigitalKeysApi(callback).executeRequest();
    }

    @Override
    public void fetchRemoteReader(KSServiceCallback callback) {
        // Unlike most methods, this one starts its request with execute() instead of
        // executeRequest(); fetchZoneDetails, getElevatorFloorPreferences and
        // saveElevatorFloorPreferences do the same.
        new KSFetchRemoteReaders(callback).execute();
    }

    @Override
    public void fetchZoneDetails(KSServiceCallback callback) {
        new KSFetchZoneDetailsAPI(callback).execute();
    }

    @Override
    public void generateTempPin(KSServiceCallback callback) {
        new KSGenerateTempPinApi(callback).executeRequest();
    }

    @Override
    public void getAppPreferences(KSServiceCallback callback) {
        // The constructor always gets the literal true as its second argument, so no caller can
        // change that value through this method.
        new KSGetAppPreferenceApi(callback, true).executeRequest();
    }

    @Override
    public void getElevatorFloorPreferences(KSServiceCallback callback) {
        new KSGetElevatorPreferencesApi(callback).execute();
    }

    @Override
    public boolean isBLEUser() {
        // The only method that returns a value and makes no request: it reads the stored BLE flag
        // straight from KSAppPreference and answers synchronously.
        return KSAppPreference.getIsBLEEnabled();
    }

    @Override
    public void makeZoneAsFavorite(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback) {
        // Marking a zone as favourite is done through KSZoneSettingPreferenceAPI, with the
        // settings model passed through as given.
        new KSZoneSettingPreferenceAPI(zoneSettingsModel, callback).executeRequest();
    }

    @Override
    public void nonBleReaders(KSServiceCallback callback) {
        new KSNonBleReadersApi(callback).executeRequest();
    }

    @Override
    public void offlineLockInfo(KSOfflineLockNetworkRequest offlineLockNetworkRequest, KSServiceCallback callback) {
        new KSOfflineLockInfoApi(offlineLockNetworkRequest, callback).executeRequest();
    }

    @Override
    public void pushAuditLockData(KSAuditLockDataRequest auditLockDataRequest, KSServiceCallback callback) {
        new KSAuditLockdataApi(auditLockDataRequest, callback).executeRequest();
    }

    @Override
    public void refreshReaderData(KSServiceCallback callback) {
        new KSRefreshReadersAPI(callback).executeRequest();
    }

    @Override
    public void registerUserWithPin(KSRegisterUserWithPin registerUserWithPin, KSServiceCallback callback) {
        new KSRegisterUserWithPinApi(registerUserWithPin, callback).executeRequest();
    }

    /**
     * Though deprecated, the body still builds and runs KSRegisterUserWithOutPinApi like any other
     * method, so existing callers keep getting a request.
     */
    @Deprecated
    @Override
    public void registerUserWithoutPin(KSRegisterUserWithOutPin registerUserWithOutPin, KSServiceCallback callback) {
        new KSRegisterUserWithOutPinApi(registerUserWithOutPin, callback).executeRequest();
    }

    @Override
    public void remoteUnlock(KSRemoteUnlock remoteUnlock, KSServiceCallback callback) {
        // Unlike every other method, the request is built and run on a new Thread started per
        // call, so remoteUnlock returns before executeRequest begins and the caller's thread never
        // runs it. Each call creates its own thread, with no pooling or limit.
        new Thread(() -> new KSRemoteUnlockApi(remoteUnlock, callback).executeRequest()).start();
    }

    @Override
    public void reportOfflineAccess(KSReportOfflineAccessData offlineAccessData, KSServiceCallback callback) {
        // KSReportOfflineAccessApi takes the callback first and the data second, the reverse of
        // every other constructor here; keep that order when editing.
        new KSReportOfflineAccessApi(callback, offlineAccessData).executeRequest();
    }

    @Override
    public void saveAdvanceSetting(KSAdvanceSettingModel advanceSettingModel, KSServiceCallback callback) {
        new KSAdvanceSettingApi(advanceSettingModel, callback).executeRequest();
    }

    @Override
    public void saveElevatorFloorPreferences(KSElevatorBuilding elevatorBuilding, KSElevatorFloor savedFloors, KSServiceCallback callback) {
        // Building and floor are both forwarded; the floor is a single KSElevatorFloor despite the
        // plural name savedFloors.
        new KSSetElevatorPreferencesApi(elevatorBuilding, savedFloors, callback).execute();
    }

    @Override
    public void saveUserSetting(KSUserSettingModel userSettingModel, KSServiceCallback callback) {
        new KSSetUserSettingApi(userSettingModel, callback).executeRequest();
    }

    @Override
    public void setAppAwake(KSServiceCallback callback) {
        new KSSetAwakeAppApi(callback).executeRequest();
    }

    @Override
    public void unregisterUser(KSServiceCallback callback) {
        // Only the callback is passed; nothing in this method touches KSAppPreference or other
        // local state.
        new KSUnregisterUserAPI(callback).executeRequest();
    }

    @Override
    public void updateDeviceId(KSServiceCallback callback) {
        new KSUpdateDeviceIdApi(callback).executeRequest();
    }

    @Override
    public void validateAuthorizedUser(KSServiceCallback callback) {
        // Takes no input and uses KSValidateUserTokenAPI, unlike validateUser below, which sends a
        // KSValidateUser model through KSValidateUserApi.
        new KSValidateUserTokenAPI(callback).executeRequest();
    }

    @Override
    public void validateUser(KSValidateUser validateUser, KSServiceCallback callback) {
        new KSValidateUserApi(validateUser, callback).executeRequest();
    }
}
