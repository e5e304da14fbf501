/*
 * Drives one payload exchange with a BLE lock through Android's GATT callbacks. It connects,
 * discovers the lock's service, enables notifications on the access characteristic, writes the
 * decoded payload and reads the answer the lock notifies. The GATT callbacks and the main-looper
 * timer can run on different threads, so the methods that touch shared state are synchronized. The
 * finished flag lets only the first of finish, fail or onTimeout report an outcome and tear down
 * the connection. sendPayload can be called again; it drops any earlier connection first.
 */
package com.telmetia.accesssdk.actions;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.exceptions.AlException;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.core.operations.BlePeripheral;

/**
 * A Platinum lock. sendPayload connects to it, writes the payload to its access characteristic
 * and reports the lock's answer: ACCESS_SUCCESS or ACCESS_FAIL, IDLE when the lock disconnects
 * without one, a timeout when no answer comes within PAYLOAD_TIMEOUT_MILLIS.
 */
public class AlPlatinumDevice implements IAlAccessDevice {

    /**
     * Counted from the start of connecting and not reset by progress, so connect, discovery and
     * the write together must end within 15 s.
     */
    public static final long PAYLOAD_TIMEOUT_MILLIS = 15000L;

    // Transient: a device found by a scan is no data to serialize (the app's Gson models hold it).
    public final transient BlePeripheral currentDevice;
    public transient IAlAccessDeviceListener accessDeviceListener;
    /**
     * The live connection of the current exchange, or null between exchanges; each path that ends
     * an exchange disconnects it, closes it and sets it to null.
     */
    public transient BluetoothGatt gatt;
    /**
     * Last state reported; onTimeout passes it on, so the listener learns how far the exchange
     * got, e.g. SENDING when the lock never answered.
     */
    public transient AlPayloadState state = AlPayloadState.IDLE;
    /**
     * Set by the first of finish, fail or onTimeout and cleared only by sendPayload; it keeps a
     * late callback from reporting a second outcome.
     */
    public transient boolean finished;
    /**
     * removeCallbacksAndMessages(null) clears everything pending on this handler, and the only
     * thing posted to it is the timeout.
     */
    public final transient Handler timeoutHandler = new Handler(Looper.getMainLooper());

    public AlPlatinumDevice(BlePeripheral currentDevice) {
        this.currentDevice = currentDevice;
    }

    public BlePeripheral getCurrentDevice() {
        return currentDevice;
    }

    public String getName() {
        return currentDevice.getName();
    }

    @Override
    public AlDeviceType getDeviceType() {
        return AlDeviceType.BLE_Platinum;
    }

    public void setAccessDeviceListener(IAlAccessDeviceListener listener) {
        accessDeviceListener = listener;
    }

    @SuppressLint("MissingPermission")
    public synchronized void sendPayload(AlAccessRequest request) {
        // Checked before anything is torn down, so a bad request leaves a running exchange alone;
        // the exception goes to the caller, not the listener.
        if (request == null || request.getPayload() == null || request.getPayload().getData() == null) {
            throw new AlException("No payload to send", AlErrorCode.DEVICE_ERROR);
        }
        // Decoded before any connection change; android's Base64.decode throws
        // IllegalArgumentException on malformed text.
        final byte[] payloadBytes = Base64.decode(request.getPayload().getData(), Base64.NO_WRAP);
        // Cancels the previous exchange's timer before its connection is dropped, so it cannot
        // fire into the new exchange.
        timeoutHandler.removeCallbacksAndMessages(null);
        // An earlier connection is dropped here without reporting an outcome for it.
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        // Reset before the timer and the connect, so this exchange's outcome can be reported.
        finished = false;
        changeState(AlPayloadState.CONNECTING);
        // Posted before connectGatt, so the timeout also covers a connect that never calls back.
        timeoutHandler.postDelayed(this::onTimeout, PAYLOAD_TIMEOUT_MILLIS);
        // autoConnect false asks for a direct connection attempt; the context comes from the SDK
        // configuration, which must be set beforehand.
        gatt = currentDevice.getBluetoothDevice().connectGatt(AlSdkConfiguration.getConfig().getContext(), false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                // Only a successful connect goes on to discovery; a connected state with an error
                // status is not acted on and is left to the timeout.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    gatt.discoverServices();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A disconnect before the lock answered ends the exchange as IDLE; after an
                    // answer, finished is already set and this does nothing.
                    finish(AlPayloadState.IDLE);
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                BluetoothGattService service = gatt.getService(BlePeripheral.PLATINUM_SERVICE_UUID);
                BluetoothGattCharacteristic characteristic = service != null
                        ? service.getCharacteristic(BlePeripheral.PLATINUM_ACCESS_CHARACTERISTIC_UUID) : null;
                // A failed discovery and a lock without the service or the characteristic end the
                // same way, with DEVICE_ERROR.
                if (status != BluetoothGatt.GATT_SUCCESS || characteristic == null) {
                    fail(new AlException("The lock has no access service", AlErrorCode.DEVICE_ERROR));
                    return;
                }
                // Enables delivery on this side; the lock itself is told to notify by the
                // descriptor write below.
                gatt.setCharacteristicNotification(characteristic, true);
                BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BlePeripheral.CLIENT_CHARACTERISTIC_CONFIG_UUID);
                if (descriptor != null) {
                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    // When the descriptor write starts, the payload waits for onDescriptorWrite;
                    // with no descriptor, or a write that cannot start, the payload is written at
                    // once.
                    if (gatt.writeDescriptor(descriptor)) {
                        return;
                    }
                }
                writePayload(gatt, characteristic);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
                // The payload is written whatever the descriptor write's status.
                writePayload(gatt, descriptor.getCharacteristic());
            }

            private void writePayload(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                characteristic.setValue(payloadBytes);
                changeState(AlPayloadState.SENDING);
                // A false return means the write never started; no onCharacteristicWrite handler
                // exists, so a write that starts and then fails ends by disconnect or timeout.
                if (!gatt.writeCharacteristic(characteristic)) {
                    fail(new AlException("The payload could not be written", AlErrorCode.DEVICE_ERROR));
                }
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                byte[] value = characteristic.getValue();
                // A first byte of 1 means success; e.g. {1, 0} gives ACCESS_SUCCESS, while {0}, an
                // empty array or null gives ACCESS_FAIL.
                finish(value != null && value.length > 0 && value[0] == 1 ? AlPayloadState.ACCESS_SUCCESS : AlPayloadState.ACCESS_FAIL);
            }
        });
    }

    public synchronized void changeState(AlPayloadState newState) {
        state = newState;
        if (accessDeviceListener != null) {
            accessDeviceListener.onPayloadStateChange(new AlAccessResponse(newState));
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void finish(AlPayloadState result) {
        if (finished) {
            return;
        }
        finished = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        changeState(result);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void fail(Throwable error) {
        if (finished) {
            return;
        }
        finished = true;
        timeoutHandler.removeCallbacksAndMessages(null);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        if (accessDeviceListener != null) {
            accessDeviceListener.onPayloadError(error);
        }
    }

    @SuppressLint("MissingPermission")
    public synchronized void onTimeout() {
        if (finished) {
            return;
        }
        finished = true;
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
            gatt = null;
        }
        if (accessDeviceListener != null) {
            accessDeviceListener.onPayloadTimeout(new AlAccessResponse(state));
        }
    }
}
