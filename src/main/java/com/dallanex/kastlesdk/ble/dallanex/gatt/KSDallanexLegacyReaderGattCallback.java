/*
 * Writes an encrypted credential to a fixed characteristic of the reader service once services are
 * discovered, then handles the write result. onServicesDiscovered builds the payload from the
 * virtual card number and the reader's BLE key. For smart touchless elevator readers it adds a
 * destination floor number, and it then runs the base class post-write bookkeeping.
 * onCharacteristicWrite stamps the write time and, for in-car elevator readers, passes a
 * KSBLEElevatorReader snapshot to KSBLEManager.onDestinationFloorWrite. It then reports success or
 * error to the operation callback. currentWriteFloor carries the chosen floor from the first
 * callback to the second.
 */
package com.dallanex.kastlesdk.ble.dallanex.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.util.KSAuthEncryptionHelper;
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor;

import java.util.UUID;

public final class KSDallanexLegacyReaderGattCallback extends KSDallanexReaderGattCallback {

    public static final Class<KSDallanexLegacyReaderGattCallback> TAG = KSDallanexLegacyReaderGattCallback.class;
    /**
     * Set in onServicesDiscovered just before the write and read in onCharacteristicWrite as the
     * snapshot's destination; it is null when no floor was chosen.
     */
    public KSElevatorFloor currentWriteFloor = null;

    public KSDallanexLegacyReaderGattCallback(BluetoothGattService gattService, KSBLEDallanexDevice dallanexDevice, KSBluetoothGattManager operationCallback) {
        super(gattService, dallanexDevice, operationCallback);
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        KSLogger.i(null, "BluetoothGattCallback", "onCharacteristicRead write: " + status);
        // The credentials write time is recorded for every write result, including failures.
        KSBLEServiceDataModel.getInstance().setLastKaslteReaderCredentialsWriteTime(System.currentTimeMillis());
        if (status == BluetoothGatt.GATT_SUCCESS) {
            KSLogger.i(TAG, "onCharacteristicWrite", "BluetoothGatt.GATT_SUCCESS");
            KSReaderNetworkData currentKSReaderNetworkData = mKSReaderInfo.getAuthorizeReader();
            if (currentKSReaderNetworkData != null) {
                // Only in-car readers get a snapshot and the destination floor notification; other
                // readers only log, then fall through to onSuccess.
                if (currentKSReaderNetworkData.isTypeCIElevatorInCarReader()) {
                    KSBLEElevatorReader elevatorReaderData;
                    // The snapshot is built while holding this callback's monitor, which excludes
                    // any other code synchronized on the same instance during the reads of
                    // mKSReaderInfo and currentWriteFloor.
                    synchronized (this) {
                        elevatorReaderData = new KSBLEElevatorReader();
                        if (mKSReaderInfo != null) {
                            KSReaderNetworkData authorizeReader = mKSReaderInfo.getAuthorizeReader();
                            if (authorizeReader != null) {
                                elevatorReaderData.setReaderId(mKSReaderInfo.getReaderId());
                                elevatorReaderData.setReaderRSSI(mKSReaderInfo.getRssi());

                                elevatorReaderData.setIsDoorOpened(true);
                                elevatorReaderData.setReaderZone(authorizeReader.getReaderZone());
                                elevatorReaderData.setDescription(authorizeReader.getDescription());
                                elevatorReaderData.setNCBLEIntentRequired(authorizeReader.getNCBLEIntentRequired());
                                elevatorReaderData.setDoorOpenTime(authorizeReader.getDoorOpenTime());
                                // The MAC address identifies the reader
                                elevatorReaderData.setIdentifier(mKSReaderInfo.getHardwareAddress());
                                // Devices of type "TELMETIA" always report mode 3, whatever mode
                                // the reader itself has.
                                if (mKSReaderInfo.getDeviceType().equals("TELMETIA")) {
                                    elevatorReaderData.setReaderModeOfOperation(3);
                                    elevatorReaderData.setReaderModeOfOperationString(KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().getAppContext(), 3));
                                } else {
                                    elevatorReaderData.setReaderModeOfOperation(authorizeReader.getReaderModeOfOperation());
                                    elevatorReaderData.setReaderModeOfOperationString(authorizeReader.getModeOfOperationString());
                                }
                                elevatorReaderData.setReaderType(authorizeReader.getReaderLocation());
                                elevatorReaderData.setReaderTypeString(authorizeReader.getReaderLocationString());
                                // Tapping is reported as enabled for every mode except 9.
                                elevatorReaderData.setIsReaderTappingEnabled(authorizeReader.getModeOfOperation() != 9);
                                elevatorReaderData.setDeviceType(mKSReaderInfo.getDeviceType());
                            }

                            // The elevator type flags are copied only for smart elevator readers.
                            // The floor list and destination are added only when the building
                            // supports touchless operation and has building data.
                            if (authorizeReader != null && authorizeReader.isSmartElevatorReader()) {

                                elevatorReaderData.setIsSmartElevatorReader(authorizeReader.isSmartElevatorReader());
                                elevatorReaderData.setIsInCarReader(authorizeReader.isTypeCIElevatorInCarReader());
                                elevatorReaderData.setIsDDHallwayReader(authorizeReader.isDDHallwayReader());
                                elevatorReaderData.setIsTypeCIHallwayReader(authorizeReader.isTypeCIHallwayReader());

                                if (authorizeReader.isTouchlessElevatorSupportedForBuilding()) {
                                    if (authorizeReader.getElevatorBuilding() != null) {
                                        elevatorReaderData.setElevatorFloorList(authorizeReader.getElevatorBuilding().getElevatorFloorList());
                                        elevatorReaderData.setDestinationFloor(currentWriteFloor);
                                    }
                                }
                            }
                        }
                    }
                    KSLogger.i(TAG, "onDestinationFloorWrite", "invoke");
                    // If mKSReaderInfo's authorize reader has become null since the earlier check,
                    // the snapshot sent here has only default values.
                    KSBLEManager.getInstance().onDestinationFloorWrite(elevatorReaderData);
                } else {
                    KSLogger.i(TAG, "onDestinationFloorWrite", "Reader not an smart elevator.");
                }
            } else {
                KSLogger.i(TAG, "onDestinationFloorWrite", "Reader not found.");
            }
            // On a successful write, onSuccess is reported on every path, even when the reader
            // data is missing.
            mBleOperationCallback.onSuccess(gatt);
        } else {
            KSLogger.i(TAG, "onCharacteristicWrite: ", "BluetoothGatt.GATT_FAILURE");
            // On failure, onError is reported first; in-car elevator readers then also raise
            // elevator error 104.
            mBleOperationCallback.onError(gatt);
            if (mKSReaderInfo.getAuthorizeReader() != null && mKSReaderInfo.getAuthorizeReader().isTypeCIElevatorInCarReader())
                KSBLEServiceEngine.getInstance().notifyElevatorError(104);
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        KSLogger.i(TAG, "onServicesDiscovered", "Getting BluetoothGattService Characteristics");
        // The characteristic is looked up on the service stored at construction, and the lookup is
        // attempted once more if it returns null. Two nulls report onError and return without
        // writing.
        BluetoothGattCharacteristic characteristic = mGattService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));

        if (characteristic == null) {
            KSLogger.i(TAG, "onServicesDiscovered", "Retrying Getting BluetoothGattService Characteristics : as value received null");
            characteristic = mGattService.getCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"));
            if (characteristic == null) {
                KSLogger.i(null, "BluetoothGattCallback", "onServicesDiscovered - Failed to Retrieve BluetoothGatt Characteristic... Closing Gatt");
                mBleOperationCallback.onError(gatt);
                return;
            }
        }

        KSLogger.i(TAG, "onServicesDiscovered", "Received BluetoothGattService Characteristics");
        String virtualCardNum = null;
        // Two values must both be present: the virtual card number from the shared card details
        // and the reader's valid BLE key. If either is missing, the method skips to the onError
        // branch at the end.
        if (KSBLEServiceDataModel.getInstance() != null) {
            KSCardDetailsNetworkData cardDetailsInfo = KSBLEServiceDataModel.getInstance().getCardDetails();
            if (cardDetailsInfo != null) {
                virtualCardNum = cardDetailsInfo.getVirtualCard();
            }
        }

        String uid = null;
        KSReaderNetworkData currentReaderProps = null;
        if (mKSReaderInfo != null) {
            currentReaderProps = mKSReaderInfo.getAuthorizeReader();
            if (currentReaderProps != null)
                uid = currentReaderProps.getReaderValidBLEKey();
        }

        if (uid != null && virtualCardNum != null) {
            KSElevatorFloor destinationFloor = null;
            byte[] data;
            // SmartElevator
            boolean isSmartElevatorProcessing = false;
            // For smart touchless readers, the floor is chosen in this order: the user-selected
            // destination, then the in-car destination, then the building default. Other readers
            // raise error 103 but still receive the plain credential payload.
            if (currentReaderProps.isSmartElevatorReader() && currentReaderProps.isTouchlessElevatorSupportedForBuilding()) {
                KSLogger.i(TAG, "onServicesDiscovered", "Reader is Smart Touchless - isDDHallwayReader : " + currentReaderProps.isDDHallwayReader() + ", isTypeCIHallwayReader : " + currentReaderProps.isTypeCIHallwayReader() + ", isTypeCIElevatorInCarReader : " + currentReaderProps.isTypeCIElevatorInCarReader());
                destinationFloor = KSBLEElevatorUtil.getSelectedDestinationFloor(mKSReaderInfo.getAuthorizeReader());
                if (destinationFloor != null) {
                    KSLogger.i(TAG, "onServicesDiscovered", "Smart Elevator processed with selected destination Floor Button Label : " + destinationFloor.getButtonLabel());
                } else if (currentReaderProps.isTypeCIElevatorInCarReader()) {
                    destinationFloor = KSBLEElevatorUtil.getDestinationFloorForInCarReader(currentReaderProps);
                } else {
                    destinationFloor = KSBLEElevatorUtil.getDefaultFloorNumber(currentReaderProps, currentReaderProps.getElevatorBuilding());
                    if (destinationFloor != null)
                        KSLogger.i(TAG, "onServicesDiscovered", "Destination Floor Button Label : " + destinationFloor.getButtonLabel());
                }
            } else {
                KSBLEServiceEngine.getInstance().notifyElevatorError(103);
                KSLogger.i(TAG, "onServicesDiscovered", "Reader is not a Smart TouchLess Elevator Reader or touchLess elevator operation are not supported for the building");
            }

            if (destinationFloor != null) {
                KSLogger.i(TAG, "onServicesDiscovered", "Destination Floor Button Label : " + destinationFloor.getButtonLabel());
                // For readers other than in-car, a destination equal to the current floor sends
                // error 102 and returns. Nothing is written, and onError is reported.
                if (!currentReaderProps.isTypeCIElevatorInCarReader() && destinationFloor.getFloorId().equals(currentReaderProps.getFloorId())) {
                    KSLogger.i(TAG, "onServicesDiscovered", "Current and Destination Floor are same. :" + currentReaderProps.getFloorId() + "-" + destinationFloor.getFloorId());
                    KSBLEServiceEngine.getInstance().notifyElevatorError(102);
                    mBleOperationCallback.onError(gatt);
                    return;
                }
                // This variant adds mode 8 and the destination floor number to the payload. The
                // flag marks the write so that postWriteCharacteristicProcess records elevator
                // process info.
                data = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCardNum, uid, ((short) mKSReaderInfo.getRssi()), currentReaderProps, 8, destinationFloor.getFloorNumber().intValue());
                isSmartElevatorProcessing = true;
            } else {
                // This is the payload without a floor, used when no destination floor was found.
                data = KSAuthEncryptionHelper.getGattCharacteristicData(virtualCardNum, uid, ((short) mKSReaderInfo.getRssi()), currentReaderProps);
            }

            // The credential payload itself is not logged, only its size
            KSLogger.i(TAG, "onServicesDiscovered", "Writing Data on Gatt : " + (data != null ? data.length : 0) + " bytes");
            characteristic.setValue(data);

            long processEndTime = System.currentTimeMillis();
            // The elapsed time is measured from the stamp set when the tap was built. For example,
            // a start of 1000 and an end of 1350 logs 350.
            long totalTimeTakenForProcessingInMiliseconds = (int) (processEndTime - mKSReaderInfo.getStartProcessingTime());
            KSLogger.i(null, "Reader - Processing", "Total time taken in processing reader to write Gatt Characteristic for Reader : " +
                    mKSReaderInfo.getReaderId() + " in milliseconds is -" + totalTimeTakenForProcessingInMiliseconds);
            // The floor is stored before writeCharacteristic so that it is already in place when
            // the write callback reads it for the snapshot.
            currentWriteFloor = destinationFloor;
            gatt.writeCharacteristic(characteristic);

            // The bookkeeping runs right after the write is queued, without waiting for
            // onCharacteristicWrite, so it runs whatever the write result turns out to be.
            postWriteCharacteristicProcess(mKSReaderInfo, isSmartElevatorProcessing);
        } else {
            // onError is reported when the BLE key or the virtual card is missing; no write is
            // attempted.
            mBleOperationCallback.onError(gatt);
            KSLogger.i(TAG, "onServicesDiscovered", "Null values of BLE Key or virtual card");
        }
    }
}
