/*
 * Lists the requests the SDK offers the host app: registering, validating and unregistering the
 * user, digital keys and cards, zones, readers, remote unlock, elevator floor preferences,
 * temporary PINs, health attestation and the user's settings. An implementation receives the
 * request model, where there is one, and the KSServiceCallback that gets the outcome.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCreateDigitalCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithOutPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.request.KSZoneSettingsModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

/**
 * Service calls the app makes through the SDK; each returns at once and reports its result to the
 * callback.
 */
public interface KSServiceManagerInteractor {

    void attestHealthStatus(KSAttestHealthModel attestHealthModel, KSServiceCallback callback);

    void callOperationCenter(KSServiceCallback callback);

    void createDigitalCard(KSCreateDigitalCardNetworkRequest createDigitalCardNetworkRequest, KSServiceCallback callback);

    void fetchDigitalKeysList(KSServiceCallback callback);

    void fetchRemoteReader(KSServiceCallback callback);

    void fetchZoneDetails(KSServiceCallback callback);

    void generateTempPin(KSServiceCallback callback);

    /**
     * Same name as KSUserPreferenceInteractor.getAppPreferences, but the result arrives through
     * the callback instead of as a return value.
     */
    void getAppPreferences(KSServiceCallback callback);

    void getElevatorFloorPreferences(KSServiceCallback callback);

    /**
     * Answers synchronously through its boolean; it is the only member without a callback.
     */
    boolean isBLEUser();

    void makeZoneAsFavorite(KSZoneSettingsModel zoneSettingsModel, KSServiceCallback callback);

    void refreshReaderData(KSServiceCallback callback);

    /**
     * Registration comes in two forms with separate request models, KSRegisterUserWithPin and
     * KSRegisterUserWithOutPin.
     */
    void registerUserWithPin(KSRegisterUserWithPin registerUserWithPin, KSServiceCallback callback);

    void registerUserWithoutPin(KSRegisterUserWithOutPin registerUserWithOutPin, KSServiceCallback callback);

    void remoteUnlock(KSRemoteUnlock remoteUnlock, KSServiceCallback callback);

    void saveAdvanceSetting(KSAdvanceSettingModel advanceSettingModel, KSServiceCallback callback);

    /**
     * Takes one building and a single KSElevatorFloor, named savedFloors.
     */
    void saveElevatorFloorPreferences(KSElevatorBuilding elevatorBuilding, KSElevatorFloor savedFloors, KSServiceCallback callback);

    void saveUserSetting(KSUserSettingModel userSettingModel, KSServiceCallback callback);

    void unregisterUser(KSServiceCallback callback);

    void validateAuthorizedUser(KSServiceCallback callback);

    void validateUser(KSValidateUser validateUser, KSServiceCallback callback);
}

