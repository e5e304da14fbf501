/*
 * A one-shot TimerTask: when run, it reads the current GATT connection from the shared touring
 * data model and, if one is stored, hands its disconnect to the manager's background handler.
 */
package com.dallanex.kastlesdk.telmetia.touring;

import android.bluetooth.BluetoothGatt;

import java.util.TimerTask;

// Disconnects the GATT connection to the reader when the timer fires
public final class KSTelmetiaDisconnectTask extends TimerTask {

    public final KSTelmetiaTouringManager manager;

    public KSTelmetiaDisconnectTask(KSTelmetiaTouringManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        BluetoothGatt bluetoothGatt = KSTelmetiaTouringDataModel.getInstance().getBluetoothGatt();
        if (bluetoothGatt != null) {
            // Posted with a 20 ms delay; if the manager's handler has already been torn down, the
            // post is dropped and nothing disconnects.
            KSTelmetiaTouringManager.getInstance().postRunnableOnBackgroundHandler(bluetoothGatt::disconnect, 20);
        }
    }
}
