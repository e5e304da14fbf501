/*
 * Chooses the floor an elevator reader should send the user to, and keeps a per-day record of
 * where smart elevator readers were processed. That record is a JSON list stored in app
 * preferences. saveSmartElevatorProcessReaderInfo builds an entry stamped with the current time
 * and hands it to addBLEElevatorReaderProcessInfoList, which merges it into the list.
 * getCurrentDestinationFloor first tries a floor id the user saved in preferences. Failing that,
 * getDefaultFloorNumber weighs the reader's floor against the building's default floor and today's
 * stored entry. Building, floor and reader lookups all read the lists held by the shared
 * KSBLEServiceDataModel singleton.
 */
package com.dallanex.kastlesdk.ble.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static helpers and keeps no state of its own; the state they share lives in
 * KSAppPreference and the KSBLEServiceDataModel singleton.
 */
public class KSBLEElevatorUtil {

    /**
     * Merges one processed-reader entry into the stored list. An entry is matched through the info
     * type's equals. A match from the same calendar day keeps the older entry and drops the new
     * one. A match from an earlier day is replaced. Example: an entry stored at 23:50 one day and
     * a new one at 00:10 the next format to different yyyyMMdd strings, so the old entry is
     * removed and the new one is added. The list is written back to preferences in every case.
     */
    public static void addBLEElevatorReaderProcessInfoList(KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo) {
        ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoArrayList = getBLEElevatorReaderProcessInfoList();
        boolean processReaderFirstSeen = true;
        if (bleElevatorReaderProcessInfoArrayList != null && bleElevatorReaderProcessInfoArrayList.contains(elevatorReaderProcessInfo)) {
            int index = bleElevatorReaderProcessInfoArrayList.indexOf(elevatorReaderProcessInfo);
            // Get Existed value
            KSBLEElevatorReaderProcessInfo existedReaderProcessInfo = bleElevatorReaderProcessInfoArrayList.get(index);
            // Each day is compared as a formatted yyyyMMdd string in the formatter's default time
            // zone, so the boundary is local midnight rather than a 24-hour span.
            Date existedReaderProcessDate = new Date(existedReaderProcessInfo.getProcessTime());
            Date currentReaderProcessDate = new Date(elevatorReaderProcessInfo.getProcessTime());
            DateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
            String strExistedDate = dateFormatter.format(existedReaderProcessDate);
            String strMatchingDate = dateFormatter.format(currentReaderProcessDate);
            // Keeping the earlier same-day entry makes the stored floor the first one seen that
            // day; later readings on the same day never overwrite it.
            if (strExistedDate.equals(strMatchingDate)) {
                KSLogger.i(null, "KSBLEElevatorUtil", "Already first seen floor entry exists for same day: Building : " + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
                processReaderFirstSeen = false;
            } else {
                // The stale entry is removed before the new one is appended, so at most one entry
                // per match survives this call.
                bleElevatorReaderProcessInfoArrayList.remove(index);
                KSLogger.i(null, "KSBLEElevatorUtil", "Already first seen floor entry exists for previous day: Building : " + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
            }
        } else {
            KSLogger.i(null, "KSBLEElevatorUtil", "Not exists first seen floor entry for the day: Building : " + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
        }
        // The getter returns an empty list for empty preference content, but Gson can still return
        // null for literal null JSON; this guard covers that case.
        ArrayList<KSBLEElevatorReaderProcessInfo> readerProcessInfoArrayList = bleElevatorReaderProcessInfoArrayList != null ? bleElevatorReaderProcessInfoArrayList : new ArrayList<>();
        if (processReaderFirstSeen) {
            readerProcessInfoArrayList.add(elevatorReaderProcessInfo);
        }
        // The whole list is reserialized and stored even when nothing changed, for example when a
        // same-day match caused the new entry to be dropped.
        String jsonValue = new Gson().toJson(readerProcessInfoArrayList);
        KSAppPreference.setElevatorReaderProcessingListContent(jsonValue);
    }

    /**
     * Returns a fresh empty list when the preference is empty or missing; otherwise it returns the
     * list parsed from the stored JSON.
     */
    public static ArrayList<KSBLEElevatorReaderProcessInfo> getBLEElevatorReaderProcessInfoList() {
        ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoArrayList = new ArrayList<>();
        String elevatorReaderProcessListContent = KSAppPreference.getElevatorReaderProcessingListContent();
        if (!TextUtils.isEmpty(elevatorReaderProcessListContent)) {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // KSBLEElevatorReaderProcessInfo objects rather than generic maps.
            TypeToken<ArrayList<KSBLEElevatorReaderProcessInfo>> token = new TypeToken<ArrayList<KSBLEElevatorReaderProcessInfo>>() {
            };
            bleElevatorReaderProcessInfoArrayList = gson.fromJson(elevatorReaderProcessListContent, token.getType());
        }
        return bleElevatorReaderProcessInfoArrayList;
    }

    /**
     * A floor the user picked and saved takes priority. The default-floor rules are used only when
     * no saved floor matches this reader's building map. The result can be null when neither path
     * yields a floor.
     */
    public static KSElevatorFloor getCurrentDestinationFloor(KSReaderNetworkData readerNetworkData) {
        KSElevatorFloor destinationFloor;
        destinationFloor = getSelectedDestinationFloor(readerNetworkData);
        if (destinationFloor != null) {
            KSLogger.i(KSBLEElevatorUtil.class, "getCurrentDestinationFloor", "Selected Destination Floor - " + destinationFloor.getButtonLabel());
        }
        if (destinationFloor == null) {
            // Default Destination floor
            KSElevatorBuilding buildingMapObject = readerNetworkData.getElevatorBuilding();
            // The fallback uses the building map attached to the reader data;
            // getDefaultFloorNumber returns null if that map is missing or belongs to another
            // building.
            destinationFloor = getDefaultFloorNumber(readerNetworkData, buildingMapObject);

            if (destinationFloor != null) {
                KSLogger.i(KSBLEElevatorUtil.class, "getCurrentDestinationFloor", "Possible Destination Floor - " + destinationFloor.getButtonLabel());

            }
        }
        return destinationFloor;
    }

    /**
     * Returns null unless the building map has a default floor and its id equals the reader's
     * building id. A reader off the default floor always goes to the default floor. A reader on
     * the default floor goes to today's first-seen floor if it differs from the default; otherwise
     * it goes to the default down floor. Example: default floor id 10, reader floor 10, today's
     * entry floor 25 gives floor 25. A reader on floor 25 gives floor 10.
     */
    public static KSElevatorFloor getDefaultFloorNumber(KSReaderNetworkData readerNetworkData, KSElevatorBuilding buildingMapObject) {
        KSElevatorFloor destinationFloor = null;
        if ((buildingMapObject != null) && (buildingMapObject.getDefaultFloor() != null) && buildingMapObject.getBuildingId().equals(readerNetworkData.getBuildingId())) {
            KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "For Building ID: " + buildingMapObject.getBuildingId() + " - Default Floor : Exists " + buildingMapObject.getDefaultFloor().getButtonLabel() + " Floor ID : " + buildingMapObject.getDefaultFloor().getFloorId());
            KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = null;
            // The filter carries only the building id, so finding a stored entry depends on the
            // info type's equals matching on the fields set here.
            KSBLEElevatorReaderProcessInfo readerProcessInfoFilter = new KSBLEElevatorReaderProcessInfo();
            readerProcessInfoFilter.setBuildingId(buildingMapObject.getBuildingId());
            ArrayList<KSBLEElevatorReaderProcessInfo> bleElevatorReaderProcessInfoArrayList = getBLEElevatorReaderProcessInfoList();
            if (bleElevatorReaderProcessInfoArrayList != null && bleElevatorReaderProcessInfoArrayList.contains(readerProcessInfoFilter)) {
                int index = bleElevatorReaderProcessInfoArrayList.indexOf(readerProcessInfoFilter);
                elevatorReaderProcessInfo = bleElevatorReaderProcessInfoArrayList.get(index);
                KSLogger.i(null, "KSBLEElevatorUtil", "Get already first seen floor entry instance: Building : " + elevatorReaderProcessInfo.getBuildingId() + " Floor : " + elevatorReaderProcessInfo.getFloorId());
            }
            if (elevatorReaderProcessInfo != null) {
                KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "Get Existed ElevatorReaderProcessInfo instance load from shared preference : First Seen Floor ID : " + elevatorReaderProcessInfo.getFloorId() + " First Seen Floor Button Label : " + elevatorReaderProcessInfo.getFloorButtonLabel());
                Date existedReaderProcessDate = new Date(elevatorReaderProcessInfo.getProcessTime());
                // Unlike the merge step, freshness here is measured against the current clock. An
                // entry from yesterday therefore no longer counts as a first-seen floor.
                Date currentReaderProcessDate = new Date(System.currentTimeMillis());
                DateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd");
                String strExistedDate = dateFormatter.format(existedReaderProcessDate);
                String strMatchingDate = dateFormatter.format(currentReaderProcessDate);
                if (strExistedDate.equals(strMatchingDate)) {
                    KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "Elevator Reader Process Info found for same day");
                    if (readerNetworkData.getFloorId().equals(buildingMapObject.getDefaultFloor().getFloorId())) {
                        // If the stored first-seen floor id is not in this building's floor list,
                        // destinationFloor stays null and nothing else is tried.
                        destinationFloor = getFloorNumberForFloorID(buildingMapObject, elevatorReaderProcessInfo.getFloorId());
                        if (destinationFloor != null) {
                            if (destinationFloor.getFloorId().equals(buildingMapObject.getDefaultFloor().getFloorId())) {
                                // A first-seen floor equal to the default floor would send the
                                // user nowhere, so the default down floor is used; it may be null.
                                destinationFloor = buildingMapObject.getDefaultDownFloor();
                                KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "User is on Default Floor and user default floor and first seen floor is same, so destination floor would be default down floor.");
                            } else {
                                KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "User is on Default Floor, so destination floor would be first seen floor - Target Floor ID: " + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                            }
                        }
                    } else {
                        destinationFloor = buildingMapObject.getDefaultFloor();
                        KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: " + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                    }
                } else {
                    KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "elevatorReaderProcessInfo is not same day");
                    // A stale entry is treated the same as no entry at all: the default floor
                    // leads to the default down floor, and any other floor leads to the default
                    // floor.
                    if (readerNetworkData.getFloorId().equals(buildingMapObject.getDefaultFloor().getFloorId())) {
                        destinationFloor = buildingMapObject.getDefaultDownFloor();
                    } else {
                        destinationFloor = buildingMapObject.getDefaultFloor();
                        KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: " + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                    }
                }
            } else {
                KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "No Any Elevator Reader Processed found.");
                if (readerNetworkData.getFloorId().equals(buildingMapObject.getDefaultFloor().getFloorId())) {
                    destinationFloor = buildingMapObject.getDefaultDownFloor();
                } else {
                    destinationFloor = buildingMapObject.getDefaultFloor();
                    KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "User is not on default Floor, so destination floor would be default floor floor - Target Floor ID: " + destinationFloor.getFloorId() + " Target Floor Button Label : " + destinationFloor.getButtonLabel());
                }
            }
            // This check only logs. It fires when the reader is on the default floor and none of
            // the candidate floors could be found.
            if ((readerNetworkData.getFloorId().equals(buildingMapObject.getDefaultFloor().getFloorId())) && (destinationFloor == null)) {
                KSLogger.i(KSBLEElevatorUtil.class, "getDefaultFloorNumber", "Both First Seen Floor and Default Down Floor does not exist.");
            }
        }
        return destinationFloor;
    }

    /**
     * Used for a reader inside the car, which has no fixed floor. It takes the last floor detected
     * within 60 seconds, preferring a reader detection over a beacon detection. It overwrites the
     * passed reader data's floor and building ids, and its building map when one is found, then
     * applies the default-floor rules. Example: detected at T, it is still used at T+59999 ms but
     * not at T+60000, because the comparison is strict.
     */
    public static KSElevatorFloor getDestinationFloorForInCarReader(KSReaderNetworkData readerNetworkData) {
        KSElevatorFloor destinationFloor = null;
        KSLastFloorDiscovered lastBeaconFloor = KSBLEServiceDataModel.getInstance().getLastFloorDiscovered();
        KSLastFloorDiscovered lastReaderFloor = KSBLEServiceDataModel.getInstance().getLastReaderFloorDiscovered();

        KSLastFloorDiscovered lastFloorDiscovered = null;

        // A discovered floor is only used within one minute of its detection
        if (lastReaderFloor != null &&
                lastReaderFloor.getDetectedTime() + 60000L > System.currentTimeMillis()) {
            KSLogger.i(KSBLEElevatorUtil.class, "getDestinationFloorForInCarReader", MessageFormat.format("Last discovered reader floor is - {0} -({1})", lastReaderFloor.getFloorID(), lastReaderFloor.getDetectedTime()));
            lastFloorDiscovered = lastReaderFloor;
        } else if (lastBeaconFloor != null &&
                lastBeaconFloor.getDetectedTime() + 60000L > System.currentTimeMillis()) {
            KSLogger.i(KSBLEElevatorUtil.class, "getDestinationFloorForInCarReader", MessageFormat.format("Last discovered Beacon floor is - {0} -({1})", lastBeaconFloor.getFloorID(), lastBeaconFloor.getDetectedTime()));
            lastFloorDiscovered = lastBeaconFloor;
        }

        // A floor id of zero or less is treated as no discovered floor, so the method returns null
        // without touching the reader data.
        if (lastFloorDiscovered != null && lastFloorDiscovered.getFloorID() > 0) {
            KSLogger.i(KSBLEElevatorUtil.class, "getDestinationFloorForInCarReader", "last floor found , replacing floor id and building id.");
            readerNetworkData.setFloorId(lastFloorDiscovered.getFloorID());
            readerNetworkData.setBuildingId(lastFloorDiscovered.getBuildingID());
            KSElevatorBuilding buildingMapObject = getElevatorBuildingMapWithBuildingID(lastFloorDiscovered.getBuildingID());
            if (buildingMapObject != null) {
                readerNetworkData.setElevatorBuilding(buildingMapObject);
            }
            // When no building map matches the new building id, the reader keeps its old map.
            // getDefaultFloorNumber then returns null if that map's id differs from the new
            // building id.
            destinationFloor = getDefaultFloorNumber(readerNetworkData, readerNetworkData.getElevatorBuilding());
        }
        if (destinationFloor != null) {
            KSLogger.i(KSBLEElevatorUtil.class, "getDestinationFloorForInCarReader", "Default Floor For In Car Reader is - destination floor number: " + destinationFloor.getFloorNumber() + " destination Floor Button Label : " + destinationFloor.getButtonLabel());
        } else {
            KSLogger.i(KSBLEElevatorUtil.class, "getDestinationFloorForInCarReader", "Default Floor For In Car Reader found null.");
        }
        return destinationFloor;
    }

    /**
     * Finds a building by id using a temporary object with only the id set, so the match relies on
     * KSElevatorBuilding's equals. Returns null when the list is null or empty, or when no
     * building matches.
     */
    public static KSElevatorBuilding getElevatorBuildingMapWithBuildingID(int buildingID) {
        KSElevatorBuilding buildingMapObject = null;
        KSBLEServiceDataModel dataModelInstance = KSBLEServiceDataModel.getInstance();
        if ((dataModelInstance.getElevatorBuildingList() != null) && (!dataModelInstance.getElevatorBuildingList().isEmpty())) {
            KSElevatorBuilding buildingTemp = new KSElevatorBuilding();
            buildingTemp.setBuildingId(buildingID);
            List<KSElevatorBuilding> bleBuildingList = dataModelInstance.getElevatorBuildingList();
            int index = bleBuildingList.indexOf(buildingTemp);
            if (index != -1) {
                buildingMapObject = (KSElevatorBuilding) dataModelInstance.getElevatorBuildingList().get(index);
            }
        }
        return buildingMapObject;
    }

    /**
     * Returns the first floor whose id equals floorID, or null. Unlike getFloorNumberForFloorID,
     * buildingMap must be non-null here.
     */
    public static KSElevatorFloor getElevatorFloorMapWithFloorID(KSElevatorBuilding buildingMap, int floorID) {
        KSElevatorFloor floorMapObject = null;
        List<KSElevatorFloor> elevatorFloorList = buildingMap.getElevatorFloorList();

        if ((elevatorFloorList != null) && (!elevatorFloorList.isEmpty())) {
            Iterator<KSElevatorFloor> iterator = elevatorFloorList.iterator();
            while (iterator.hasNext()) {
                KSElevatorFloor element = iterator.next();
                if (element.getFloorId() == floorID) {
                    floorMapObject = element;
                    break;
                }
            }
        }
        return floorMapObject;
    }

    /**
     * Picks a building and returns its floor list. The building comes from, in order: the given
     * reader id, then the more recent of the last beacon floor and the last reader scan, then a
     * building flagged as default. The result can be an empty list, or null when the chosen
     * building has no floor list.
     */
    public static List<KSElevatorFloor> getElevatorFloorsList(int readerId) {
        List<KSElevatorFloor> floorsList = new ArrayList<KSElevatorFloor>();
        KSBLEServiceDataModel dataModelInstance = KSBLEServiceDataModel.getInstance();
        List<KSElevatorBuilding> buildingsList = dataModelInstance.getElevatorBuildingList();
        int buildingId = 0;
        // A reader id of 0 means the caller named no reader, so the lookup goes straight to the
        // recent-detection rules.
        if (readerId != 0) {
            KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Reader Id passed by client: " + readerId);
            List<KSReaderNetworkData> readersList = dataModelInstance.getBLEReaderList();
            if ((readersList != null) && (!readersList.isEmpty())) {
                KSReaderNetworkData readerData = new KSReaderNetworkData();
                readerData.setReaderId(readerId);
                int index = readersList.indexOf(readerData);
                if (index != -1) {
                    readerData = readersList.get(index);
                    buildingId = readerData.getBuildingId();
                }
            } else {
                // This log is written only when the reader list is empty or null; a reader id
                // missing from a non-empty list leaves buildingId at 0 without logging.
                KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Reader not found for readerID : " + readerId);
            }
        }

        if (buildingId == 0) {
            KSLastFloorDiscovered lastBeaconDiscovered = dataModelInstance.getLastFloorDiscovered();
            Integer lastReaderBuildingId = dataModelInstance.getLastScanReaderBuildingId();
            long lastReaderScanTime = dataModelInstance.getLastReaderScanTime();
            if (lastBeaconDiscovered != null && lastReaderBuildingId != null) {
                long currentTime = System.currentTimeMillis();
                long readerBuildingInterval = currentTime - lastReaderScanTime;
                long beaconBuildingInterval = currentTime - lastBeaconDiscovered.getDetectedTime();
                // The more recent detection wins. Example: reader scanned 5000 ms ago and beacon
                // 20000 ms ago gives 20000 > 5000, so the reader's building is used. On a tie the
                // beacon's building is used.
                if (beaconBuildingInterval > readerBuildingInterval) {
                    buildingId = lastReaderBuildingId;
                } else {
                    buildingId = lastBeaconDiscovered.getBuildingID();
                }
            } else if (lastReaderBuildingId != null) {
                buildingId = lastReaderBuildingId;
            } else if (lastBeaconDiscovered != null) {
                buildingId = lastBeaconDiscovered.getBuildingID();
            }
        }

        if (buildingId != 0) {
            KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Building Id : " + buildingId);
            KSElevatorBuilding buildingMap = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(buildingId);
            if (buildingMap != null) {
                floorsList = buildingMap.getElevatorFloorList();
            }
        } else {
            KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : buildingId not found for beacon nor reader.");
            KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Looking for Default building data.");
            if ((buildingsList != null) && (!buildingsList.isEmpty())) {
                // The loop never breaks, so if several buildings are flagged as default, the last
                // one in the list supplies the floors.
                for (KSElevatorBuilding building : buildingsList) {
                    if (building.isDefaultBuilding()) {
                        floorsList = building.getElevatorFloorList();
                    }
                }
            } else {
                KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Default building data not found.");
            }
        }
        // Only a building whose floor list is null leads here. The initial empty list is replaced
        // only when a building is found.
        if (floorsList == null) {
            KSLogger.i(null, "KSBLEElevatorUtil", "getElevatorFloorsList : Elevator Floors data not found.");
        }
        return floorsList;
    }

    /**
     * Null-safe version of the floor lookup: it returns null for a null map, a null id, a null
     * floor list or no match. Ids are compared with Integer equals, so they match by value and not
     * by identity.
     */
    public static KSElevatorFloor getFloorNumberForFloorID(KSElevatorBuilding buildMapObject, Integer floorID) {
        KSElevatorFloor KSElevatorFloor = null;
        if ((buildMapObject != null) && (floorID != null)) {
            List<KSElevatorFloor> elevatorFloorList = buildMapObject.getElevatorFloorList();
            if (elevatorFloorList != null) {
                Iterator<KSElevatorFloor> iterator = elevatorFloorList.iterator();
                while (iterator.hasNext()) {
                    KSElevatorFloor element = iterator.next();
                    if (element.getFloorId().equals(floorID)) {
                        KSElevatorFloor = element;
                        break;
                    }
                }
            }
        }
        return KSElevatorFloor;
    }

    /**
     * A stored id of 0 means the user saved no floor. The search covers only the reader's own
     * building map, so a floor saved for another building yields null here.
     */
    public synchronized static KSElevatorFloor getSelectedDestinationFloor(KSReaderNetworkData readerNetworkData) {
        KSElevatorFloor KSElevatorFloor = null;
        int destinationFloorId = KSAppPreference.getSelectedDestinationFloorId();
        KSLogger.i(KSBLEElevatorUtil.class, "getSelectedDestinationFloor", "Got User Selected Floor id from preference - " + destinationFloorId);
        if (destinationFloorId != 0) { //If any floor is saved
            KSElevatorBuilding mapBuildingObject = readerNetworkData.getElevatorBuilding();
            if (mapBuildingObject != null) {
                List<KSElevatorFloor> elevatorFloorsList = mapBuildingObject.getElevatorFloorList();
                if (elevatorFloorsList != null && elevatorFloorsList.size() > 0) {
                    Iterator<KSElevatorFloor> iterator = elevatorFloorsList.iterator();
                    while (iterator.hasNext()) {
                        KSElevatorFloor element = iterator.next();
                        if (element.getFloorId().equals(destinationFloorId)) {
                            KSLogger.i(KSBLEElevatorUtil.class, "getSelectedDestinationFloor", "Got matching elevator floor with save floor id");
                            KSElevatorFloor = element;
                            break;
                        }
                    }
                }
            }
        }
        return KSElevatorFloor;
    }

    /**
     * Both flags must hold on the authorized reader, and a missing authorized reader gives false
     * rather than an exception.
     */
    public static boolean isReaderTouchLessElevatorAndSmartElevatorReader(KSBLEDallanexDevice bleDallanexDevice) {
        return bleDallanexDevice.getAuthorizeReader() != null && (bleDallanexDevice.getAuthorizeReader().isTouchlessElevatorSupportedForBuilding() &&
                bleDallanexDevice.getAuthorizeReader().isSmartElevatorReader());
    }

    /**
     * Clearing the preference makes the next getSelectedDestinationFloor call return null, so
     * destination choice falls back to the default-floor rules.
     */
    public synchronized static void removeSelectedDestinationFloorId() {
        KSAppPreference.clearSelectedDestinationFloorId();
        KSLogger.i(null, "KSBLEElevatorUtil", "Clear user selected floor");
    }

    /**
     * Stores the floor id only if some known building lists a floor with that id. After storing,
     * it reports the floor to KSBLEManager. A null floor, a null id or an id not found in any
     * building stores nothing and triggers no callback. The building list must be non-null,
     * because its size is read directly.
     */
    public synchronized static void saveSelectedDestinationFloor(KSElevatorFloor selectedDestinationFloor) {
        if (selectedDestinationFloor != null && selectedDestinationFloor.getFloorId() != null) {
            KSLogger.i(null, "KSBLEElevatorUtil", "Saving User Selected floor - " + selectedDestinationFloor.getButtonLabel() + " - " + selectedDestinationFloor.getFloorId());
            List<KSElevatorBuilding> elevatorBuildingsList = KSBLEServiceDataModel.getInstance().getElevatorBuildingList();
            KSLogger.d(null, "KSBLEElevatorUtil", "Buildings List Size : " + elevatorBuildingsList.size());
            boolean isFloorExist = false;
            if (elevatorBuildingsList.size() > 0) {
                for (KSElevatorBuilding building : elevatorBuildingsList) {
                    List<KSElevatorFloor> floorsList = building.getElevatorFloorList();
                    if (floorsList != null && floorsList.size() > 0) {
                        for (KSElevatorFloor floor : floorsList) {
                            if (floor.getFloorId().equals(selectedDestinationFloor.getFloorId())) {
                                KSLogger.d(null, "KSBLEElevatorUtil", "Saving User Selected floor - Floor Matched");
                                isFloorExist = true;
                                break;
                            }
                        }
                    }
                    // Stops the outer building loop once the inner floor loop has found a match.
                    if (isFloorExist) {
                        break;
                    }
                }
            }
            if (isFloorExist) {
                KSLogger.i(null, "KSBLEElevatorUtil", "Saved User Selected floor - " + selectedDestinationFloor.getButtonLabel() + " - " + selectedDestinationFloor.getFloorId());
                // The preference is written before the manager is notified of the new destination
                // floor.
                KSAppPreference.saveSelectedDestinationFloorId(selectedDestinationFloor.getFloorId());
                KSBLEManager.getInstance().onCurrentDestinationFloorFetched(selectedDestinationFloor);
            }
        }
    }

    /**
     * Builds an entry stamped with the current time, looks up the floor's button label when the
     * building and floor are known, and passes the entry to the per-day merge. A building id that
     * is not found still gets saved, just without a label, because getFloorNumberForFloorID
     * accepts a null map.
     */
    public static void saveSmartElevatorProcessReaderInfo(Integer buildingId, Integer floorId, Integer readerId) {
        KSBLEElevatorReaderProcessInfo readerProcessInfoTemp = new KSBLEElevatorReaderProcessInfo();
        readerProcessInfoTemp.setBuildingId(buildingId);
        readerProcessInfoTemp.setFloorId(floorId);
        readerProcessInfoTemp.setReaderId(readerId);
        readerProcessInfoTemp.setProcessTime(System.currentTimeMillis());
        KSElevatorBuilding buildingMap = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(buildingId);
        KSElevatorFloor floorMap = KSBLEElevatorUtil.getFloorNumberForFloorID(buildingMap, floorId);
        if (floorMap != null) {
            readerProcessInfoTemp.setFloorButtonLabel(floorMap.getButtonLabel());
        }
        KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(readerProcessInfoTemp);
    }

    // 1 when going down, 2 when going up
    public static int getElevatorDirection(int currentFloor, int destinationFloor) {
        // Equal floors count as going up. Example: floor 5 to floor 3 gives 1, and floor 3 to
        // floor 3 gives 2.
        return currentFloor > destinationFloor ? 1 : 2;
    }
}
