/*
 * Has one method per event, each taking the model that the event concerns; onCallElevatorResponse
 * alone carries two values.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCallElevator;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;
import com.dallanex.kastlesdk.services.api.model.response.KSBLEBeacon;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * Receives the touchless elevator events: readers and beacons in range, floors, calls and errors.
 */
public interface KSBLEElevatorCallback {

    void onBLEElevatorReaderScan(KSBLEElevatorReader reader);

    void onBLEElevatorBeaconScan(KSBLEBeacon beacon);

    void onReaderUnlocked(KSBLEElevatorReader reader);

    void onDestinationFloorWrite(KSBLEElevatorReader reader);

    void onCurrentSourceFloorFetched(KSElevatorFloor floor);

    void onCurrentDestinationFloorFetched(KSElevatorFloor floor);

    /**
     * Delivers the call result and any error in one method rather than in separate success and
     * failure methods.
     */
    void onCallElevatorResponse(KSCallElevator callElevator, KSError error);

    /**
     * Has the same name and parameter as in KSBLEDDElevatorDescriptionCallback, so a class
     * implementing both interfaces needs only one method.
     */
    void onFetchDDElevatorDescription(KSDDElevatorDescription description);

    void onElevatorStateError(KSBLEReaderErrorModel errorModel);
}
