/*
 * Resolves the device behind an app tap into a device ready to connect, or returns null when the
 * tap must be ignored. It looks up a fresh BluetoothDevice by MAC address through the system
 * adapter and stamps the processing start time. It then marks the reader's authorize data for an
 * app-initiated write, with notify-door-open set to 2. On every path it clears the scanning device
 * mapping in the shared service data model before returning.
 */
package com.dallanex.kastlesdk.ble.dallanex;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.constant.KSBLEConstants;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSBLEDallanexTappedBuilder implements KSBLEDeviceTappedBuilder {
    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice tappedDevice) {
        // Any device that is not this reader type falls through to a null result.
        if (tappedDevice instanceof KSBLEDallanexDevice) {
            KSBLEDallanexDevice bleDallanexDevice = (KSBLEDallanexDevice) tappedDevice;
            String address = null;
            if (bleDallanexDevice.getDevice() != null) {
                address = bleDallanexDevice.getDevice().getAddress();
            }
            if (!TextUtils.isEmpty(address)) {
                // The start time is stamped before the lookup, and the GATT callback later
                // subtracts it to log the total time until the characteristic write.
                bleDallanexDevice.setStartProcessingTime(System.currentTimeMillis());
                BluetoothDevice device = null;
                Context context = DallanexManager.getInstance().getAppContext();
                if (context != null) {
                    BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
                    if (bluetoothManager != null) {
                        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
                        if (bluetoothAdapter.isEnabled()) {
                            // The device stays null when there is no context, no BluetoothManager,
                            // or the adapter is disabled, and a null device makes the method
                            // return null further down.
                            device = bluetoothAdapter.getRemoteDevice(address);
                        }
                    }
                }
                bleDallanexDevice.setDevice(device);
                KSReaderNetworkData tappedReaderInfo = bleDallanexDevice.getAuthorizeReader();
                // Turnstile readers, and devices without authorize data, are rejected with null.
                if (tappedReaderInfo != null && !tappedReaderInfo.isTurnsTileReader()) {
                    tappedReaderInfo.setIntentGiven(true);
                    // A notify-door-open value of 2 selects the branch in
                    // postWriteCharacteristicProcess that clears the intent flag, marks
                    // credentials written and resets the other readers.
                    tappedReaderInfo.setNotifyDoorOpen(2);
                    int modeOfoperation = tappedReaderInfo.getModeOfOperation();
                    // Readers in modes 4 and 5 do not store their id as the current processing
                    // reader; for the others the stored id is set back to 0 after a value-2 write.
                    if (modeOfoperation != 4 &&
                            modeOfoperation != 5) {
                        KSAppPreference.saveCurrentProcessingReaderId(tappedReaderInfo.getReaderId());
                    }

                    // This is a cooldown. If the door opened at time T and the wait constant is W,
                    // a tap at or before T+W returns null and a tap after T+W proceeds. The intent
                    // and notify flags set above remain set even when the tap is rejected here.
                    if (bleDallanexDevice.getDevice() == null ||
                            (tappedReaderInfo.getDoorOpenTime() + KSBLEConstants.DOOR_PROCESS_WAIT_TIME_IN_MILLISECONDS) >=
                                    System.currentTimeMillis()) {
                        tappedDevice = null;
                    } else {
                        KSLogger.i(null, "com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder",
                                "Connect to Reader - from APP TAP / APP TAP WITH PIN / APP TAP BIOMETRIC");
                    }
                } else {
                    tappedDevice = null;
                }

            } else {
                tappedDevice = null;
            }
        } else {
            tappedDevice = null;
        }
        // Invalidating discovered devices
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        // The scan mapping was cleared above whatever the outcome, so a null result also discards
        // discovered devices.
        return tappedDevice;
    }
}
