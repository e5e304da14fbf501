/*
 * Turns a scanned elevator beacon into an elevator call request and passes the outcome to
 * KSBLEManager. invokeCallElevator can fetch only a DD elevator description. Otherwise it resolves
 * the source and destination floors through getDestinationFloor, rejects a missing destination or
 * identical floors, and sends a DD or NDD call depending on the beacon's reader config. Each call
 * callback copies the pending beacon and destination floor when it is created and clears the
 * matching fields when it runs. It then builds the reported model with getCallElevatorModel, which
 * uses the shared mSourceElevatorFloor. invokeCallElevator and all three callback bodies lock on
 * the class object, so only one of them runs at a time.
 */
package com.dallanex.kastlesdk.ble.elevator;

import androidx.annotation.NonNull;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSCallDDElevatorApi;
import com.dallanex.kastlesdk.services.api.KSCallElevatorApi;
import com.dallanex.kastlesdk.services.api.KSGetDDElevatorDescriptionApi;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorBuilding;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.text.MessageFormat;

/**
 *  This class contains methods for KSCallElevator.
 */
public class KSCallElevatorManager {
    /**
     * Created on first use by getInstance; since the field is public, other code can also read or
     * replace it directly.
     */
    public static KSCallElevatorManager sInstance;
    /**
     * Holds the most recently created DD call callback and is reassigned each time
     * initializeDDECallbackInstance runs.
     */
    public KSServiceCallback mDDElevatorCallback;
    /**
     * Set by getDestinationFloor whenever the beacon's building is found; getCallElevatorModel
     * reads it when a response arrives, not when the request is sent.
     */
    public KSElevatorFloor mSourceElevatorFloor;
    /**
     * Pending NDD destination floor, paired with mBeaconNetworkData; set just before an NDD
     * request and reset to null when that request's callback runs.
     */
    public KSElevatorFloor mDestinationElevatorFloor;
    public KSElevatorFloor mDestinationElevatorFloorForDDE;
    public KSBeaconNetworkData mBeaconNetworkData;
    public KSBeaconNetworkData mBeaconNetworkDataForDDE;

    /**
     * Get Instance of the KSCallElevatorManager.
     *
     * @return KSCallElevatorManager instance
     */
    public static KSCallElevatorManager getInstance() {
        // The first check runs without the lock so later calls skip synchronization; the second
        // check runs under the class lock so two threads racing on first use create only one
        // instance.
        if (sInstance == null) {
            synchronized (KSCallElevatorManager.class) {
                if (sInstance == null) {
                    sInstance = new KSCallElevatorManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Call the elevator service using the elevator beacon network data.
     *
     * @param beaconNetworkData KSBeaconNetworkData object.
     */
    public void invokeCallElevator(KSBeaconNetworkData beaconNetworkData, String from) {
        // Uses the same class lock as the response callbacks, so a response cannot clear the
        // pending fields while this method is setting them and building a request.
        synchronized (KSCallElevatorManager.class) {
            // from must not be null because equals is called on it; when it matches the literal
            // marker, beaconNetworkData is never read and only a description request is sent.
            if (from.equals("DALLANEX")) {
                KSLogger.i(KSCallElevatorManager.class, ": callElevator", "Coming from Turns Tile reader. Need to fetch Elevator Description only");
                new KSGetDDElevatorDescriptionApi(initializeDDEDescriptionCallbackInstance()).executeRequest();
            } else {
                KSLogger.i(KSCallElevatorManager.class, ": callElevator", "Coming from beacon scanned.");
                // Also updates mSourceElevatorFloor and may notify KSBLEManager of the source and
                // destination floors; null (no beacon, building or default destination) is
                // reported as error 101.
                KSElevatorFloor destinationFloor = getDestinationFloor(beaconNetworkData);
                if (destinationFloor == null) {
                    KSLogger.i(KSCallElevatorManager.class, ": callElevator", "Elevator Destination floor not found.");
                    KSBLEServiceEngine.getInstance().notifyElevatorError(101);
                    return;
                }
                // The source number comes from the beacon itself rather than from
                // mSourceElevatorFloor, so this comparison does not depend on the floor-list
                // lookup succeeding.
                int sourceFloorNumber = beaconNetworkData.getFloorNumber();
                int destinationFloorNumber = destinationFloor.getFloorNumber();

                // For example, a beacon on floor 4 whose default destination is also floor 4 stops
                // here with error 102 and sends no request.
                if (sourceFloorNumber == destinationFloorNumber) {
                    KSLogger.i(KSCallElevatorManager.class, ": invokeCallElevator", "Both Current and Destination floors are the same " + sourceFloorNumber + " : " + destinationFloorNumber);
                    KSBLEServiceEngine.getInstance().notifyElevatorError(102);
                    return;
                }
                // The reader config decides the path: DD beacons go to the DD call API and every
                // other config goes to the NDD call API.
                if (KSBLEServiceHelper.shouldWriteIsDDEBeacon(beaconNetworkData.getReaderConfig())) {
                    // A reader id of 0 only logs; no DD request is sent and no error is notified.
                    if (beaconNetworkData.getReaderId() != 0) {
                        // The callback captures these fields when it is created, so a second DD
                        // call before the first response does not replace the earlier beacon and
                        // destination floor.
                        mBeaconNetworkDataForDDE = beaconNetworkData;
                        mDestinationElevatorFloorForDDE = destinationFloor;

                        int sourceFloor = mBeaconNetworkDataForDDE.getFloorNumber();
                        String destinationFloor1 = String.valueOf(mDestinationElevatorFloorForDDE.getFloorNumber());
                        int buildingObjectID = mBeaconNetworkDataForDDE.getVObjectID();
                        int readerId = mBeaconNetworkDataForDDE.getReaderId();

                        KSLogger.i(KSCallElevatorManager.class, "invokeCallElevator", "Beacon Type DD floor number : " + sourceFloor + " Destination Floor number : " + destinationFloor1 + " Beacon VObjectID : " + buildingObjectID + " ReaderID : " + readerId);
                        // initializeDDECallbackInstance has to be evaluated after the two fields
                        // above are assigned, because it copies them into the new callback.
                        new KSCallDDElevatorApi(mBeaconNetworkDataForDDE, mDestinationElevatorFloorForDDE, initializeDDECallbackInstance()).executeRequest();
                    } else {
                        int readerId = beaconNetworkData.getReaderId();
                        KSLogger.i(KSCallElevatorManager.class, "invokeCallElevator: ", "Beacon type: DD ReaderID : " + readerId);
                    }
                } else {
                    // Pending NDD state, captured by initializeCallbackInstance and cleared by its
                    // callback.
                    mBeaconNetworkData = beaconNetworkData;
                    mDestinationElevatorFloor = destinationFloor;
                    int sourceFloor = mBeaconNetworkData.getFloorNumber();
                    String destinationFloor1 = String.valueOf(mDestinationElevatorFloor.getFloorNumber());
                    int buildingObjectID = mBeaconNetworkData.getVObjectID();
                    KSLogger.i(KSCallElevatorManager.class, "invokeCallElevator", "Beacon Type NDD floor number : " + sourceFloor + " Destination Floor number : " + destinationFloor1 + " Beacon VObjectID : " + buildingObjectID);
                    // As on the DD path, initializeCallbackInstance runs after the pending fields
                    // are assigned, so its captured copies match this request.
                    new KSCallElevatorApi(mBeaconNetworkData, mDestinationElevatorFloor, initializeCallbackInstance()).executeRequest();
                }
            }
        }
    }

    @NonNull
    private KSServiceCallback initializeDDECallbackInstance() {
        final KSBeaconNetworkData beaconNetworkData = mBeaconNetworkDataForDDE;
        final KSElevatorFloor destinationElevatorFloor = mDestinationElevatorFloorForDDE;
        // The callback is stored in mDDElevatorCallback as well as returned, so that field always
        // points at the callback of the latest DD request.
        mDDElevatorCallback = response -> {
            synchronized (KSCallElevatorManager.class) {
                // The model is built before any early return, from the captured beacon and floor
                // plus whatever mSourceElevatorFloor holds when the response arrives.
                KSCallElevator callElevator = getCallElevatorModel(beaconNetworkData, destinationElevatorFloor);
                int buildingId = beaconNetworkData.getBuildingId();
                int floorId = beaconNetworkData.getFloorId();
                int readerId = beaconNetworkData.getReaderId();
                // The pending DD fields are reset even for a null response, which then ends the
                // callback without notifying anyone.
                mBeaconNetworkDataForDDE = null;
                mDestinationElevatorFloorForDDE = null;
                if (response == null)
                    return;
                if (response.getError() == null) {
                    KSLogger.i(KSCallElevatorManager.class, "initializeDDECallbackInstance", "DD Elevator called");
                    // Reader info is saved by building, floor and reader id only after the DD call
                    // succeeds.
                    KSBLEElevatorUtil.saveSmartElevatorProcessReaderInfo(buildingId, floorId, readerId);
                    // A successful DD call starts the description fetch before the call result is
                    // reported below.
                    new KSGetDDElevatorDescriptionApi(initializeDDEDescriptionCallbackInstance()).executeRequest();

                    // Both floors are set only when getCallElevatorModel found a source floor, so
                    // without one a successful call is not reported to KSBLEManager.
                    if (callElevator.getSourceFloor() != null && callElevator.getDestinationFloor() != null) {
                        KSBLEManager.getInstance().onCallElevatorResponse(callElevator, null);
                    }

                } else {
                    KSLogger.i(KSCallElevatorManager.class, "initializeDDECallbackInstance", "DD Elevator called Error : " + response.getError().getDescription());
                    // The error code and description are copied into a new KSError, and the result
                    // is sent with a null model.
                    KSError error = new KSError();
                    error.setCode(response.getError().getCode());
                    error.setDescription(response.getError().getDescription());
                    KSBLEManager.getInstance().onCallElevatorResponse(null, error);
                }
            }
        };
        return mDDElevatorCallback;
    }

    @NonNull
    private KSServiceCallback initializeCallbackInstance() {
        final KSBeaconNetworkData beaconNetworkData = mBeaconNetworkData;
        final KSElevatorFloor destinationElevatorFloor = mDestinationElevatorFloor;
        return response -> {
            synchronized (KSCallElevatorManager.class) {
                // The model is built the same way as in the DD callback, but this path saves no
                // reader info and fetches no description.
                KSCallElevator callElevator = getCallElevatorModel(beaconNetworkData, destinationElevatorFloor);
                // The NDD pending fields are cleared before the null check, so they are reset even
                // when response is null.
                mBeaconNetworkData = null;
                mDestinationElevatorFloor = null;
                if (response == null)
                    return;
                if (response.getError() == null) {
                    KSLogger.i(KSCallElevatorManager.class, "initializeCallbackInstance", "Elevator called");
                    if (callElevator.getSourceFloor() != null && callElevator.getDestinationFloor() != null) {
                        KSBLEManager.getInstance().onCallElevatorResponse(callElevator, null);
                    }
                } else {
                    KSLogger.i(KSCallElevatorManager.class, "initializeCallbackInstance", "Elevator called Error : " + response.getError().getDescription());
                    KSError error = new KSError();
                    error.setCode(response.getError().getCode());
                    error.setDescription(response.getError().getDescription());
                    KSBLEManager.getInstance().onCallElevatorResponse(null, error);
                }
            }
        };
    }

    @NonNull
    private KSServiceCallback initializeDDEDescriptionCallbackInstance() {
        // Description results have no pending state: on success the data is forwarded, and errors
        // are only logged without reaching KSBLEManager.
        return response -> {
            synchronized (KSCallElevatorManager.class) {
                if (response == null)
                    return;
                if (response.getError() == null) {
                    KSLogger.i(KSCallElevatorManager.class, "initializeDDEDescriptionCallbackInstance", "DD Elevator Description called");
                    // A successful description response must be a KSCommonResponse for this cast
                    // to succeed.
                    KSCommonResponse ksCommonResponse = (KSCommonResponse) response;
                    // Null data means nothing is forwarded, not even an empty description.
                    if (ksCommonResponse.getData() != null) {
                        KSDDElevatorDescription ksddElevatorDescription = new KSDDElevatorDescription();
                        ksddElevatorDescription.setDescription(ksCommonResponse.getData());
                        KSBLEManager.getInstance().onFetchDDElevatorDescription(ksddElevatorDescription);
                    }
                } else {
                    String description = response.getError().getDescription();
                    KSLogger.i(KSCallElevatorManager.class, "initializeDDEDescriptionCallbackInstance", "DD Elevator Description called Error : " + description);
                }
            }
        };
    }

    /**
     * Get elevator call API data.
     *
     * @param beaconNetworkData      KSBeaconNetworkData object.
     * @param destinationElevatorFloor KSElevatorFloor object.
     * @return KSCallElevator object populated.
     */
    public final synchronized KSCallElevator getCallElevatorModel(KSBeaconNetworkData beaconNetworkData,
                                                                  KSElevatorFloor destinationElevatorFloor) {
        // The model is returned even when there is no source floor, with its direction, floors and
        // type left unset.
        KSCallElevator callElevator = new KSCallElevator();
        // Reads the shared field set by the latest getDestinationFloor call, not a value passed
        // in, so destinationElevatorFloor must be non-null only on this branch.
        KSElevatorFloor currentFloor = mSourceElevatorFloor;
        if (currentFloor != null) {
            // The direction comes from the floor numbers in source-then-destination order; for
            // example, source 3 and destination 7 are passed as (3, 7).
            int direction = KSBLEElevatorUtil.getElevatorDirection(currentFloor.getFloorNumber(), destinationElevatorFloor.getFloorNumber());
            callElevator.setDirection(direction);
            callElevator.setSourceFloor(mSourceElevatorFloor);
            callElevator.setDestinationFloor(destinationElevatorFloor);
            // The elevator type is the beacon's reader config, the same value invokeCallElevator
            // uses to choose DD or NDD.
            callElevator.setElevatorType(beaconNetworkData.getReaderConfig());
        } else {
            KSLogger.i(KSCallElevatorManager.class, "getCallElevatorModel", "Source Floor not found.");
        }
        return callElevator;
    }

    /**
     * Get the destination floor from the beacon data.
     *
     * @param beaconNetworkData KSBeaconNetworkData
     * @return KSElevatorFloor object or null.
     */
    public final KSElevatorFloor getDestinationFloor(KSBeaconNetworkData beaconNetworkData) {
        // A null beacon returns null without touching mSourceElevatorFloor or notifying
        // KSBLEManager.
        if (beaconNetworkData == null) {
            KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", "Beacon Network Data is null.");
            return null;
        }

        KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", MessageFormat.format("{0} - Beacon Description {1} Floor (id: {2}, number:{3})",
                "Type CI (Beacon)", beaconNetworkData.getDescription(), beaconNetworkData.getFloorId(),
                beaconNetworkData.getFloorNumber()));
        // If no building matches the beacon's building id, the method returns null and
        // mSourceElevatorFloor keeps its previous value.
        KSElevatorBuilding elevatorBuilding = KSBLEElevatorUtil.getElevatorBuildingMapWithBuildingID(beaconNetworkData.getBuildingId());
        if (elevatorBuilding != null) {
            KSElevatorFloor elevatorFloor = KSBLEElevatorUtil.getElevatorFloorMapWithFloorID(elevatorBuilding, beaconNetworkData.getFloorId());
            if (elevatorFloor != null) {
                // Only a floor found in the building's floor map is announced through
                // onCurrentSourceFloorFetched.
                mSourceElevatorFloor = elevatorFloor;
                KSBLEManager.getInstance().onCurrentSourceFloorFetched(elevatorFloor);
            } else {
                // A fallback source floor is built from the beacon's floor id, number and label;
                // it becomes the source floor but is not announced.
                KSElevatorFloor tempElevatorFloor = new KSElevatorFloor();
                tempElevatorFloor.setFloorId(beaconNetworkData.getFloorId());
                tempElevatorFloor.setFloorNumber(beaconNetworkData.getFloorNumber());
                tempElevatorFloor.setButtonLabel(beaconNetworkData.getFloorLabel());
                mSourceElevatorFloor = tempElevatorFloor;
                KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", "Current floor not found for scanned beacon in elevator floor list. Returning data from beacon object");
            }

            // The destination is resolved from the building id, the floor id and the building
            // found above, whichever source-floor branch ran.
            KSReaderNetworkData readerData = new KSReaderNetworkData();
            readerData.setBuildingId(beaconNetworkData.getBuildingId());
            readerData.setFloorId(beaconNetworkData.getFloorId());
            readerData.setElevatorBuilding(elevatorBuilding);
            KSElevatorFloor destinationFloor = KSBLEElevatorUtil.getCurrentDestinationFloor(readerData);
            if (destinationFloor != null) {
                StringBuilder msgBuilder = new StringBuilder()
                        .append("Default Floor Destination Dispatch Hallway Reader is - destination floor number: ")
                        .append(destinationFloor.getFloorNumber())
                        .append(" destination Floor Button Label : ")
                        .append(destinationFloor.getButtonLabel());
                KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", msgBuilder.toString());
                KSBLEManager.getInstance().onCurrentDestinationFloorFetched(destinationFloor);
            } else {
                KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", "No Default destination floor found for scanned beacon.");
            }
            // This may be null, which invokeCallElevator reports as error 101; the source floor
            // has already been updated either way.
            return destinationFloor;
        } else {
            KSLogger.i(KSCallElevatorManager.class, "getDestinationFloor", "Building is not found for scanned building.");
        }
        return null;
    }
}
