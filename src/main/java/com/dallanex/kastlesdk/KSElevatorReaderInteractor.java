package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.KSBLEDDElevatorDescriptionCallback;
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

/**
 * This interface exposes methods for the read, authorize and unlock a elevator reader and related modules.
 */
public interface KSElevatorReaderInteractor {


    /**
     * To process the unlock request for elevator reader. This method will receive the {@link KSBLEElevatorReader} that contains the necessary parameter(s) to process the request.
     *
     * @param reader {@link KSBLEElevatorReader}
     */
    void unlockReader(final KSBLEElevatorReader reader);


    /**
     * This method will select the destination floor based on the user select the floor from the list.
     *
     * @param elevatorFloor {@link KSElevatorFloor}
     */
    void selectCurrentDestinationFloor(final KSElevatorFloor elevatorFloor);


    /**
     * Registers a callback that results the state of the elevator.
     *
     * @param callBack {@link KSBLEElevatorCallback}
     */

    void registerElevatorCallBack(final KSBLEElevatorCallback callBack);


    /**
     * Unregisters the callback registered to get the information about
     * the elevator state.
     */
    void unregisterElevatorCallBack();


    /**
     * Registers a callback that results the description of the elevator.
     *
     * @param callBack {@link KSBLEDDElevatorDescriptionCallback}
     */
    void registerDDElevatorDescriptionCallBack(final KSBLEDDElevatorDescriptionCallback callBack);


    /**
     * Unregisters the callback registered to get the description of the elevator.
     */
    void unregisterDDElevatorDescriptionCallBack();

    /**
     * @return list of elevators floors associated with the elevator.
     */
    List<KSElevatorFloor> getElevatorFloorList();

    /**
     * @param filterOption option used to filter the elevator floors.
     * @return list of elevators floors associated with the elevator.
     */
    List<KSElevatorFloor> getElevatorFloorList(final int filterOption);

    /**
     * @return true, if the user has a touchless elevator subscription.
     */
    boolean hasTouchLessElevatorSubscription();
}
