/*
 * Runnable that wraps one scan hit (device, path loss, manufacturer data) in an Advertisement and,
 * if it is valid, adds it to the scanner's shared device list and signals the change.
 */
package com.oblevex.justinmobile.obscured;

import android.bluetooth.BluetoothDevice;

public final class DeviceFoundTask implements Runnable {
    public final BleScanner2 scanner;
    public final BluetoothDevice device;
    public final int pathLoss;
    public final ManufacturerData manufacturerData;

    public DeviceFoundTask(BleScanner2 scanner, BluetoothDevice device, int pathLoss, ManufacturerData manufacturerData) {
        this.scanner = scanner;
        this.device = device;
        this.pathLoss = pathLoss;
        this.manufacturerData = manufacturerData;
    }

    @Override
    public void run() {
        final Advertisement entry = new Advertisement(device, pathLoss, manufacturerData);
        // Scanning is checked again at run time, because the task runs after being posted and the
        // scan may have stopped in the meantime.
        if (scanner.scanning.get()) {
            if (entry.isValid()) {
                scanner.devices.addItem(entry);
                scanner.devices.notifyDataSetChanged();
                scanner.log.debug("Added device: "+device.getName());
            }
        }
    }
}
