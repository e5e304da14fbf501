package com.garlero.riseliving.ui.resident.automation.hid

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import com.assaabloy.mobilekeys.api.MobileKeysApi
import com.selbevia.origo.api.OrigoMobileKeysApi
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The phone's Mobile Keys side for the HID and VingCard tests: a fresh SDK per test (its entry points are
 * process-wide singletons), the SDK's cloud setting and the app's API pointed at the stand-in server, and a
 * reader that comes into range through the Bluetooth LE scanner (Robolectric's shadow is the radio).
 */
object MobileKeysDevice {
    fun prepare(baseUrl: String) {
        for (type in listOf(OrigoMobileKeysApi::class.java, MobileKeysApi::class.java)) {
            type.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences(MobileKeysApi.SETTINGS, 0).edit().putString(MobileKeysApi.CLOUD_URL, baseUrl).commit()
    }

    /** A reader advertising at the given signal strength (dBm) while the app scans. */
    fun readerInRange(name: String, address: String, rssi: Int) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        @Suppress("DEPRECATION")
        val result = ScanResult(device, null, rssi, 0L)
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }
}
