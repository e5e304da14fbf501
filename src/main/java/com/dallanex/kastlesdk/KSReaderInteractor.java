package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * This interface exposes the methods for the read and unlock a KSDK supported readers. It also exposes the callback registration for reader state
 */
public interface KSReaderInteractor {

    /**
     * Unlocks the reader based on the parameters set in the {@link KSBLEReaderModel}. <br>
     *
     * @param selectedDallanexReader {@link KSBLEReaderModel}
     */
    void unlockReader(final KSBLEReaderModel selectedDallanexReader);

    /**
     * Deprecated like selectTouchlessElevatorDestinationFloor below. unlockReader takes the same
     * KSBLEReaderModel, and KSElevatorReaderInteractor declares selectCurrentDestinationFloor with
     * the same KSElevatorFloor parameter.
     */
    @Deprecated
    void openDoorForIntentType(final KSBLEReaderModel selectedDallanexReader);

    /**
     * This method will select the destination floor based on the user select the floor from the list.
     *
     * @param elevatorFloor {@link KSElevatorFloor}
     */
    @Deprecated
    void selectTouchlessElevatorDestinationFloor(final KSElevatorFloor elevatorFloor);

    /**
     * Registers a callback that results the state of the reader.
     *
     * @param callBack {@link KSBLECallback}
     */
    void registerReaderCallback(final KSBLECallback callBack);

    /**
     * Unregisters the callback registered to get the information about
     * the reader state.
     */
    void unregisterReaderCallback();
}
