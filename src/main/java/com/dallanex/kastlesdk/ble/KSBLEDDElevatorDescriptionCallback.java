package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.services.api.model.networkresponse.KSDDElevatorDescription;

/**
 * Receives the description of a destination-dispatch elevator call.
 */
public interface KSBLEDDElevatorDescriptionCallback {

    void onFetchDDElevatorDescription(KSDDElevatorDescription description);
}
