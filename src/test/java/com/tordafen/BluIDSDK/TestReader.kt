/*
 * Plays a BluPOINT reader in Robolectric tests. The constructor takes the address, name and
 * keySetId from a door record and hooks the shadow device so that each GATT connection runs
 * connect(). connect() gives the link one service with the BluPOINT characteristic and wraps the
 * central's callback. Every write is logged in received and acknowledged, then either answered
 * through onCharacteristicChanged with a frame from answer() or, when dropOnFirstCommand is set,
 * cut off by a disconnect.
 */
package com.tordafen.BluIDSDK

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.CommonsUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A BluPOINT reader of the stand-in server's data, played through Robolectric's Bluetooth shadows:
 * it advertises, takes connections and answers each command written to it.
 */
class TestReader(door: com.google.gson.JsonObject) {
    val address: String = door.get("address").asString
    val name: String = door.get("name").asString
    private val keySetId: String = door.get("keySetId").asString

    /** Status of the reply to a credential transfer (0 granted, 4 denied). */
    var transferStatus: Byte = 0
    /** Drops the link instead of answering the first command. */
    var dropOnFirstCommand = false
    val received = ArrayList<ByteArray>()

    val device: BluetoothDevice = RuntimeEnvironment.getApplication()
        .getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)

    init {
        // The interceptor runs on every connectGatt to this device, so each connection gets its
        // own service and callback wrapper.
        shadowOf(device).setGattConnectionInterceptor { gatt -> connect(gatt) }
    }

    /** A scan result of the reader's advertisement: its name and the 24-byte BluPOINT payload. */
    fun scanResult(rssi: Int): ScanResult {
        // Payload layout: byte 1 is 5, bytes 2 to 7 hold the six address bytes (hex-decoded after
        // the colons are removed), byte 12 is 0x80 and the rest stay zero.
        val payload = ByteArray(24)
        payload[1] = 5
        CommonsUtils.decodeHex(address.replace(":", "")).copyInto(payload, 2)
        payload[12] = 0x80.toByte()
        val nameBytes = name.toByteArray()
        // Each AD structure is a length byte and then a type byte. The name's length counts its
        // type byte, and 27 covers the 0xFF type byte, two company id bytes and the 24 payload
        // bytes.
        val advertisement = byteArrayOf((nameBytes.size + 1).toByte(), 0x09) + nameBytes +
            byteArrayOf(27, 0xFF.toByte(), 0x34, 0x12) + payload
        // parseFromBytes is not public, so it is called through reflection.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(
            ScanRecord::class.java, "parseFromBytes", ClassParameter.from(ByteArray::class.java, advertisement))
        @Suppress("DEPRECATION")
        return ScanResult(device, record, rssi, System.nanoTime())
    }

    private fun connect(gatt: BluetoothGatt) {
        val service = BluetoothGattService(java.util.UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val characteristic = BluetoothGattCharacteristic(BLECentral.BLUPOINT_CHARACTERISTIC,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        service.addCharacteristic(characteristic)
        val shadow = shadowOf(gatt)
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(characteristic)
        // Kept before the callback is replaced, so the wrapper can forward each event to the code
        // under test.
        val central = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, state: Int) = central.onConnectionStateChange(g, status, state)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = central.onMtuChanged(g, mtu, status)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = central.onServicesDiscovered(g, status)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val frame = shadow.latestWrittenBytes
                received.add(frame)
                central.onCharacteristicWrite(g, c, status)
                // The central sees the write complete before the reply arrives. With
                // dropOnFirstCommand set, the command disconnects instead of being answered.
                if (dropOnFirstCommand) g.disconnect() else central.onCharacteristicChanged(g, c, answer(frame))
            }
        })
        shadow.notifyConnection(address)
    }

    /** The reply frame: type, length of status and data, status, data. */
    private fun answer(frame: ByteArray): ByteArray {
        var status: Byte = 0
        val data = when (frame[0].toInt() and 0xFF) {
            0x24 -> { status = 2; byteArrayOf() }
            0x0E -> "00.01.05".toByteArray()
            0x0F -> name.toByteArray()
            0x13 -> CommonsUtils.decodeHex(address.replace(":", ""))
            0x19 -> "1.0".toByteArray()
            0x18 -> CommonsUtils.decodeHex(keySetId)
            0x20 -> ByteArray(8) { (it + 1).toByte() }
            0x21 -> { status = transferStatus; byteArrayOf() }
            else -> byteArrayOf()
        }
        // The length byte counts the status and the data. Command 0x0F to a reader named "Door"
        // gives 0x0F, 5, 0 and the four name bytes; 0x24 gives 0x24, 1, 2.
        return byteArrayOf(frame[0], (data.size + 1).toByte(), status) + data
    }
}
