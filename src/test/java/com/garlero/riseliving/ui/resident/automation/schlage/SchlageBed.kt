package com.garlero.riseliving.ui.resident.automation.schlage

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.testing.Await
import com.garlero.riseliving.testing.StandInServerRule
import com.telmetia.accesssdk.actions.AlCloud
import com.telmetia.core.operations.BlePeripheral
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowBluetoothLeScanner

/**
 * The Schlage people of 2001 Maple Grove (data/schlage.json) and the Platinum locks around them,
 * played through Robolectric's Bluetooth shadows: a lock advertises (scan result with its serial
 * in the manufacturer data), takes a connection and the payload written to its access
 * characteristic, and answers on it.
 */
object SchlageBed {
    const val RESIDENT = "noah.becker@maplegrove.example"
    const val RESIDENT_PASSWORD = "resident-noah"
    const val STAFF = "grace.kim@maplegrove.example"
    const val STAFF_PASSWORD = "staff-grace"

    /** The access SDK's cloud (setting al_sdk_settings/base_url) is the stand-in. */
    fun pointAt(server: StandInServerRule) {
        RuntimeEnvironment.getApplication().getSharedPreferences(AlCloud.SETTINGS, 0).edit()
            .putString(AlCloud.KEY_BASE_URL, server.baseUrl).commit()
    }

    fun doors(activity: FragmentActivity): SchlageDoorFragment? =
        activity.supportFragmentManager.findFragmentByTag("SchlageDoorFragment") as SchlageDoorFragment?

    /** A lock in range: the running scan sees it advertise its name and device id. */
    fun lockInRange(mac: String, name: String, deviceId: String): BluetoothDevice {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val scanner = Shadow.extract<ShadowBluetoothLeScanner>(adapter.bluetoothLeScanner)
        Await.until { scanner.scanCallbacks.isNotEmpty() }
        val serial = deviceId.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        val bytes = byteArrayOf((name.length + 1).toByte(), 0x09) + name.toByteArray() +
            byteArrayOf((serial.size + 3).toByte(), 0xFF.toByte(), 0x3B, 0x01) + serial
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, bytes) as ScanRecord
        val device = adapter.getRemoteDevice(mac)
        scanner.scanCallbacks.toList().forEach {
            it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(device, record, -60, 0L))
        }
        return device
    }

    /** The lock takes the app's connection and offers its access service; returns the connection. */
    fun acceptConnection(device: BluetoothDevice): BluetoothGatt {
        Await.until { shadowOf(device).bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(device).bluetoothGatts.last()
        val service = BluetoothGattService(BlePeripheral.PLATINUM_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(BluetoothGattCharacteristic(BlePeripheral.PLATINUM_ACCESS_CHARACTERISTIC_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_WRITE))
        Shadow.extract<ShadowBluetoothGatt>(gatt).addDiscoverableService(service)
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        return gatt
    }

    fun writtenToLock(gatt: BluetoothGatt): ByteArray? = Shadow.extract<ShadowBluetoothGatt>(gatt).latestWrittenBytes

    /** The lock's answer on its access characteristic: 1 opens, 0 refuses. */
    fun lockAnswers(gatt: BluetoothGatt, value: Int) {
        val characteristic = gatt.getService(BlePeripheral.PLATINUM_SERVICE_UUID)
            .getCharacteristic(BlePeripheral.PLATINUM_ACCESS_CHARACTERISTIC_UUID)
        characteristic.value = byteArrayOf(value.toByte())
        Shadow.extract<ShadowBluetoothGatt>(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
    }

    /** The door row at this position of a list, laid out. */
    fun row(list: RecyclerView, position: Int): SchlageDoorAdapter.ViewHolder {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position) as SchlageDoorAdapter.ViewHolder
    }

    /** Slides a door row's "slide to open" control to its end and lets go. */
    fun slide(row: SchlageDoorAdapter.ViewHolder) {
        val slider = row.sliderButton!!
        slider.progress = slider.max
        shadowOf(slider as SeekBar).onSeekBarChangeListener.onStopTrackingTouch(slider)
    }

    /** The texts of the snackbars shown on the screen. */
    fun messages(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.id == com.google.android.material.R.id.snackbar_text) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
