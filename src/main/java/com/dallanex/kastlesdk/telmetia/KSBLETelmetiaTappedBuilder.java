/*
 * Chooses the device to connect to after a tap: it returns the device only when it is a Telmetia
 * device with an authorize reader and a non-null underlying lock device, and otherwise returns
 * null. The scanning device mapping is cleared on every call, whether or not a device is selected.
 */
package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLETelmetiaTappedBuilder implements KSBLEDeviceTappedBuilder {

    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice device) {
        KSBLEDevice selectedDevice = null;
        if (device instanceof KSBLETelmetiaDevice && device.getAuthorizeReader() != null) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) device;

            if (telmetiaDevice.getAlDevice() != null) {
                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder", "Connect to Telmetia Lock");
                selectedDevice = telmetiaDevice;
            }
        }
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        return selectedDevice;
    }

}
