/*
 * Base GATT callback for reader connections. It holds the reader service, the device being
 * processed and the operation callback. initGattTimerHandler posts a main-thread runnable that
 * reports onError after 1000 ms, and disposeGattHandler removes it before it fires.
 * postWriteCharacteristicProcess updates the reader's door-open, presence and VKK state according
 * to its notify-door-open value. It also resets state on the other readers in the shared service
 * data model and, for smart-elevator writes, appends a process-info record.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.beacon.model.KSLastFloorDiscovered;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEOperationCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReaderProcessInfo;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;
import java.util.List;

public class KSDallanexReaderGattCallback extends BluetoothGattCallback {

    /**
     * The handler and runnable are created by initGattTimerHandler and set back to null by
     * disposeGattHandler.
     */
    public Handler mHandler;
    public Runnable runnable;
    public BluetoothGattService mGattService;
    public KSBLEDallanexDevice mKSReaderInfo;
    /**
     * The constructor passes a KSBluetoothGattManager in here, and it receives the onSuccess and
     * onError reports.
     */
    public KSBLEOperationCallback mBleOperationCallback;

    public KSDallanexReaderGattCallback(BluetoothGattService gattService, KSBLEDallanexDevice dallanexDevice, KSBluetoothGattManager operationCallback) {
        mGattService = gattService;
        mKSReaderInfo = dallanexDevice;
        mBleOperationCallback = operationCallback;
    }

    /**
     * Nothing happens when no timer was started, so calling this twice or before init is harmless.
     * Exceptions are logged and swallowed.
     */
    public void disposeGattHandler() {
        // Removing callbacks using handler for gatt connection to remove the task
        try {
            if (null != mHandler) {
                mHandler.removeCallbacks(runnable);
                runnable = null;
                mHandler = null;
                KSLogger.i(this.getClass(), "DisposeGattHandler : ", "DisposeGattHandler Successfully executed");
            }
        } catch (Exception ex) {
            KSLogger.i(this.getClass(), "DisposeGattHandler : ", "handler removeCallbackException while disconnecting gatt : " + ex.getMessage());
        }
    }

    /**
     * If disposeGattHandler is not called within 1000 ms, onError(gatt) runs on the main looper;
     * each call replaces the stored handler and runnable.
     */
    public void initGattTimerHandler(BluetoothGatt gatt) {
        KSLogger.d(KSDallanexReaderGattCallback.class, "InitGattTimerHandler ", "method call");
        try {
            mHandler = new Handler(Looper.getMainLooper());
            runnable = () -> mBleOperationCallback.onError(gatt);
            mHandler.postDelayed(runnable, 1000L);
        } catch (Exception e) {
            KSLogger.i(KSDallanexReaderGattCallback.class, "InitGattTimerHandler ", "handler Initialization Exception while disconnecting gatt :" + e.getMessage());
        }
    }

    /**
     * A null device is ignored. The device's authorize reader is dereferenced without a check, so
     * it must be non-null.
     */
    public void postWriteCharacteristicProcess(KSBLEDallanexDevice dallanexDevice, boolean isSmartElevatorProcessing) {
        if (dallanexDevice != null) {
            KSReaderNetworkData currentKSReaderNetworkData = dallanexDevice.getAuthorizeReader();
            // Value 1 records the door-open and presence-write times. It may start the VKK lookup,
            // and after the branch it clears the VKK and credentials flags and sets presence to
            // true.
            if (currentKSReaderNetworkData.getNotifyDoorOpen() == 1) {
                currentKSReaderNetworkData.setDoorOpenTime(System.currentTimeMillis());
                currentKSReaderNetworkData.setPresenceWriteTime((new Date()).getTime());
                // The VKK lookup and notification 7 start only for a VKK reader that is neither
                // skipped nor already given.
                if (currentKSReaderNetworkData.isVKKReader() && !currentKSReaderNetworkData.isSkipVKKProcessing() && !currentKSReaderNetworkData.isVKKGiven()) {
                    KSBLEServiceDataModel.getInstance().setIsVKKGiven(false);
                    KSBLEServiceDataModel.getInstance().setStartLookingForVKK(true);
                    currentKSReaderNetworkData.setSkipVKKProcessing(false);
                    currentKSReaderNetworkData.setVKKGiven(false);
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 7);
                }
                currentKSReaderNetworkData.setVKKGiven(false);
                currentKSReaderNetworkData.setCredentialsWritten(false);
                currentKSReaderNetworkData.setPresenceStatus(true);
            } else if (currentKSReaderNetworkData.getNotifyDoorOpen() == 2) {
                currentKSReaderNetworkData.setIntentGiven(false);
                currentKSReaderNetworkData.setCredentialsWritten(true);
                boolean isSendNotification = false;
                if (currentKSReaderNetworkData.isElevatorReader()) {
                    // For elevator readers, the door-open time is refreshed and the counter is
                    // bumped only once the wait has elapsed. For example, a counter of 1 becomes
                    // 2, which reaches the threshold and sets the elevator reader flag.
                    if ((currentKSReaderNetworkData.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) < System.currentTimeMillis()) {
                        currentKSReaderNetworkData.setDoorOpenTime(System.currentTimeMillis());
                        isSendNotification = true;
                    }
                } else {
                    currentKSReaderNetworkData.setDoorOpenTime(System.currentTimeMillis());
                }

                // Notification 3 is sent unless the phone is reported as hook-off.
                if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                    KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), 3);
                }

                if (isSendNotification) {
                    currentKSReaderNetworkData.setElevatorCounter(currentKSReaderNetworkData.getElevatorCounter() + 1);
                    if (currentKSReaderNetworkData.getElevatorCounter() >= 2) {
                        currentKSReaderNetworkData.setElevatorReaderFlag(true);
                    }
                }

                // When the current reader is an elevator reader, the elevator state of the other
                // readers is kept. Otherwise their flag and counter are reset, and presence is
                // cleared for every reader in the list.
                boolean highestPriorityReaderForElevator = currentKSReaderNetworkData.isElevatorReader();
                // Reset the elevator flags and presence status of the other readers
                List<KSReaderNetworkData> bleReaderList = KSBLEServiceDataModel.getInstance().getBLEReaderList();
                if (bleReaderList != null) {
                    for (KSReaderNetworkData readerNot : bleReaderList) {
                        if (!highestPriorityReaderForElevator && readerNot.isElevatorReader()) {
                            readerNot.setElevatorReaderFlag(false);
                            readerNot.setElevatorCounter(0);
                        }
                        readerNot.setPresenceStatus(false);
                    }
                }
                // The stored processing reader id is reset to 0 after each value-2 write.
                KSAppPreference.saveCurrentProcessingReaderId(0);
            }

            // A process record is added only for writes that carried a destination floor.
            if (isSmartElevatorProcessing) {
                KSBLEElevatorReaderProcessInfo elevatorReaderProcessInfo = new KSBLEElevatorReaderProcessInfo();
                elevatorReaderProcessInfo.setBuildingId(currentKSReaderNetworkData.getBuildingId());
                elevatorReaderProcessInfo.setFloorId(currentKSReaderNetworkData.getFloorId());
                elevatorReaderProcessInfo.setReaderId(currentKSReaderNetworkData.getReaderId());
                elevatorReaderProcessInfo.setProcessTime(System.currentTimeMillis());

                KSElevatorFloor destinationFloorNumber = KSBLEElevatorUtil.getFloorNumberForFloorID(currentKSReaderNetworkData.getElevatorBuilding(), currentKSReaderNetworkData.getFloorId());
                if (destinationFloorNumber != null) {
                    elevatorReaderProcessInfo.setFloorButtonLabel(destinationFloorNumber.getButtonLabel());
                }
                // For in-car readers, the record's floor is replaced by the last discovered floor
                // when that floor's id is positive.
                if (currentKSReaderNetworkData.isTypeCIElevatorInCarReader()) {
                    KSLastFloorDiscovered lastFloorDiscovered = KSBLEServiceDataModel.getInstance().getLastFloorDiscovered();
                    if (lastFloorDiscovered != null) {
                        if (lastFloorDiscovered.getFloorID() > 0) {
                            elevatorReaderProcessInfo.setFloorId(lastFloorDiscovered.getFloorID());
                        }
                    }
                }

                KSBLEElevatorUtil.addBLEElevatorReaderProcessInfoList(elevatorReaderProcessInfo);

                // The selected destination floor is cleared after the write, except for Type CI
                // hallway readers.
                if (!currentKSReaderNetworkData.isTypeCIHallwayReader()) {
                    KSBLEElevatorUtil.removeSelectedDestinationFloorId();
                }
            }
        }
    }
}
