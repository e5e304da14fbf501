/*
 * Defines how a GATT operation reports back: success, a plain error, an error that calls for
 * retry, or an error with a status code and message.
 */
package com.dallanex.kastlesdk.ble.bluetooth;

import android.bluetooth.BluetoothGatt;

public interface KSBLEOperationCallback {
    void onSuccess(BluetoothGatt gatt);

    void onError(BluetoothGatt gatt);

    void onErrorWithRetry(BluetoothGatt gatt);

    void onError(BluetoothGatt gatt, int status, String message);
}
