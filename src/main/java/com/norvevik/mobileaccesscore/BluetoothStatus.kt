package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import javax.net.ssl.SSLContext

/**
 * The registry of the readers seen over Bluetooth. It owns the scanner and the BLE thread, keeps
 * one BleReader per reader id, tracks which readers are in range and connects to the readers of
 * the active user.
 */
class BluetoothStatus(
    @JvmField val context: Context,
    private val callbacks: ForegroundServiceCallbacks,
    private val factoryCallback: ReaderFactoryCallback,
    @JvmField val settings: ScanEnvironment?,
    private val trafficListener: MarkerInterface?
) : ScannerConfig, BluetoothRestarter.ScanStateListener {

    /**
     * What a reader connection needs from the service.
     */
    abstract class ReaderFactoryCallback {
        abstract val userAgent: String
        abstract val sslContext: SSLContext?
        abstract fun getHostnameForReader(readerId: Int): String?
    }

    @JvmField
    val lock = Any()
    @JvmField
    val readers = HashMap<Int, BleReader>()
    @JvmField
    var scanner: BluetoothRestarter? = null
    lateinit var thread: HandlerThread
    lateinit var handler: Handler
    var started = false
    /**
     * Cleared only while the adapter is being restarted.
     */
    var scanAllowed = true
    var timeoutThreadRunning = false
    lateinit var timeoutThread: Thread

    /**
     * The touch RSSI threshold per reader id.
     */
    private val touchRssi = HashMap<Int, Int>()

    val connectionWatcher: UsageMetrics
        get() = UsageMetrics.instance

    val scanHandler: Handler
        get() = handler

    private val service: OpenpathForegroundService
        get() = (callbacks as OpenpathForegroundService.ConfigListener).service

    /**
     * A reader not seen for READER_TIMEOUT_MS goes out of range and is disconnected.
     */
    val timeoutRunnable = Runnable {
        OpenpathLogging.v("reader timeout thread running")
        while (timeoutThreadRunning && !Thread.interrupted()) {
            try {
                Thread.sleep(1000)
                handler.post { checkTimeouts() }
            } catch (e: InterruptedException) {
                return@Runnable
            }
        }
    }

    /**
     * The number of readers with an open connection.
     */
    val activeCount: Int
        get() = synchronized(lock) { readers.values.count { it.isConnected() } }

    fun isBluetoothEnabled(): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        return adapter != null && adapter.isEnabled
    }

    fun isEnabled(): Boolean = isBluetoothEnabled()

    fun isScanActive(): Boolean = scanner?.receiverRegistered == true

    fun startScan() {
        scanner?.startScanning()
    }

    fun stopScan() {
        scanner?.stopScanning()
    }

    fun getReader(readerId: Int): BleReader? = synchronized(lock) { readers[readerId] }

    /**
     * The reader whose settings a request to it follows; throws for a reader never seen.
     */
    fun getConnectionSettings(readerId: Int): BleReader = getReader(readerId)!!

    /**
     * A reader of the user's configuration: it is registered, so it is known before it is first
     * seen, and gets its auto-unlock settings.
     */
    fun updateReader(readerId: Int, rssi: Int, enabled: Boolean) {
        synchronized(lock) {
            val reader = readers.getOrPut(readerId) { newReader(readerId) }
            reader.unlockRssiThreshold = rssi
            reader.autoUnlockEnabled = enabled
        }
    }

    private fun newReader(readerId: Int): BleReader {
        val reader = BleReader(context, callbacks, factoryCallback, readerId, trafficListener)
        if (this::handler.isInitialized) {
            reader.handler = handler
        }
        return reader
    }

    fun updateReaderStatus(readerId: Int, rssi: Int) {
        synchronized(lock) {
            touchRssi[readerId] = rssi
        }
    }

    /**
     * A scan result: the reader is created on first sight, its signal recorded, and it is connected
     * when it is near enough and serves the active user.
     */
    fun onScanResult(info: BluetoothRestarter.ScanResultInfo) {
        if (info.deviceId == -1) return
        connectionWatcher.bleAdvertisementCount++
        val reader: BleReader
        val isNew: Boolean
        synchronized(lock) {
            isNew = !readers.containsKey(info.deviceId)
            if (isNew) {
                readers[info.deviceId] = newReader(info.deviceId)
            }
            reader = readers[info.deviceId]!!
        }
        reader.device = info.device
        reader.hasProximity = info.flagEight
        reader.lastStatus = info.timestamp
        reader.lastSeenTime = System.currentTimeMillis()
        reader.onRssiReading(info.rssi)
        if (isNew) {
            service.workerHandler.post(SwitchUserTask(callbacks, reader))
        }
        if (info.rssi >= service.disconnectRssi) {
            reader.setInRange(true)
        }
        connectIfNeeded(reader)
    }

    /**
     * Connects every reader in range that serves the active user.
     */
    fun stateChanged() {
        val inRange = synchronized(lock) { readers.values.filter { it.inRange } }
        for (reader in inRange) {
            connectIfNeeded(reader)
        }
    }

    private fun connectIfNeeded(reader: BleReader) {
        val device = reader.device ?: return
        if (!reader.inRange || reader.manager != null || reader.smoothedRssi < service.rssiThreshold ||
            !service.isReaderActive(reader.readerId)) {
            return
        }
        OpenpathLogging.d("connecting to reader " + reader.readerId)
        connectionWatcher.bleReaderConnectCount++
        val manager = UartBleManager(context, handler, trafficListener)
        manager.readerCallbacks = reader.callback
        manager.setGattCallbacks(reader.callback)
        reader.manager = manager
        reader.connecting = true
        manager.connect(device)
            .done {
                reader.connected = true
                reader.connecting = false
                connectionWatcher.onReaderConnected()
            }
            .fail { _, status ->
                OpenpathLogging.d("reader " + reader.readerId + " connect failed " + status)
                reader.callback.onDeviceDisconnected(device)
            }
            .enqueue()
    }

    private fun checkTimeouts() {
        val now = System.currentTimeMillis()
        val stale = synchronized(lock) {
            readers.values.filter { it.inRange && it.lastSeenTime != -1L && now - it.lastSeenTime > READER_TIMEOUT_MS }
        }
        for (reader in stale) {
            reader.setInRange(false)
            if (reader.manager != null) {
                reader.scheduleDisconnect()
            }
        }
    }

    /**
     * Readers in range, strongest signal first, at most numReaders of them.
     */
    fun getReadersInRange(numReaders: Int): ArrayList<OpenpathReader> {
        val inRange = synchronized(lock) { readers.values.filter { it.inRange } }
            .sortedWith(TaskComparator3(0))
            .take(numReaders)
        return ArrayList(inRange.map { OpenpathReader(it.readerId, it.lastRssi) })
    }

    /**
     * Drops every reader of the user being unloaded.
     */
    fun clear() {
        synchronized(lock) {
            for (reader in readers.values) {
                if (reader.manager != null) {
                    reader.scheduleDisconnect()
                }
            }
            readers.clear()
        }
    }

    fun shutdown() {
        synchronized(lock) {
            if (started) {
                stopScan()
                timeoutThreadRunning = false
                timeoutThread.interrupt()
                clear()
                thread.quitSafely()
                started = false
            }
        }
    }

    companion object {
        const val READER_TIMEOUT_MS = 10000L
    }
}
