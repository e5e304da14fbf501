package com.dallanex.kastlesdk

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer
import java.util.UUID

/**
 * The reader side of a Kastle door: a Bluetooth device whose advertisement and GATT answers come
 * from Robolectric's Bluetooth shadows, driven from the test.
 */
object KastleDevice {
    const val LOBBY = "C4:7A:11:00:10:51"
    private val SERVICE = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1")

    private val adapter get() = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter

    fun reader(address: String): BluetoothDevice = adapter.getRemoteDevice(address)

    /**
     * The GATT connection the SDK opened to the device, once the SDK's own thread that closes its
     * earlier connection has run (the shadow answers the SDK's calls at once, on the caller's thread,
     * so the device must not answer while that thread is still under way).
     */
    fun connected(device: BluetoothDevice, wait: (() -> Boolean) -> Unit): BluetoothGatt {
        wait { shadowOf(device).bluetoothGatts.isNotEmpty() }
        Thread.sleep(300)
        return shadowOf(device).bluetoothGatts.last()
    }

    /** The reader's legacy credential service: one writable characteristic. */
    fun readerService(): BluetoothGattService {
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(UUID.fromString("cc032550-559e-4556-9799-67010c15f562"),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE))
        return service
    }

    /**
     * The reader advertises (its service UUID, flags and reader id in its advertisement) to the
     * SDK's scan until the SDK knows it and shown() holds.
     */
    fun advertise(address: String, readerId: Int, rssi: Int, wait: (() -> Boolean) -> Unit, shown: () -> Boolean) {
        wait { shadowOf(adapter.bluetoothLeScanner).scanCallbacks.isNotEmpty() }
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, advertisement(readerId)) as ScanRecord
        val result = ScanResult(reader(address), record, rssi, System.nanoTime())
        wait {
            for (callback in shadowOf(adapter.bluetoothLeScanner).scanCallbacks) {
                callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
            Thread.sleep(100)
            shown() && KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(readerId) != null
        }
    }

    /** Flags, the reader's 128-bit service UUID and the manufacturer data with its flag byte and id. */
    private fun advertisement(readerId: Int): ByteArray {
        val uuidBytes = ByteBuffer.allocate(16).putLong(SERVICE.mostSignificantBits).putLong(SERVICE.leastSignificantBits).array().reversedArray()
        val out = ByteBuffer.allocate(31)
        out.put(byteArrayOf(2, 0x01, 0x06))
        out.put(byteArrayOf(17, 0x07)).put(uuidBytes)
        // manufacturer data: company id, flag byte (tx power offset 11 -> 0 dBm), reserved, reader id
        out.put(byteArrayOf(9, 0xFF.toByte(), 0x4B, 0x00, (11 shl 2).toByte(), 0x00))
        out.putInt(readerId)
        return out.array()
    }
}
