/*
 * Static helpers that classify a reader record from the server, pick what the BLE flow should act
 * on next, and copy network or database models into response models. Classification masks
 * ReaderType to its low byte and compares ReaderConfigType and LockType against the constants
 * below. Key and device selection sort copies of the given lists, so the caller's order is left
 * alone. Several helpers read the KSBLEServiceDataModel singleton, so they reflect whatever it
 * last loaded. getElevatorBuildings builds the building list that setElevatorBuildingDataForReader
 * then attaches to readers, so the first must run before the second.
 */
package com.dallanex.kastlesdk.ble.util;

import android.content.Context;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderInstSubscriptionNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaCredentialNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaSecurityTokenNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourCredentialsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaTourNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSValidKeyNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneBuildingInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneFloorNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneInfoNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourCredentialsData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneBuildingInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneFloorInfo;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneInfo;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorBuildingData;
import com.dallanex.kastlesdk.storage.database.model.KSElevatorFloorData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaLockTourData;
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaSecurityTokenData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What a reader is, from the data the server sends for it, and the conversions the BLE processing
 * needs.
 *
 * The low byte of ReaderType is the reader's kind (the same codes KSBLEUtil.getReaderType
 * reports); the high bits carry its mode of operation. ReaderConfigType tells which credential the
 * reader takes, and LockType "Offline" marks an offline lock.
 */
public final class KSBLEServiceHelper {

    /**
     * Keeps only the low 8 bits of ReaderType. For example, ReaderType 528 (0x210) becomes 528 &
     * 0xFF = 16, which is KIND_APARTMENT; the 0x200 part is dropped.
     */
    public static final int READER_KIND_MASK = 0xFF;
    /**
     * Kind codes run from 1 to 21 and are compared with the masked value. Kind 0 comes from a null
     * reader or a null type, and it matches none of these codes.
     */
    public static final int KIND_ELEVATOR = 1;
    public static final int KIND_INTERIOR = 2;
    public static final int KIND_PERIMETER = 3;
    public static final int KIND_OCCUPANCY = 4;
    public static final int KIND_GARAGE_ENTRY = 5;
    public static final int KIND_GARAGE_EXIT = 6;
    public static final int KIND_TURNSTILE = 7;
    public static final int KIND_BATHROOM = 8;
    public static final int KIND_STAIRWAY = 9;
    public static final int KIND_GARAGE_ENTRY_WITH_LOOP = 10;
    public static final int KIND_GARAGE_EXIT_WITH_LOOP = 11;
    public static final int KIND_WIRED_BEACON = 12;
    public static final int KIND_AUTOMATIC = 13;
    public static final int KIND_LEQ = 14;
    public static final int KIND_NON_BLE = 15;
    public static final int KIND_APARTMENT = 16;
    public static final int KIND_OFFLINE = 17;
    public static final int KIND_WIRELESS = 18;
    public static final int KIND_DD_HALLWAY = 19;
    public static final int KIND_TYPE_CI_HALLWAY = 20;
    public static final int KIND_TYPE_CI_IN_CAR = 21;

    /**
     * Config codes are compared with the whole ReaderConfigType, with no mask. A reader has a
     * single value, so at most one of the shouldWrite checks is true for it.
     */
    public static final int CONFIG_OPEN_DOOR = 1;
    public static final int CONFIG_OVERLAY = 2;
    public static final int CONFIG_OSDP_V7 = 3;
    public static final int CONFIG_QUAD = 4;
    public static final int CONFIG_DEFAULT_PKOC = 5;
    public static final int CONFIG_DD_ELEVATOR = 6;

    /**
     * Matched with equalsIgnoreCase, so "OFFLINE" or "offline" also mark an offline lock.
     */
    public static final String LOCK_TYPE_OFFLINE = "Offline";

    /**
     * A null reader or a null ReaderType gives 0. Because of this, every kind check below returns
     * false for null instead of throwing.
     */
    public static int getReaderKind(KSReaderNetworkData reader) {
        return reader == null || reader.getReaderType() == null ? 0 : reader.getReaderType() & READER_KIND_MASK;
    }

    /**
     * A null reader or config gives 0, which no CONFIG_ constant equals, so every shouldWrite
     * check returns false.
     */
    public static int getReaderConfig(KSReaderNetworkData reader) {
        return reader == null || reader.getReaderConfigType() == null ? 0 : reader.getReaderConfigType();
    }

    /**
     * Each kind check compares the masked kind with exactly one code. A reader therefore satisfies
     * at most one of the plain kind checks.
     */
    public static boolean isElevatorReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_ELEVATOR;
    }

    public static boolean isInteriorReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_INTERIOR;
    }

    public static boolean isPerimeterReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_PERIMETER;
    }

    public static boolean isOccupancyReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_OCCUPANCY;
    }

    public static boolean isGarageEntryReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_GARAGE_ENTRY;
    }

    public static boolean isGarageExitReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_GARAGE_EXIT;
    }

    /**
     * This is the kind-7 check that isTurnsTileDDElevator also uses.
     */
    public static boolean isTurnsTileReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_TURNSTILE;
    }

    public static boolean isBathroomReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_BATHROOM;
    }

    public static boolean isStairwayReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_STAIRWAY;
    }

    /**
     * Kind 10 differs from kind 5, so a looped garage entry reader fails isGarageEntryReader.
     * Callers must test both checks to cover both.
     */
    public static boolean isGarageEntryReaderWithLoop(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_GARAGE_ENTRY_WITH_LOOP;
    }

    public static boolean isGarageExitReaderWithLoop(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_GARAGE_EXIT_WITH_LOOP;
    }

    public static boolean isWiredBeaconReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_WIRED_BEACON;
    }

    public static boolean isAutomaticReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_AUTOMATIC;
    }

    public static boolean isLEQReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_LEQ;
    }

    /**
     * This check is true when either the record's own flag is set or the kind is 15. The flag
     * alone is enough, even when the kind is something else.
     */
    public static boolean isNonBLEReader(KSReaderNetworkData reader) {
        return reader != null && (reader.isNonBLEReader() || getReaderKind(reader) == KIND_NON_BLE);
    }

    public static boolean isApartmentReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_APARTMENT;
    }

    /**
     * This tests the kind code 17. isOfflineTypeLock tests LockType instead, so a reader can pass
     * one check and fail the other.
     */
    public static boolean isOfflineReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_OFFLINE;
    }

    public static boolean isWirelessReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_WIRELESS;
    }

    public static boolean isDestinationDispatchHallwayReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_DD_HALLWAY;
    }

    public static boolean isTypeCIHallwayReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_TYPE_CI_HALLWAY;
    }

    public static boolean isTypeCIElevatorInCarReader(KSReaderNetworkData reader) {
        return getReaderKind(reader) == KIND_TYPE_CI_IN_CAR;
    }

    /**
     * Both conditions must hold: kind 7 and config 6. A turnstile with any other config returns
     * false.
     */
    public static boolean isTurnsTileDDElevator(KSReaderNetworkData reader) {
        return isTurnsTileReader(reader) && getReaderConfig(reader) == CONFIG_DD_ELEVATOR;
    }

    /**
     * Calling equalsIgnoreCase on the constant means a null LockType simply gives false.
     */
    public static boolean isOfflineTypeLock(KSReaderNetworkData reader) {
        return reader != null && LOCK_TYPE_OFFLINE.equalsIgnoreCase(reader.getLockType());
    }

    /**
     * True only when the config is exactly 1.
     */
    public static boolean shouldWriteOpenDoorCredentials(KSReaderNetworkData reader) {
        return getReaderConfig(reader) == CONFIG_OPEN_DOOR;
    }

    public static boolean shouldWriteOverlayCredentials(KSReaderNetworkData reader) {
        return getReaderConfig(reader) == CONFIG_OVERLAY;
    }

    public static boolean shouldWriteOSDPV7Credentials(KSReaderNetworkData reader) {
        return getReaderConfig(reader) == CONFIG_OSDP_V7;
    }

    public static boolean shouldWriteQUADCredentials(KSReaderNetworkData reader) {
        return getReaderConfig(reader) == CONFIG_QUAD;
    }

    public static boolean shouldWriteDefaultPKOCCredentials(KSReaderNetworkData reader) {
        return getReaderConfig(reader) == CONFIG_DEFAULT_PKOC;
    }

    /**
     * A beacon whose reader config is the destination-dispatch one calls DD elevators.
     */
    public static boolean shouldWriteIsDDEBeacon(int readerConfig) {
        // This takes the raw config number, not a reader, so the caller supplies a beacon's value
        // directly.
        return readerConfig == CONFIG_DD_ELEVATOR;
    }

    /**
     * Oldest key first; keys without a date go last.
     */
    public static void sortReaderKeysInDateOrder(List<KSValidKeyNetworkData> keys) {
        // A null list is ignored. Any other list is sorted in place, so the caller's list is
        // reordered.
        if (keys == null) {
            return;
        }
        // Dates are compared as strings in natural order, and keys with a null date go to the end.
        // Collections.sort is stable, so keys with equal dates keep their relative order.
        Collections.sort(keys, Comparator.comparing(KSValidKeyNetworkData::getValidDate,
                Comparator.nullsLast(Comparator.naturalOrder())));
    }

    /**
     * The key valid today: the newest key whose date has come (dates are yyyy-MM-dd text, which
     * sorts by date); the oldest key when all of them lie ahead.
     */
    public static String getBLEKeyFromAPIReaderInfo(KSReaderNetworkData reader) {
        // The reader must not be null. A null or empty key list yields no key.
        List<KSValidKeyNetworkData> keys = reader.getValidKeys();
        if (keys == null || keys.isEmpty()) {
            return null;
        }
        // The method sorts a copy so that the reader's own key list keeps its order.
        List<KSValidKeyNetworkData> sorted = new ArrayList<>(keys);
        sortReaderKeysInDateOrder(sorted);
        // Today is written in the same yyyy-MM-dd text form, so compareTo on the strings orders
        // the dates chronologically.
        String today = Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
        // The fallback is the first key after sorting, which is the oldest dated key. It stays
        // selected when no date is today or earlier, or when every date is null.
        KSValidKeyNetworkData selected = sorted.get(0);
        for (KSValidKeyNetworkData key : sorted) {
            // The list is in ascending order, so the last qualifying key wins. For keys dated
            // yesterday, today and tomorrow, the loop picks yesterday, then today, and skips
            // tomorrow, so today's key is returned. Keys with a null date are never chosen here.
            if (key.getValidDate() != null && key.getValidDate().compareTo(today) <= 0) {
                selected = key;
            }
        }
        return selected.getBleKey();
    }

    /**
     * The reader to process next: the one seen most often in the current scan window.
     */
    public static KSBLEDevice selectReaderInfoFromList(ArrayList<KSBLEDevice> devices) {
        // A null or empty device list gives null.
        if (devices == null || devices.isEmpty()) {
            return null;
        }
        // The method sorts a copy with the device comparator and returns whichever device comes
        // first. The caller's list is not reordered.
        List<KSBLEDevice> sorted = new ArrayList<>(devices);
        Collections.sort(sorted, new KSBLEDevice.KSScannedReaderCounterComparator());
        return sorted.get(0);
    }

    public static List<KSReaderNetworkData> getAssignedOrOverlayReadersList() {
        // When the model has no list this returns null, but when no reader matches it returns an
        // empty list. Callers must handle both results.
        List<KSReaderNetworkData> readers = KSBLEServiceDataModel.getInstance().getBLEReaderList();
        if (readers == null) {
            return null;
        }
        List<KSReaderNetworkData> assigned = new ArrayList<>();
        for (KSReaderNetworkData reader : readers) {
            // Boolean.TRUE.equals treats a null flag as false, so a reader with unset flags is
            // left out.
            if (Boolean.TRUE.equals(reader.getIsAssigned()) || Boolean.TRUE.equals(reader.getIsOverlayReader())) {
                assigned.add(reader);
            }
        }
        return assigned;
    }

    /**
     * Rebuilds the BLE model from the stored readers.
     */
    public static void updateBLEReaderList() {
        // If the SDK has no app context, nothing is rebuilt and the model keeps its old data.
        Context context = DallanexManager.getInstance().getAppContext();
        if (context != null) {
            KSBLEServiceDataModel.getInstance().setupBLEServiceData(context);
        }
    }

    /**
     * The authorized beacon with the given object id, or null.
     */
    public static KSBeaconNetworkData isFeasyBeaconAvailableForProcessing(int vObjectId) {
        // This is a linear scan that returns the first beacon with the id. If ids are duplicated,
        // the later beacons are never returned.
        List<KSBeaconNetworkData> beacons = KSBLEServiceDataModel.getInstance().getBeacons();
        if (beacons != null) {
            for (KSBeaconNetworkData beacon : beacons) {
                if (beacon.getVObjectID() == vObjectId) {
                    return beacon;
                }
            }
        }
        return null;
    }

    /**
     * Whether the building has the touchless elevator subscription.
     */
    public static boolean isInstSubscriptionAvailableForBeacon(int buildingId) {
        // The list searched is the model's elevator buildings, which getElevatorBuildings already
        // limited to subscribed buildings.
        List<KSElevatorBuilding> buildings = KSBLEServiceDataModel.getInstance().getElevatorBuildingList();
        if (buildings != null) {
            for (KSElevatorBuilding building : buildings) {
                // The stored id is an Integer compared with an int, which unboxes it. The null
                // check prevents a NullPointerException.
                if (building.getBuildingId() != null && building.getBuildingId() == buildingId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the ids of buildings that have a subscription whose module is the touchless
     * elevator. Entries with a null module or building id are skipped, the set removes duplicates,
     * and null input gives an empty set.
     */
    public static Set<Integer> getTouchlessElevatorBuildingIds(List<KSReaderInstSubscriptionNetworkData> subscriptions) {
        Set<Integer> buildingIds = new HashSet<>();
        if (subscriptions != null) {
            for (KSReaderInstSubscriptionNetworkData subscription : subscriptions) {
                if (subscription.getModuleId() != null && subscription.getModuleId() == Utils.MODULE_TOUCHLESS_ELEVATOR
                        && subscription.getBuildingId() != null) {
                    buildingIds.add(subscription.getBuildingId());
                }
            }
        }
        return buildingIds;
    }

    /**
     * The elevator buildings with the touchless elevator subscription, each with its floors and
     * its default up and down floors.
     */
    public static List<KSElevatorBuilding> getElevatorBuildings(List<KSReaderInstSubscriptionNetworkData> subscriptions,
                                                                List<KSElevatorBuildingData> buildingDataList,
                                                                List<KSElevatorFloorData> floorDataList) {
        // With no building data this returns an empty list, not null.
        List<KSElevatorBuilding> buildings = new ArrayList<>();
        if (buildingDataList == null) {
            return buildings;
        }
        // The subscribed ids are computed once and reused for every building.
        Set<Integer> subscribedBuildingIds = getTouchlessElevatorBuildingIds(subscriptions);
        for (KSElevatorBuildingData buildingData : buildingDataList) {
            // Buildings with a null id or without the subscription are left out of the result
            // entirely.
            if (buildingData.getBuildingId() == null || !subscribedBuildingIds.contains(buildingData.getBuildingId())) {
                continue;
            }
            KSElevatorBuilding building = new KSElevatorBuilding();
            building.setBuildingId(buildingData.getBuildingId());
            building.setBuildingNumber(buildingData.getBuildingNumber());
            building.setDefaultBuilding(buildingData.isDefaultBuilding());
            List<KSElevatorFloor> floors = new ArrayList<>();
            if (floorDataList != null) {
                // The whole floor list is scanned once per kept building. Floors with a null
                // building id never match.
                for (KSElevatorFloorData floorData : floorDataList) {
                    // The building id was checked as non-null above, so calling equals on it is
                    // safe.
                    if (!buildingData.getBuildingId().equals(floorData.getBuildingId())) {
                        continue;
                    }
                    KSElevatorFloor floor = new KSElevatorFloor();
                    floor.setFloorId(floorData.getFloorId());
                    floor.setFloorNumber(floorData.getFloorNumber());
                    floor.setButtonLabel(floorData.getButtonLabel());
                    floor.setFloorCode(floorData.getFloorCode());
                    floor.setDefaultFloor(floorData.isDefaultFloor());
                    floor.setDefaultDownFloor(floorData.isDefaultDownFloor());
                    floors.add(floor);
                    // If several floors are flagged as default, the last one scanned wins. If none
                    // is flagged, the building's default floor stays unset. The same rule applies
                    // to the default down floor.
                    if (floorData.isDefaultFloor()) {
                        building.setDefaultFloor(floor);
                    }
                    if (floorData.isDefaultDownFloor()) {
                        building.setDefaultDownFloor(floor);
                    }
                }
            }
            // A building with no floors still gets an empty list rather than null.
            building.setElevatorFloorList(floors);
            buildings.add(building);
        }
        return buildings;
    }

    /**
     * The readers list must not be null. Every reader's flag is overwritten, so a reader whose
     * building id is null or unsubscribed gets false.
     */
    public static void setTouchLessElevatorSupportedInReadersBuilding(List<KSReaderInstSubscriptionNetworkData> subscriptions,
                                                                      List<KSReaderNetworkData> readers) {
        Set<Integer> subscribedBuildingIds = getTouchlessElevatorBuildingIds(subscriptions);
        for (KSReaderNetworkData reader : readers) {
            reader.setTouchlessElevatorSupportedForBuilding(reader.getBuildingId() != null && subscribedBuildingIds.contains(reader.getBuildingId()));
        }
    }

    /**
     * For each reader, the first building with the same id is attached. A reader with no match
     * keeps whatever elevator building it already had, because nothing clears it.
     */
    public static void setElevatorBuildingDataForReader(List<KSReaderNetworkData> readers, List<KSElevatorBuilding> elevatorBuildings) {
        for (KSReaderNetworkData reader : readers) {
            for (KSElevatorBuilding building : elevatorBuildings) {
                if (building.getBuildingId() != null && building.getBuildingId().equals(reader.getBuildingId())) {
                    reader.setElevatorBuilding(building);
                    break;
                }
            }
        }
    }

    /**
     * This copies field by field. A null zone list gives an empty result, and a zone with null
     * floors gets an empty description list.
     */
    public static List<KSZoneInfo> getZoneInfos(List<KSZoneInfoNetworkData> zones) {
        List<KSZoneInfo> result = new ArrayList<>();
        if (zones != null) {
            for (KSZoneInfoNetworkData zone : zones) {
                KSZoneInfo info = new KSZoneInfo();
                info.setZoneId(zone.getZoneID());
                info.setZoneName(zone.getZoneName());
                info.setBuildingId(zone.getBuildingID());
                info.setOccupancyCount(zone.getZoneOccupancy());
                info.setZoneBuildingDescription(zone.getZoneBuildingDescription());
                info.setIsFavorite(zone.isFavorite());
                List<KSZoneFloorDescription> floorDescriptions = new ArrayList<>();
                if (zone.getFloors() != null) {
                    for (KSZoneFloorNetworkData floor : zone.getFloors()) {
                        KSZoneFloorDescription description = new KSZoneFloorDescription();
                        description.setFloorId(floor.getFloorID());
                        description.setZoneFloorDescription(floor.getZoneFloorDescription());
                        floorDescriptions.add(description);
                    }
                }
                info.setZoneFloorDescriptions(floorDescriptions);
                result.add(info);
            }
        }
        return result;
    }

    /**
     * This copies the id, number and address. Null input gives an empty list.
     */
    public static List<KSZoneBuildingInfo> getZoneBuildings(List<KSZoneBuildingInfoNetworkData> buildings) {
        List<KSZoneBuildingInfo> result = new ArrayList<>();
        if (buildings != null) {
            for (KSZoneBuildingInfoNetworkData building : buildings) {
                KSZoneBuildingInfo info = new KSZoneBuildingInfo();
                info.setBuildingId(building.getBuildingId());
                info.setBuildingNumber(building.getBuildingNumber());
                info.setBuildingAddress(building.getBuildingAddress());
                result.add(info);
            }
        }
        return result;
    }

    /**
     * This copies the building, floor id, number and description. Null input gives an empty list.
     */
    public static List<KSZoneFloorInfo> getZoneFloors(List<KSZoneFloorInfoNetworkData> floors) {
        List<KSZoneFloorInfo> result = new ArrayList<>();
        if (floors != null) {
            for (KSZoneFloorInfoNetworkData floor : floors) {
                KSZoneFloorInfo info = new KSZoneFloorInfo();
                info.setBuildingId(floor.getBuildingId());
                info.setFloorId(floor.getFloorID());
                info.setFloorNumber(floor.getFloorNumber());
                info.setFloorDescription(floor.getFloorDesc());
                result.add(info);
            }
        }
        return result;
    }

    /**
     * The touring credentials as stored: one credential per reader with its tour commands and
     * security tokens. Null without data.
     */
    public static KSTelmetiaTourCredentialsData getTelmetiaTourDetailsData(KSTelmetiaTourCredentialsNetworkData data) {
        // Only null data gives null. Data whose credential list is null gives a wrapper with an
        // empty list.
        if (data == null) {
            return null;
        }
        List<KSTelmetiaCredentialData> credentials = new ArrayList<>();
        if (data.getCredentialNetworkData() != null) {
            for (KSTelmetiaCredentialNetworkData networkData : data.getCredentialNetworkData()) {
                KSTelmetiaCredentialData credential = new KSTelmetiaCredentialData();
                credential.setReaderId(networkData.getReaderId());
                credential.setLockSerialNumber(networkData.getLockSerialNumber());
                credential.setTempKey(networkData.getTempKey());
                credential.setTempKeyExpire(networkData.getTempKeyExpire());
                credential.setTelmetiaSecurityToken(networkData.getTelmetiaSecurityToken());
                // The flag arrives as text. Boolean.parseBoolean makes only "true" (in any case)
                // true; null or any other value gives false.
                credential.setConfigurationRequired(Boolean.parseBoolean(networkData.isConfigurationRequired()));
                List<KSTelmetiaLockTourData> tours = new ArrayList<>();
                if (networkData.getLockTourNetworkDataList() != null) {
                    for (KSTelmetiaTourNetworkData tourNetworkData : networkData.getLockTourNetworkDataList()) {
                        KSTelmetiaLockTourData tour = new KSTelmetiaLockTourData();
                        tour.setUsrID(tourNetworkData.getUsrID());
                        // The reader id comes from the enclosing credential, not from the tour
                        // entry, so every tour row is tied to its credential's reader.
                        tour.setReaderId(networkData.getReaderId());
                        tour.setAdaEn(tourNetworkData.getAdaEn());
                        // Activation and expiry values are stored as their String.valueOf text. A
                        // null value stays null rather than becoming "null".
                        tour.setActDtTm(tourNetworkData.getActDtTm() != null ? String.valueOf(tourNetworkData.getActDtTm()) : null);
                        tour.setExpDtTm(tourNetworkData.getExpDtTm() != null ? String.valueOf(tourNetworkData.getExpDtTm()) : null);
                        tour.setActiveDtTM(tourNetworkData.getActiveDtTM());
                        tour.setExpiryDtTM(tourNetworkData.getExpiryDtTM());
                        tour.setFnctn(tourNetworkData.getFnctn());
                        tour.setCrSch(tourNetworkData.getCrSch());
                        tour.setPrimeCr(tourNetworkData.getPrimeCr());
                        tour.setPrCrTyp(tourNetworkData.getPrCrTyp());
                        tour.setScndCr(tourNetworkData.getScndCr());
                        tour.setScndCrTyp(tourNetworkData.getScndCrTyp());
                        tours.add(tour);
                    }
                }
                credential.setTouringCommand(tours);
                List<KSTelmetiaSecurityTokenData> tokens = new ArrayList<>();
                if (networkData.getTelmetiaSecurityTokenList() != null) {
                    for (KSTelmetiaSecurityTokenNetworkData tokenNetworkData : networkData.getTelmetiaSecurityTokenList()) {
                        KSTelmetiaSecurityTokenData token = new KSTelmetiaSecurityTokenData();
                        // Each token row likewise takes its reader id from the enclosing
                        // credential.
                        token.setReaderId(networkData.getReaderId());
                        token.setTelmetiaSecurityToken(tokenNetworkData.getTelmetiaSecurityToken());
                        token.setAccessTime(tokenNetworkData.getAccessTime());
                        tokens.add(token);
                    }
                }
                credential.setSecurityTokenDataList(tokens);
                credentials.add(credential);
            }
        }
        KSTelmetiaTourCredentialsData credentialsData = new KSTelmetiaTourCredentialsData();
        credentialsData.setCredentialData(credentials);
        return credentialsData;
    }
}
