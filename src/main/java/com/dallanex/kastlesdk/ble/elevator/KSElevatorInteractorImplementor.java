/*
 * Implements KSElevatorReaderInteractor by passing every call straight to the KSBLEManager
 * singleton. Registering or unregistering the elevator callback, selecting a destination floor and
 * unlocking a reader run under the class lock, so those four calls are serialized with one another
 * across all instances. The floor-list, DD description callback and subscription calls take no
 * lock here.
 */
package com.dallanex.kastlesdk.ble.elevator;

import com.dallanex.kastlesdk.KSElevatorReaderInteractor;
import com.dallanex.kastlesdk.ble.KSBLEDDElevatorDescriptionCallback;
import com.dallanex.kastlesdk.ble.KSBLEElevatorCallback;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.List;

public class KSElevatorInteractorImplementor implements KSElevatorReaderInteractor {

    @Override
    public List<KSElevatorFloor> getElevatorFloorList() {
        return KSBLEManager.getInstance().getElevatorFloorsList();
    }

    @Override
    public List<KSElevatorFloor> getElevatorFloorList(int filterType) {
        // filterType is passed through unchanged; its values are interpreted by KSBLEManager.
        return KSBLEManager.getInstance().getElevatorFloorsList(filterType);
    }

    @Override
    public void registerElevatorCallBack(KSBLEElevatorCallback callback) {
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().registerElevatorCallback(callback);
        }
    }

    @Override
    public void registerDDElevatorDescriptionCallBack(KSBLEDDElevatorDescriptionCallback callback) {
        KSBLEManager.getInstance().registerDDElevatorDescriptionCallback(callback);
    }

    @Override
    public void unregisterElevatorCallBack() {
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().unregisterElevatorCallback();
        }
    }

    @Override
    public void unregisterDDElevatorDescriptionCallBack() {
        KSBLEManager.getInstance().unregisterDDElevatorDescriptionCallback();
    }

    @Override
    public void selectCurrentDestinationFloor(KSElevatorFloor destinationFloor) {
        synchronized (KSElevatorInteractorImplementor.class) {
            KSBLEManager.getInstance().selectTouchlessElevatorDestinationFloor(destinationFloor);
        }
    }

    @Override
    public void unlockReader(KSBLEElevatorReader bleReader) {
        synchronized (KSElevatorInteractorImplementor.class) {
            // Unlocking is done by connecting to the reader device, and no result is returned to
            // the caller.
            KSBLEManager.getInstance().connectToDevice(bleReader);
        }
    }


    @Override
    public boolean hasTouchLessElevatorSubscription() {
        return KSBLEManager.getInstance().hasTouchLessElevatorSubscription();
    }
}
