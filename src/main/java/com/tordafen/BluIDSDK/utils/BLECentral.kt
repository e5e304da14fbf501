/*
 * Runs BLE scanning and GATT connections for BluPOINT readers. The scan callback keeps only
 * advertisements with a 24-byte manufacturer payload and launches storeScanResult for them. A
 * coroutine loop calls refreshScannedDevices at a fixed gap. A connection goes connectGatt, MTU
 * request, service discovery, then enabling notifications; after that a BluPOINTAPI is kept per
 * address and connectCB is answered. Writes for all devices share one lock and one pending result,
 * so only one characteristic write is in flight at a time. m_activity must be assigned before
 * anything reaches the Bluetooth adapter.
 */
package com.tordafen.BluIDSDK.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import com.tordafen.BluIDSDK.CommonUtils.UUIDDatabase
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.DeviceMode
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.Device_Information
import com.tordafen.BluIDSDK.models.ScanFilter
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The SDK's BLE central. It scans for BluPOINT readers (devices advertising the 24-byte BluPOINT
 * payload), connects to them, keeps one BluPOINTAPI per connected address and hands it the GATT
 * events of its device. The app also starts it as a service while BluBox runs.
 */
@SuppressLint("MissingPermission")
class BLECentral : Service() {
    private val TAG = "BLECentral"

    /**
     * lateinit: reading it before assignment throws, and adapter(), checkPermissions() and
     * setUpDevice() all read it.
     */
    lateinit var m_activity: Activity

    /** Connected BluPOINTs by address. */
    val m_connectedDevice: MutableMap<String, BluPOINTAPI> = ConcurrentHashMap()

    /** Result of the connection in progress; cleared once it has been reported. */
    var m_connectCallback: ((Boolean, Device_Details?) -> Unit)? = null
    /**
     * Both callbacks are replaced on every connectDevice call, so only the last caller's callbacks
     * are kept.
     */
    var m_disconnectCallback: ((String) -> Unit)? = null
    var onManualDisconnect: ((Boolean) -> Unit)? = null

    /**
     * Set by discoverDevices and cleared by stopDiscovery. bleDiscoveryScanner refuses to start
     * without it, so startStopDiscoveryBasedOnUserPreference(true) only resumes a discovery the
     * user began.
     */
    var m_isScanningStartedByUser = false
    var m_filterUser: ScanFilter? = null

    /**
     * Held for multi-step passes over m_scannedDevices, such as removeInactiveDevices and
     * sendScannedResult. The synchronized wrapper only guards single calls.
     */
    internal val m_scannedDevicesLock = Mutex()
    /**
     * Insertion-ordered, so readers are passed on in the order they were first stored.
     */
    internal val m_scannedDevices: MutableMap<String, BLEPeripheral> = Collections.synchronizedMap(LinkedHashMap())

    /**
     * Guarded by synchronizing on the map itself. Callers take a copy before invoking, so a
     * callback may register or deregister while it is being called.
     */
    private val m_scanCallbacks = LinkedHashMap<String, (ArrayList<BLEPeripheral>) -> Unit>()
    private var m_discoveryCallback: ((ArrayList<Device_Information>) -> Unit)? = null
    /**
     * Time in epoch milliseconds of the last discovery callback; compared with the filter's
     * callback gap.
     */
    private var m_lastDiscoverySent = 0L
    /**
     * Lets stopScan be issued only for a running scan and keeps startScan from being issued twice.
     */
    private var m_isScanning = false
    private var m_refreshJob: Job? = null

    /**
     * Addresses whose connectGatt is in progress; a disconnect while listed counts as a failed
     * connection.
     */
    private val m_connecting: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Addresses with an established link; disconnectDevice waits for a disconnect event only for
     * these.
     */
    private val m_linkUp: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * Continuations of disconnectDevice calls waiting for their device's disconnect event, by
     * address.
     */
    private val m_pendingDisconnects = ConcurrentHashMap<String, Continuation<Boolean>>()
    /**
     * Negotiated MTU per address, filled from onMtuChanged; writeData falls back to DEFAULT_MTU
     * when there is no entry.
     */
    private val m_mtu = ConcurrentHashMap<String, Int>()
    private val m_writeLock = Mutex()
    /**
     * The single pending write result completed by onCharacteristicWrite. This relies on
     * m_writeLock allowing one write at a time.
     */
    private var m_writeResult: CompletableDeferred<Boolean>? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Null when the system has no Bluetooth manager or adapter. Callers then report Bluetooth off,
     * skip scanning or fail the connection.
     */
    private fun adapter(): BluetoothAdapter? =
        (m_activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter

    /** Null when the BLE permissions are granted, else the error naming what is missing. */
    fun checkPermissions(): BluIDSDKError? {
        val granted = PackageManager.PERMISSION_GRANTED
        // From Android 12 (API 31), scanning and connecting need the scan and connect permissions.
        // Before it, admin and fine-location permissions are checked instead, each with its own
        // error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (BLECentralScanPermissionCheck.checkBluetoothScanPermission(m_activity) != granted ||
                BLECentralConnectPermissionCheck.checkBluetoothConnectPermission(m_activity) != granted
            ) return BluIDSDKError(BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED)
        } else {
            if (BLECentralAdminPermissionCheck.checkBluetoothAdminPermission(m_activity) != granted)
                return BluIDSDKError(BluIDSDKErrorType.BLUETOOTH_UNAUTHORIZED)
            if (BLECentralFineLocationPermissionCheck.checkFineLocationPermission(m_activity) != granted)
                return BluIDSDKError(BluIDSDKErrorType.LOCATION_UNAUTHORIZED)
        }
        return null
    }

    fun isBtTurnedON(): Boolean = adapter()?.isEnabled == true

    fun isLocationEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?)?.isLocationEnabled == true

    //==============================================================================================
    // Discovery
    //==============================================================================================

    /**
     * Starts scanning; the readers in range (at or above the filter's signal strength) are passed
     * to the callback, at most once per the filter's callback gap. Null when scanning started.
     */
    fun discoverDevices(filterUser: ScanFilter?, onDevicesDiscovered: (ArrayList<Device_Information>) -> Unit): BluIDSDKError? {
        // Permissions and power are checked before any state changes, so a refused call leaves an
        // earlier discovery's filter and callback in place.
        checkPermissions()?.let { return it }
        if (!isBtTurnedON()) return BluIDSDKError(BluIDSDKErrorType.BLUETOOTH_POWER_OFF)
        m_filterUser = filterUser
        m_discoveryCallback = onDevicesDiscovered
        m_isScanningStartedByUser = true
        bleDiscoveryScanner()
        return null
    }

    fun stopDiscovery() {
        m_isScanningStartedByUser = false
        stopScanner()
    }

    /**
     * Unlike stopDiscovery, this keeps m_isScanningStartedByUser set, so a later call with true
     * restarts the same discovery.
     */
    fun startStopDiscoveryBasedOnUserPreference(start: Boolean) {
        if (start) bleDiscoveryScanner() else stopScanner()
    }

    /** Each registered callback receives every reader seen, whenever the list is sent. */
    fun registerCallbacks(identifier: String, fullScannedDevicesCallback: (ArrayList<BLEPeripheral>) -> Unit) {
        // Registering again under an existing identifier replaces that callback.
        synchronized(m_scanCallbacks) { m_scanCallbacks[identifier] = fullScannedDevicesCallback }
    }

    fun deregisterCallbacks(identifier: String) {
        synchronized(m_scanCallbacks) { m_scanCallbacks.remove(identifier) }
    }

    /** Starts the scanner when the user asked for discovery and it is not running. */
    internal fun bleDiscoveryScanner() {
        if (m_isScanning || !m_isScanningStartedByUser) return
        val scanner = adapter()?.bluetoothLeScanner ?: return
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        // No scan filters are given: every advertisement reaches m_scanCallback, which drops the
        // ones that are not BluPOINT.
        scanner.startScan(null, settings, m_scanCallback)
        m_isScanning = true
        // The loop is cancelled first so only one refresh loop runs. onScanFailed clears
        // m_isScanning without cancelling it.
        m_refreshJob?.cancel()
        m_refreshJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                // Waits the filter's callback gap, but at least 1000 ms, or 1000 ms with no
                // filter. For example, a 300 ms gap still refreshes every 1000 ms, and a 2500 ms
                // gap every 2500 ms.
                delay((m_filterUser?.callbackGapInMillis ?: 0L).coerceAtLeast(MIN_REFRESH_GAP))
                refreshScannedDevices()
            }
        }
    }

    private fun stopScanner() {
        // Only a running scan is stopped, but the flag and the refresh loop are reset either way.
        if (m_isScanning) adapter()?.bluetoothLeScanner?.stopScan(m_scanCallback)
        m_isScanning = false
        m_refreshJob?.cancel()
    }

    internal suspend fun removeInactiveDevices() {
        val now = System.currentTimeMillis()
        m_scannedDevicesLock.withLock {
            // Drops readers whose lastReported is more than 10 000 before now. For example, at now
            // 50 000, one reported at 39 000 goes and one at 41 000 stays.
            m_scannedDevices.values.removeAll { now - it.lastReported > INACTIVE_AFTER }
        }
    }

    internal suspend fun sendScannedResult() {
        val peripherals = m_scannedDevicesLock.withLock {
            for (peripheral in m_scannedDevices.values) {
                // Device information is built once per reader from its stored scan result and
                // cached on the peripheral. A result without the payload gives null and is retried
                // on later passes.
                if (peripheral.blupointDetails == null) peripheral.blupointDetails = deviceInformation(peripheral.deviceDataContainer)
            }
            // Copied inside the lock so the callbacks below run without holding it.
            ArrayList(m_scannedDevices.values)
        }
        val callbacks = synchronized(m_scanCallbacks) { ArrayList(m_scanCallbacks.values) }
        // Each callback gets its own copy of the list, so one that changes its list does not
        // affect the others.
        for (callback in callbacks) callback(ArrayList(peripherals))

        val filter = m_filterUser
        val now = System.currentTimeMillis()
        // Throttles only the discovery callback. With a 5000 ms gap, a pass 3000 ms after the last
        // send returns here, after the registered callbacks above have already been called.
        if (filter != null && now - m_lastDiscoverySent < filter.callbackGapInMillis) return
        m_lastDiscoverySent = now
        val devices = ArrayList<Device_Information>()
        for (peripheral in peripherals) {
            val information = peripheral.blupointDetails ?: continue
            // Compared with >=: with a filter of -70, a reader at -70 is kept and one at -75 is
            // dropped.
            if (filter == null || information.signalStrength >= filter.signalStrength) devices.add(information)
        }
        m_discoveryCallback?.invoke(devices)
    }

    private val m_scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // A cheap check on the scan callback thread; only BluPOINT advertisements are handed
            // to a coroutine for storing.
            if (advertisedData(result) == null) return
            CoroutineScope(Dispatchers.Default).launch { storeScanResult(result) }
        }

        override fun onScanFailed(errorCode: Int) {
            PrintLogger.logError(TAG, "Scan failed: $errorCode")
            // Clearing the flag lets a later bleDiscoveryScanner start again; the refresh loop
            // keeps running until it is cancelled.
            m_isScanning = false
        }
    }

    /** The 24-byte BluPOINT payload of the advertisement, or null for other devices. */
    private fun advertisedData(result: ScanResult): ArrayList<Byte>? {
        val data = result.scanRecord?.manufacturerSpecificData ?: return null
        for (i in 0 until data.size()) {
            val bytes = data.valueAt(i)
            // Entries are checked in order, and the first with exactly 24 bytes is taken, whatever
            // its company ID.
            if (bytes != null && bytes.size == ADVERTISED_DATA_SIZE) return CommonsUtils.byteArrayToWrapperList(bytes)
        }
        return null
    }

    /**
     * Uses the advertised name first, then the device's name, and otherwise an empty string.
     */
    private fun deviceName(result: ScanResult): String = result.scanRecord?.deviceName ?: result.device.name ?: ""

    private fun deviceInformation(result: ScanResult): Device_Information? {
        val data = advertisedData(result) ?: return null
        return Device_Information(result.device.address, deviceName(result), data, result.rssi)
    }

    //==============================================================================================
    // Connection
    //==============================================================================================

    fun getConnectedDevice(deviceID: String): BluPOINTAPI? = m_connectedDevice[deviceID]

    /**
     * Connects to the reader; connectCB gets the outcome and the details of its advertisement (null
     * when it was not scanned), disconnectCB the address when the link is lost or closed.
     */
    fun connectDevice(
        deviceID: String,
        context: Context,
        connectCB: (Boolean, Device_Details?) -> Unit,
        disconnectCB: (String) -> Unit
    ) {
        m_connectCallback = connectCB
        m_disconnectCallback = disconnectCB
        // An already connected reader is answered at once, with no new GATT connection.
        if (m_connectedDevice.containsKey(deviceID)) {
            reportConnected(deviceID)
            return
        }
        val adapter = adapter()
        // getRemoteDevice throws on a malformed address, so one is rejected here along with a
        // missing or disabled adapter.
        if (adapter == null || !adapter.isEnabled || !BluetoothAdapter.checkBluetoothAddress(deviceID)) {
            m_connectCallback = null
            connectCB(false, null)
            return
        }
        // Marked before connectGatt, so a disconnect during setup is treated by onDisconnected as
        // a failed connection.
        m_connecting.add(deviceID)
        // autoConnect false makes a direct attempt instead of waiting for the device, and
        // TRANSPORT_LE forces BLE on dual-mode devices.
        adapter.getRemoteDevice(deviceID).connectGatt(context, false, m_gattCallback, BluetoothDevice.TRANSPORT_LE)
    }

    private fun reportConnected(address: String) {
        val peripheral = m_scannedDevices[address]
        // Details are given only when the reader was scanned and its stored result still carries
        // the 24-byte payload.
        val data = peripheral?.let { advertisedData(it.deviceDataContainer) }
        if (peripheral != null && data != null) {
            notifyConnectedWithDevice(this, Device_Details(deviceName(peripheral.deviceDataContainer), address, data))
        } else {
            notifyConnectedNoDevice(this)
        }
    }

    private fun connectFailed(gatt: BluetoothGatt) {
        m_connecting.remove(gatt.device.address)
        notifySoftConnectFailed(this, gatt)
        gatt.disconnect()
        // close() releases the GATT client; this BluetoothGatt cannot be used after it.
        gatt.close()
    }

    /** The BluPOINT characteristic of the device and the mode it runs in, or null. */
    private fun findCharacteristic(gatt: BluetoothGatt): Pair<BluetoothGattCharacteristic, DeviceMode>? {
        // Services are checked in order, and within each one the BluPOINT characteristic before
        // the bootloader one. The first service with either decides the mode.
        for (service in gatt.services) {
            service.getCharacteristic(BLUPOINT_CHARACTERISTIC)?.let { return it to DeviceMode.BluPOINTMode }
            service.getCharacteristic(UUIDDatabase.UUID_OTA_UPDATE_CHARACTERISTIC)?.let { return it to DeviceMode.BluBOOTMode }
        }
        return null
    }

    private fun setUpDevice(gatt: BluetoothGatt) {
        val address = gatt.device.address
        val (characteristic, mode) = findCharacteristic(gatt) ?: return connectFailed(gatt)
        // m_mtu[address] is null when no MTU was negotiated.
        m_connectedDevice[address] = BluPOINTAPI(m_activity, gatt, characteristic, this, m_mtu[address], mode)
        m_connecting.remove(address)
        reportConnected(address)
    }

    private fun onDisconnected(gatt: BluetoothGatt) {
        val address = gatt.device.address
        m_linkUp.remove(address)
        // A drop during setup is a failed connection, not the disconnect of a known device.
        if (m_connecting.remove(address)) {
            notifySoftConnectFailed(this, gatt)
            gatt.close()
            return
        }
        val api = m_connectedDevice[address] ?: return
        val pending = m_pendingDisconnects.remove(address)
        // Checked in order, so a waiting disconnectDevice takes precedence over the soft-connect
        // and soft-disconnect hooks.
        when {
            pending != null -> {
                disconnectCleanup(this, api, address, gatt)
                completeDisconnect(pending, true)
            }
            // A reconnection of a soft-disconnected device that failed.
            api.onSoftConnect != null -> notifySoftConnectFailed(this, gatt)
            // Asked for by the device's own disconnect(): it stays known for the reconnection.
            api.onSoftDisconnect != null -> softDisconnect(api)
            else -> disconnectCleanup(this, api, address, gatt)
        }
    }

    /** Closes the link to the device and forgets it; returns once it is disconnected. */
    suspend fun disconnectDevice(deviceID: String) {
        val api = m_connectedDevice[deviceID] ?: return
        // Only a live link can deliver a disconnect event; otherwise cleanup runs at once.
        if (m_linkUp.contains(deviceID)) {
            // Waits up to 3 s for onDisconnected to resume the continuation. On timeout the entry
            // is removed and cleanup is forced.
            val disconnected = withTimeoutOrNull(DISCONNECT_TIMEOUT) {
                suspendCancellableCoroutine<Boolean> { continuation ->
                    m_pendingDisconnects[deviceID] = continuation
                    api.m_gatt.disconnect()
                }
            }
            // onDisconnected has already run disconnectCleanup before resuming, so nothing is left
            // to do.
            if (disconnected != null) return
            m_pendingDisconnects.remove(deviceID)
        }
        disconnectCleanup(this, api, deviceID, api.m_gatt)
    }

    suspend fun disconnectAllDevices() {
        // Disconnects one device at a time, over a snapshot of the addresses taken at the start.
        for (deviceID in ArrayList(m_connectedDevice.keys)) disconnectDevice(deviceID)
    }

    /**
     * Writes the data to the characteristic in pieces that fit the device's MTU, each after the
     * previous one was acknowledged; false when a piece could not be written.
     */
    internal suspend fun writeData(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, data: ByteArray): Boolean =
        m_writeLock.withLock {
            // The payload per write is the MTU minus the 3-byte ATT header. For example, MTU 247
            // gives 244-byte pieces, so 600 bytes go as 244, 244 and 112; without a negotiated
            // MTU, pieces are 20 bytes.
            val pieceSize = (m_mtu[gatt.device.address] ?: DEFAULT_MTU) - 3
            var offset = 0
            while (offset < data.size) {
                val piece = data.copyOfRange(offset, minOf(data.size, offset + pieceSize))
                val result = CompletableDeferred<Boolean>()
                // Set before the write starts, so the acknowledgement, which may arrive on another
                // thread, completes this piece's result.
                m_writeResult = result
                // From Android 13 (API 33) the value is passed in and a status code is returned.
                // Older versions write the characteristic's stored value and return a boolean.
                val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    gatt.writeCharacteristic(characteristic, piece, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT) == BluetoothStatusCodes.SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    characteristic.value = piece
                    characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                    @Suppress("DEPRECATION")
                    gatt.writeCharacteristic(characteristic)
                }
                // Stops when the write did not start, no acknowledgement came within 5 s, or it
                // reported an error. Later pieces are not sent.
                if (!started || withTimeoutOrNull(WRITE_TIMEOUT) { result.await() } != true) return@withLock false
                offset += piece.size
            }
            // Empty data writes nothing and returns true.
            true
        }

    private val m_gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            // A connected state reported with a non-success status matches neither branch and is
            // not acted on.
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                m_linkUp.add(gatt.device.address)
                val api = m_connectedDevice[gatt.device.address]
                // A known address has reconnected: only its soft-connect hook is told, and no MTU
                // request or discovery follows.
                if (api != null) {
                    api.onSoftConnect?.invoke(true)
                } else if (!gatt.requestMtu(REQUESTED_MTU) && !gatt.discoverServices()) {
                    connectFailed(gatt)
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                onDisconnected(gatt)
            }
        }

        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) {
            // A failed negotiation stores nothing, so writes use the default MTU; discovery goes
            // on either way.
            if (status == BluetoothGatt.GATT_SUCCESS) m_mtu[gatt.device.address] = mtu
            if (!gatt.discoverServices()) connectFailed(gatt)
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            val found = findCharacteristic(gatt)
            // Notifications are enabled locally here, and on the device through its configuration
            // descriptor below.
            if (status != BluetoothGatt.GATT_SUCCESS || found == null || !gatt.setCharacteristicNotification(found.first, true)) {
                connectFailed(gatt)
                return
            }
            val descriptor = found.first.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG)
            // Without the descriptor there is nothing to write, so setup completes at once.
            if (descriptor == null) {
                setUpDevice(gatt)
                return
            }
            val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
            val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                gatt.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS
            } else {
                @Suppress("DEPRECATION")
                descriptor.value = value
                @Suppress("DEPRECATION")
                gatt.writeDescriptor(descriptor)
            }
            if (!started) connectFailed(gatt)
        }

        override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) {
            // The descriptor write is the last setup step; only after it is the device's API
            // created.
            if (status == BluetoothGatt.GATT_SUCCESS) setUpDevice(gatt) else connectFailed(gatt)
        }

        override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
            // Completes the one pending writeData piece; with nothing pending, this does nothing.
            m_writeResult?.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        // Called before Android 13; the overload below is called from it. Both go to
        // handleCharacteristicChanged.
        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            handleCharacteristicChanged(gatt, characteristic)
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            // The notified value is put on the characteristic, so both paths pass on a
            // characteristic that carries it.
            @Suppress("DEPRECATION")
            characteristic.value = value
            handleCharacteristicChanged(gatt, characteristic)
        }
    }

    /** Hands a notification, received at the given time, to the device's API. */
    internal fun postponeNotificationHandler(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, timestamp: Long) {
        PrintLogger.logDebug(TAG, "Notification from ${gatt.device.address} at $timestamp")
        // Notifications from addresses not in m_connectedDevice are dropped.
        m_connectedDevice[gatt.device.address]?.handleNotification(characteristic)
    }

    override fun onDestroy() {
        // Stops the scan and its refresh loop, and drops every callback, so no results reach
        // callers after destruction.
        stopDiscovery()
        synchronized(m_scanCallbacks) { m_scanCallbacks.clear() }
        m_discoveryCallback = null
        super.onDestroy()
    }

    companion object {
        /** The BluPOINT characteristic that commands are written to and replies are notified on. */
        val BLUPOINT_CHARACTERISTIC: UUID = UUID.fromString("FAAED506-1052-4D5D-8A7D-8B0CEBEFC765")
        private val CLIENT_CHARACTERISTIC_CONFIG: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        private const val ADVERTISED_DATA_SIZE = 24
        /**
         * The MTU asked for; the device may grant less, and onMtuChanged records what it grants.
         */
        private const val REQUESTED_MTU = 247
        /**
         * The BLE default MTU, used for any address without a negotiated one.
         */
        private const val DEFAULT_MTU = 23
        private const val MIN_REFRESH_GAP = 1000L
        private const val INACTIVE_AFTER = 10_000L
        private const val DISCONNECT_TIMEOUT = 3_000L
        private const val WRITE_TIMEOUT = 5_000L
    }
}
