/*
 * Holds no state and passes each call to the KSBLEManager singleton; unlockReader and the
 * deprecated openDoorForIntentType make the same connectToDevice call, so both behave the same.
 */
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.KSReaderInteractor;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

/**
 * Reader operations of the app, carried out by KSBLEManager.
 */
public class KSReaderInteractorImplementor implements KSReaderInteractor {

    @Override
    public void unlockReader(KSBLEReaderModel selectedDallanexReader) {
        KSBLEManager.getInstance().connectToDevice(selectedDallanexReader);
    }

    @Deprecated
    @Override
    public void openDoorForIntentType(KSBLEReaderModel selectedDallanexReader) {
        KSBLEManager.getInstance().connectToDevice(selectedDallanexReader);
    }

    @Deprecated
    @Override
    public void selectTouchlessElevatorDestinationFloor(KSElevatorFloor elevatorFloor) {
        // Still passes the floor choice to the manager, even though the method is deprecated.
        KSBLEManager.getInstance().selectTouchlessElevatorDestinationFloor(elevatorFloor);
    }

    @Override
    public void registerReaderCallback(KSBLECallback callBack) {
        KSBLEManager.getInstance().registerReaderCallback(callBack);
    }

    @Override
    public void unregisterReaderCallback() {
        KSBLEManager.getInstance().unregisterReaderCallback();
    }
}
