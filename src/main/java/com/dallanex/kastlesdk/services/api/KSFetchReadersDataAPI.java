/*
 * Fetches the authorized readers through KSAuthorizedReadersApi and waits for its callback on a
 * latch. When a context is given, it replaces the local database with the answer, then updates
 * preferences and the BLE service model. updateReaderList is the entry point: it calls
 * fetchAuthorizedReaders and maps a missing answer or a server error into
 * KSFetchReaderDataResponse. saveReadersData writes the data and hands its open database to
 * saveElevatorData for the elevator rows.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAuthorizedReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDefaultFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSElevatorFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedReadersResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSFetchReaderDataResponse;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Fetches the user's authorized readers from the server and stores them: the database is rewritten
 * with the readers, their keys, buildings, cards, subscriptions and elevator floors, and the BLE
 * model is rebuilt from it. The call blocks until the result is stored, so it must run off the main thread.
 */
public class KSFetchReadersDataAPI {

    public static final String TAG = KSFetchReadersDataAPI.class.getCanonicalName();

    /**
     * Returns a response in every case: error 9002 when no answer arrived in time, the service's
     * own error when it reported one, otherwise success wrapping the stored data. With a null
     * context nothing is stored, yet the result is still marked successful.
     */
    public KSFetchReaderDataResponse updateReaderList(Context context) {
        KSFetchReaderDataResponse response = new KSFetchReaderDataResponse();
        KSServiceResponse serviceResponse = fetchAuthorizedReaders();
        if (serviceResponse == null) {
            response.setError(Utils.prepareError(9002));
            return response;
        }
        if (serviceResponse.getError() != null) {
            response.setError(serviceResponse.getError());
            return response;
        }
        // The cast expects KSAuthorizedReadersApi to deliver a KSAuthorizedReadersResponse
        // whenever its error is null.
        KSAuthorizedReadersNetworkData data = ((KSAuthorizedReadersResponse) serviceResponse).getData();
        if (context != null) {
            saveReadersData(context, data);
        }
        KSAuthorizedReadersNetworkResponse networkResponse = new KSAuthorizedReadersNetworkResponse();
        networkResponse.setSuccess(true);
        networkResponse.setData(data);
        response.setData(networkResponse);
        response.setSuccess(true);
        response.setIsAuthorizedReaderSuccessResponse(true);
        return response;
    }

    /**
     * Waits for the authorized readers call (at most its 60 second timeout and a margin); null
     * when no answer came.
     */
    public KSServiceResponse fetchAuthorizedReaders() {
        // The one-element array carries the result out of the lambda, which may only capture
        // effectively final locals; the latch blocks this thread until the callback has run.
        final CountDownLatch latch = new CountDownLatch(1);
        final KSServiceResponse[] result = new KSServiceResponse[1];
        new KSAuthorizedReadersApi(response -> {
            result[0] = response;
            latch.countDown();
        }).executeRequest();
        try {
            // await returns after countDown or after 70 seconds, whichever comes first; on timeout
            // result[0] is still null and the caller turns that into error 9002.
            latch.await(70, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            KSLogger.exception(null, TAG, e);
            // Restores the interrupt flag that the exception cleared, so callers can still see it;
            // whatever result was set by then is returned.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * Stores the elevator buildings and their floors; each building's default floors come from
     * the default floors list. The first building is the default building.
     */
    public void saveElevatorData(KSAppDatabase database, List<KSElevatorDetailNetworkData> elevatorDetails,
                                 List<KSDefaultFloorNetworkData> defaultFloors) {
        // LinkedHashMap keeps buildings in the order first met, one entry per building id, so
        // repeated details of a building add floors but no second building row.
        Map<Integer, KSElevatorBuildingData> buildings = new LinkedHashMap<>();
        List<KSElevatorFloorData> floors = new ArrayList<>();
        for (KSElevatorDetailNetworkData detail : elevatorDetails) {
            // A detail without a building id is dropped whole, floor included, since both rows are
            // keyed by that id.
            if (detail.getBuildingId() == null) {
                continue;
            }
            if (!buildings.containsKey(detail.getBuildingId())) {
                KSElevatorBuildingData building = new KSElevatorBuildingData();
                building.setBuildingId(detail.getBuildingId());
                building.setBuildingNumber(detail.getBuildingNumber());
                // isEmpty is true only at the first insertion: for details with building ids 7, 7,
                // 9, building 7 becomes default and 9 does not.
                building.setDefaultBuilding(buildings.isEmpty());
                buildings.put(detail.getBuildingId(), building);
            }
            KSElevatorFloorNetworkData floorDetails = detail.getFloorDetails();
            // The building was already recorded above, even when its detail carries no floor.
            if (floorDetails == null) {
                continue;
            }
            KSElevatorFloorData floor = new KSElevatorFloorData();
            floor.setFloorId(floorDetails.getFloorId());
            floor.setBuildingId(detail.getBuildingId());
            floor.setFloorCode(floorDetails.getFloorCode());
            floor.setButtonLabel(floorDetails.getButtonLabel());
            floor.setFloorNumber(floorDetails.getFloorNumber());
            floor.setElevatorType(floorDetails.getElevatorType());
            // Each default-floor entry for the same building overwrites both flags, so the last
            // matching entry decides; a floor with a null id, or with no matching entry, keeps the
            // flags a new object starts with.
            if (defaultFloors != null) {
                for (KSDefaultFloorNetworkData defaultFloor : defaultFloors) {
                    if (detail.getBuildingId().equals(defaultFloor.getBuildingId()) && floorDetails.getFloorId() != null) {
                        floor.setDefaultFloor(floorDetails.getFloorId().equals(defaultFloor.getFloorId()));
                        floor.setDefaultDownFloor(floorDetails.getFloorId().equals(defaultFloor.getDefaultDownFloorId()));
                    }
                }
            }
            floors.add(floor);
        }
        database.daoAccess().insertElevatorBuildingDetails(new ArrayList<>(buildings.values()));
        database.daoAccess().insertElevatorFloorDetails(floors);
    }

    public void saveReadersData(Context context, KSAuthorizedReadersNetworkData data) {
        KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(context);
        try {
            // Clearing first makes the stored data an exact copy of this answer; a list missing
            // from the answer leaves its table empty instead of keeping older rows.
            database.clearAllTables();
            List<KSReaderNetworkData> readers = data.getAuthorizedReadersList();
            if (readers != null) {
                for (KSReaderNetworkData reader : readers) {
                    // The remote-unlock flag is stored in the integer column, 1 meaning true.
                    reader.setRemoteUnlockSupport(Boolean.TRUE.equals(reader.getRemoteUnlock()) ? 1 : 0);
                }
                // Readers go in before their keys, and each key is stamped with the id of the
                // reader it was listed under, which links the two once stored.
                database.daoAccess().insertAll(readers);
                for (KSReaderNetworkData reader : readers) {
                    List<KSValidKeyNetworkData> validKeys = reader.getValidKeys();
                    if (validKeys != null) {
                        for (KSValidKeyNetworkData key : validKeys) {
                            key.setReaderId(reader.getReaderId());
                        }
                        database.daoAccess().insertKeysData(validKeys);
                    }
                }
            }
            if (data.getBuildingLocations() != null) {
                database.daoAccess().insertBuildingsData(data.getBuildingLocations());
            }
            if (data.getReaderInstSubscriptions() != null) {
                database.daoAccess().insertReaderInstSubscriptions(data.getReaderInstSubscriptions());
            }
            if (data.getEncryptionCredentialsGUIDList() != null) {
                database.daoAccess().insertEncryptionCredentialsGUID(data.getEncryptionCredentialsGUIDList());
            }
            if (data.getCardDetailsList() != null) {
                database.daoAccess().insertCardDetails(data.getCardDetailsList());
            }
            if (data.getBuildingDetailsList() != null) {
                database.daoAccess().insertBuildingDetails(data.getBuildingDetailsList());
            }
            if (data.getElevatorDetails() != null) {
                saveElevatorData(database, data.getElevatorDetails(), data.getDefaultFloors());
            }
        } finally {
            // Runs even when an insert throws; the exception then propagates after the close and
            // none of the preferences below are written.
            KSDatabaseUtil.closeDatabase(database);
        }

        // An empty or missing service UUID keeps the one stored before instead of clearing it.
        if (!TextUtils.isEmpty(data.getServiceUUID())) {
            KSAppPreference.setServiceUUID(data.getServiceUUID());
        }
        if (data.getHandsfreeEnableInstIdList() != null) {
            // The ids are stored as one comma-joined string, e.g. ids 3 and 8 become "3,8".
            KSAppPreference.setHandsFreeEnableInstIdList(TextUtils.join(",", data.getHandsfreeEnableInstIdList()));
        }
        if (data.getInstAlertEnabled() != null) {
            KSAppPreference.setInstAlertEnabled(data.getInstAlertEnabled());
        }
        if (data.getEnterpriseSubscriptions() != null) {
            Utils.setEnterpriseSubscriptions(data.getEnterpriseSubscriptions());
        }
        KSCardDetailsNetworkData cardDetails = data.getCardDetails();
        if (cardDetails != null) {
            KSAppPreference.setVirtualCard(cardDetails.getVirtualCard());
            KSAppPreference.setCardId(cardDetails.getCardID());
            KSAppPreference.setExternalNumber(cardDetails.getExternalNumber());
        }
        // App version and refresh time are written on every store, whatever the answer contained.
        KSAppPreference.setAppVersion(KSBLEUtil.getAppVersionName(context));
        KSAppPreference.setReaderRefreshTime();
        KSLogger.i(null, TAG, "Readers stored : " + (data.getAuthorizedReadersList() != null ? data.getAuthorizedReadersList().size() : 0));

        // Runs last so the BLE service data is built from the database and preferences just
        // written.
        KSBLEServiceDataModel.getInstance().setupBLEServiceData(context);
    }
}
