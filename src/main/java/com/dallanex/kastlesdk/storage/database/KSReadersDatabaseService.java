/*
 * Runs database work off the main thread as a JobIntentService, dispatching on the intent action.
 * One action copies readers, building locations and per-reader keys from the KSBLEServiceDataModel
 * singleton into freshly cleared tables. Two others read those tables back, rebuild reader data
 * and fill the singleton, then either broadcast completion or pass geofence entry data on. The
 * database handle is opened at the start of each handled intent and closed at its end. After both
 * the write and the read, readers are pruned to assigned or overlay BLE readers.
 */
package com.dallanex.kastlesdk.storage.database;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.receiver.KSBLESetupCompletedReceiver;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.geofence.KSGeofenceEntryExitModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBuildingLocationNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSEncryptionCredentialsGUID;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class KSReadersDatabaseService extends JobIntentService {
    public static final String TAG = KSReadersDatabaseService.class.getCanonicalName();
    /**
     * Set at the start of each onHandleWork call that has an action, and used by
     * setupBLEServiceDataModel. That method therefore only works after onHandleWork has opened the
     * database.
     */
    public KSAppDatabase appDatabase;

    /**
     * Queues the intent for this service. JobIntentService requires the same job id for all work
     * of one class, so 1001 must stay the same across calls.
     */
    public static void enqueueWork(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, (Class<?>) KSReadersDatabaseService.class, 1001, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // An intent with no action is ignored without opening the database.
        if (intent.getAction() != null) {
            this.appDatabase = KSDatabaseUtil.getDatabaseInstance(getApplicationContext());
            String action = intent.getAction();
            switch (action) {
                case "CLEAR_USER_DATA":
                    // Empties every table of the app database; the in-memory singleton is not
                    // touched here.
                    this.appDatabase.clearAllTables();
                    KSLogger.i(null, TAG, "Cleared Readers Tables Data Successfully");
                    break;
                case "INSERT_DATABASE":
                    KSLogger.i(null, TAG, "Insert Readers Data.");
                    // The tables are cleared before anything is read, so if either list below is
                    // null the database is left empty.
                    this.appDatabase.clearAllTables();
                    KSBLEServiceDataModel kSBLEServiceDataModelInstance = KSBLEServiceDataModel.getInstance();
                    List<KSReaderNetworkData> bLEReaderList = kSBLEServiceDataModelInstance.getBLEReaderList();
                    List<KSBuildingLocationNetworkData> buildingLocationList = kSBLEServiceDataModelInstance.getBuildingLocationList();
                    if (bLEReaderList != null && buildingLocationList != null) {
                        for (KSReaderNetworkData kSReaderNetworkData : bLEReaderList) {
                            // The boolean remote-unlock flag is copied into the integer
                            // remoteUnlockSupport field before insert. setupBLEServiceDataModel
                            // maps it back, 1 to TRUE and anything else to FALSE.
                            if (kSReaderNetworkData.getRemoteUnlock()) {
                                kSReaderNetworkData.setRemoteUnlockSupport(1);
                            } else {
                                kSReaderNetworkData.setRemoteUnlockSupport(0);
                            }
                        }
                        this.appDatabase.daoAccess().insertAll(bLEReaderList);
                        this.appDatabase.daoAccess().insertBuildingsData(buildingLocationList);
                        // Each key gets its reader's id stamped on before insertKeysData, so
                        // getKeysByReaderId can load that reader's keys later. A reader with a
                        // null key list inserts nothing.
                        for (KSReaderNetworkData kSReaderNetworkData2 : bLEReaderList) {
                            List<KSValidKeyNetworkData> validKeys = kSReaderNetworkData2.getValidKeys();
                            if (validKeys != null) {
                                int readerId = kSReaderNetworkData2.getReaderId();
                                Iterator<KSValidKeyNetworkData> it = validKeys.iterator();
                                while (it.hasNext()) {
                                    it.next().setReaderId(readerId);
                                }
                                this.appDatabase.daoAccess().insertKeysData(validKeys);
                            }
                        }
                        // Pruning runs after the inserts, so the database keeps all readers and
                        // only this list is cut down.
                        removeNonBLEReaders(bLEReaderList);
                        break;
                    }
                    break;
                case "SETUP_BLE_MODEL":
                    KSLogger.i(null, TAG, "BLE Data Setup In Progress.");
                    // Only a fully built model triggers the broadcast to
                    // KSBLESetupCompletedReceiver; on failure only a log line is written.
                    if (setupBLEServiceDataModel()) {
                        Intent intent2 = new Intent("SETUP_BLE_MODEL");
                        intent2.setClass(getApplicationContext(), KSBLESetupCompletedReceiver.class);
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                        break;
                    } else {
                        KSLogger.i(null, TAG, "BLE Setup Data Model Failed.");
                        break;
                    }
                case "INITIALIZE_FOR_ENTRYEXIT_FROM_DATABASE":
                    KSLogger.i(null, TAG, "BLE Data Setup Initialized from Entry-Exit.");
                    // Geofence entry handling runs only after the model is rebuilt. A missing or
                    // differently typed EXIT_ENTRY_API_DATA extra ends the case silently, and an
                    // absent BUILDING_ID is passed as 0.
                    if (setupBLEServiceDataModel()) {
                        Serializable serializableExtra = intent.getSerializableExtra("EXIT_ENTRY_API_DATA");
                        if (serializableExtra instanceof KSGeofenceEntryExitModel) {
                            KSGeofenceEntryExitModel kSGeofenceEntryExitModel = (KSGeofenceEntryExitModel) serializableExtra;
                            KSGeofenceUtil.processAndInvokeBuildingEntry(intent.getIntExtra("BUILDING_ID", 0), kSGeofenceEntryExitModel);
                            break;
                        } else {
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs after every action, including unknown ones, so each handled intent opens and
            // closes its own database instance.
            KSDatabaseUtil.closeDatabase(this.appDatabase);
        }
    }

    /**
     * Rebuilds the singleton from the database and preferences, returning true once the singleton
     * is marked set up. It needs appDatabase already opened by onHandleWork.
     */
    public final boolean setupBLEServiceDataModel() {
        List<KSReaderNetworkData> readersData = this.appDatabase.daoAccess().getReadersData();
        List<KSReaderInstSubscriptionNetworkData> readerInstSubscriptions = this.appDatabase.daoAccess().getReaderInstSubscriptions();
        // Elevator buildings are built from the subscriptions plus the stored building and floor
        // rows. They reach the singleton even when the reader list is empty.
        List<KSElevatorBuilding> elevatorBuildings = KSBLEServiceHelper.getElevatorBuildings(readerInstSubscriptions, this.appDatabase.daoAccess().getElevatorBuildingDetails(), this.appDatabase.daoAccess().getElevatorFloorDetails());
        List<KSEncryptionCredentialsGUID> encryptionCredentialsGUID = this.appDatabase.daoAccess().getEncryptionCredentialsGUID();
        // Reader processing runs only for a non-empty list; an empty list still reaches the checks
        // below and can succeed.
        if (readersData != null && readersData.size() > 0) {
            for (KSReaderNetworkData kSReaderNetworkData : readersData) {
                if (kSReaderNetworkData.getRemoteUnlockSupport().intValue() == 1) {
                    kSReaderNetworkData.setRemoteUnlock(Boolean.TRUE);
                } else {
                    kSReaderNetworkData.setRemoteUnlock(Boolean.FALSE);
                }
            }
            for (KSReaderNetworkData kSReaderNetworkData2 : readersData) {
                // Keys are reloaded for each reader id, and process() runs only for BLE readers.
                // Readers with a null id get no keys loaded.
                if (kSReaderNetworkData2 != null && kSReaderNetworkData2.getReaderId() != null) {
                    kSReaderNetworkData2.setValidKeys(this.appDatabase.daoAccess().getKeysByReaderId(kSReaderNetworkData2.getReaderId()));
                    if (!kSReaderNetworkData2.isNonBLEReader()) {
                        kSReaderNetworkData2.process();
                    }
                }
            }
            // Filtering comes after key loading and before the elevator helpers, so those helpers
            // see only assigned or overlay BLE readers.
            removeNonBLEReaders(readersData);
            KSBLEServiceHelper.setTouchLessElevatorSupportedInReadersBuilding(readerInstSubscriptions, readersData);
            KSBLEServiceHelper.setElevatorBuildingDataForReader(readersData, elevatorBuildings);
        }
        List<KSBuildingLocationNetworkData> geoFenceData = this.appDatabase.daoAccess().getGeoFenceData();
        List<KSBeaconNetworkData> beaconDataList = this.appDatabase.daoAccess().getBeaconDataList();
        List<KSBuildingDetailsNetworkData> buildingDetails = this.appDatabase.daoAccess().getBuildingDetails();
        List<KSCardDetailsNetworkData> cardDetailsList = this.appDatabase.daoAccess().getCardDetailsList();
        // The singleton's card details come from preferences, not from the card_details table,
        // which is passed on separately as cardDetailsList.
        KSCardDetailsNetworkData kSCardDetailsNetworkData = new KSCardDetailsNetworkData();
        String virtualCard = KSAppPreference.getVirtualCard();
        String externalNumber = KSAppPreference.getExternalNumber();
        kSCardDetailsNetworkData.setCardID(KSAppPreference.getCardId());
        kSCardDetailsNetworkData.setVirtualCard(virtualCard);
        kSCardDetailsNetworkData.setExternalNumber(externalNumber);
        String serviceUUID = KSAppPreference.getServiceUUID();
        // The stored service UUID string is split on commas, so a,b gives two entries. An empty or
        // null preference leaves the array null, which makes setup fail below.
        String[] serviceUUIDArray = !TextUtils.isEmpty(serviceUUID) ? serviceUUID.split(",") : null;
        int deviceCalibration = 0;
        try {
            String deviceCallibration = KSAppPreference.getDeviceCallibration();
            // An empty calibration preference means 0; a non-numeric one is logged and also leaves
            // 0.
            deviceCalibration = TextUtils.isEmpty(deviceCallibration) ? 0 : Integer.parseInt(deviceCallibration);
        } catch (NumberFormatException e) {
            KSLogger.exception(null, TAG, e);
        }
        // Setup fails without writing to the singleton in three cases: there are no service UUIDs,
        // the reader query returned null, or no virtual card is stored. Reader objects may already
        // have been changed by then.
        if (serviceUUIDArray == null || readersData == null || kSCardDetailsNetworkData.getVirtualCard() == null) {
            return false;
        }
        KSBLEServiceDataModel kSBLEServiceDataModelInstance = KSBLEServiceDataModel.getInstance();
        kSBLEServiceDataModelInstance.setBLEReaderList(readersData);
        kSBLEServiceDataModelInstance.setServiceUUID(serviceUUIDArray);
        kSBLEServiceDataModelInstance.setCardDetails(kSCardDetailsNetworkData);
        kSBLEServiceDataModelInstance.setBuildingLocationList(geoFenceData);
        kSBLEServiceDataModelInstance.setDeviceCalibration(deviceCalibration);
        kSBLEServiceDataModelInstance.setHandsFreeEnableInstIdList(KSUserPreferenceUtil.getHandsFreeEnableInstIdList());
        kSBLEServiceDataModelInstance.setElevatorBuildingList(elevatorBuildings);
        kSBLEServiceDataModelInstance.setCredentialsGuids(encryptionCredentialsGUID);
        kSBLEServiceDataModelInstance.setBeacons(beaconDataList);
        kSBLEServiceDataModelInstance.setSubscribedBuildingDetailList(buildingDetails);
        kSBLEServiceDataModelInstance.setCardDetailsNetworkDataList(cardDetailsList);
        // The completion flag is set last, after every other field has been written.
        kSBLEServiceDataModelInstance.setSetupCompleted(true);
        return true;
    }

    /**
     * Removes in place every reader that is non-BLE or is neither assigned nor an overlay reader,
     * logging the count before and after.
     */
    public static void removeNonBLEReaders(List<KSReaderNetworkData> list) {
        KSLogger.i(null, TAG, "Total Readers Count : " + list.size());
        // Walking from the last index down keeps the indexes of unvisited items stable when
        // remove(size) shifts later elements left. With 3 readers it checks indexes 2, 1, 0.
        for (int size = list.size() + (-1); size >= 0; size--) {
            KSReaderNetworkData kSReaderNetworkData = list.get(size);
            // Keep only BLE readers that are assigned or overlay readers
            if (kSReaderNetworkData.isNonBLEReader() || !(kSReaderNetworkData.getIsAssigned() || kSReaderNetworkData.getIsOverlayReader())) {
                list.remove(size);
            }
        }
        KSLogger.i(null, TAG, "After Removing Non BLE & IsAssigned Readers, Total Readers Count : " + list.size());
    }
}
