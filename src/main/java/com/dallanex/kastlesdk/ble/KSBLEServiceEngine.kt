/*
 * Coordinates BLE reader access as a process-wide singleton. It owns a scan manager, a GATT
 * manager, two java.util.Timer instances and two busy flags; the timers run a one-shot scan task
 * and a processing task that repeats every 200 ms. scheduleBLEProcessTimers must run first,
 * because only it builds the timers and managers (through initialize); the reschedule methods just
 * cancel tasks and queue new ones on the existing timers. connectToDevice rebuilds a tapped device
 * by type and hands it to connectDevice, which passes it to the GATT manager or, for TELMETIA
 * readers, chooses on a worker thread between unlocking and configuring. Sensor events, scan
 * delays, RSSI zones and error notices go through KSBLEServiceDataModel and out to KSBLEManager.
 */
package com.dallanex.kastlesdk.ble

import android.bluetooth.BluetoothGatt
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.os.Build
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.R
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor
import com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice
import com.dallanex.kastlesdk.ble.bluetooth.KSBluetoothScanManager
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDallanexTappedBuilder
import com.dallanex.kastlesdk.ble.dallanex.gatt.KSBluetoothGattManager
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice
import com.dallanex.kastlesdk.ble.model.KSBLEDevice
import com.dallanex.kastlesdk.ble.model.KSBLEElevatorReader
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask
import com.dallanex.kastlesdk.ble.process.KSReaderScanTimerTask
import com.dallanex.kastlesdk.ble.touring.KSTelmetiaTouringUtil
import com.dallanex.kastlesdk.ble.util.KSBLEElevatorUtil
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper
import com.dallanex.kastlesdk.ble.util.KSBLEUtil
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData
import com.dallanex.kastlesdk.services.api.model.response.KSElevatorFloor
import com.dallanex.kastlesdk.storage.database.KSAppDatabase
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData
import com.dallanex.kastlesdk.storage.preference.KSAppPreference
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil
import java.util.Locale
import java.util.Timer

/**
 * Nearly every method is synchronized on the instance, so timer, sensor and connection threads are
 * serialized against one another; the threads started by connectDevice also take this same lock.
 */
class KSBLEServiceEngine {

    /**
     * Both managers stay null until initialize runs, and every use checks for null first, so calls
     * made before scheduleBLEProcessTimers do nothing beyond logging or returning.
     */
    private var mBluetoothScanManager: KSBluetoothScanManager? = null
    private var mBluetoothGattManager: KSBluetoothGattManager? = null

    /**
     * The two flags are stored separately but only read together through isDeviceConnected, so
     * either one being true makes the engine count as busy.
     */
    private var mIsConnectionInProgress = false
    private var mIsReaderConfigureInProgress = false
    /**
     * The timers are replaced only in initialize, while the task fields are replaced on every
     * schedule, because a cancelled TimerTask cannot be scheduled again.
     */
    private var mReaderScanTimer: Timer? = null
    private var mReaderScanTimerTask: KSReaderScanTimerTask? = null
    private var mReaderProcessorTimer: Timer? = null
    private var mReaderProcessTimerTask: KSReaderProcessTimerTask? = null

    @Synchronized
    fun setConnectionInProgress(isInProgress: Boolean) {
        mIsConnectionInProgress = isInProgress
    }

    @Synchronized
    fun setReaderConfigureInProgress(isInProgress: Boolean) {
        mIsReaderConfigureInProgress = isInProgress
    }

    /**
     * Returns the OR of the two flags, e.g. connection false and configure true gives true;
     * startBLEReaderScanning, connectDevice and connectToDevice use it as a busy guard.
     */
    @Synchronized
    fun isDeviceConnected(): Boolean {
        return mIsConnectionInProgress || mIsReaderConfigureInProgress
    }

    @Synchronized
    fun startBLEReaderScanning(): Boolean {
        KSLogger.i(null,TAG,"Start Scanning")
        var scanningState = false
        // No scan starts while busy, and false is returned both then and when the scan manager is
        // not built, so a false result does not say which case occurred.
        if (mBluetoothScanManager != null && !isDeviceConnected()) {
            scanningState = mBluetoothScanManager!!.startBLEReaderScanning()
            KSLogger.i(
                null,
                TAG,
                if (scanningState) "Started Scanning" else "Failed to start scanning"
            )
        }
        return scanningState
    }

    @Synchronized
    fun stopScanning() {
        KSLogger.i(null,TAG,"Stop scanning")
        if (mBluetoothScanManager != null) {
            val scanningStopped = mBluetoothScanManager!!.stopScanning()
            KSLogger.i(
                null,TAG,
                if (scanningStopped) "Stopped Scanning" else "Failed to stop scanning"
            )
        }
    }
    /**
     * Works like stopScanning but calls the scan manager's timer variant, whose log text refers to
     * all scanners.
     */
    @Synchronized
    fun stopScanningFromTimer() {
        KSLogger.i(null,TAG,"Stop scanning")
        if (mBluetoothScanManager != null) {
            val scanningStopped = mBluetoothScanManager!!.stopScanningFormTimer()
            KSLogger.i(
                null,TAG,
                if (scanningStopped) "Stopped All Scanner Scanning" else "Not Stopped All Scanner Scanning"
            )
        }
    }

    @Synchronized
    private fun initialize() {
        // Cancelling the old timers before replacing them ends their background threads and drops
        // any tasks still queued on them; the managers are created once and reused on later calls.
        mReaderScanTimer?.cancel()
        mReaderProcessorTimer?.cancel()
        mReaderScanTimer = Timer()
        mReaderProcessorTimer = Timer()
        if (mBluetoothScanManager == null) {
            mBluetoothScanManager = KSBluetoothScanManager()
        }
        if (mBluetoothGattManager == null) {
            mBluetoothGattManager = KSBluetoothGattManager()
        }
    }

    @Synchronized
    fun stopBLEScanner() {
        // Only the tasks are cancelled here, not the timers, so scheduleBLEProcessTimers or the
        // reschedule methods can later reuse the same timers; the scanning device mapping is
        // cleared after scanning stops.
        cancelBLETasks()
        stopScanning()
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping()
        KSGeofenceUtil.retryFailureBuildingEntryExitAPIsIfExist()
    }

    @Synchronized
    private fun scheduleReaderScanTimer(initialScheduleDelay: Long) {
        // The timer is null only if initialize has never run; in that case nothing is scheduled
        // and a log line is the only trace.
        if (mReaderScanTimer != null) {
            KSLogger.i(null,TAG,"scheduleReaderScanTimer : mReaderScanTimer not null")
            mReaderScanTimerTask = KSReaderScanTimerTask()
            // This schedules a single run after the delay; running the task again needs a new
            // schedule, which reScheduleScanTimer provides.
            mReaderScanTimer!!.schedule(mReaderScanTimerTask!!, initialScheduleDelay)
        } else {
            KSLogger.i(null,TAG,"scheduleReaderScanTimer : mReaderScanTimer null")
        }
    }

    @Synchronized
    private fun scheduleReaderProcessTimer(initialScheduleDelay: Long) {
        if (mReaderProcessorTimer != null) {
            mReaderProcessTimerTask = KSReaderProcessTimerTask()
            // Fixed-rate schedule with a 200 ms period: with a delay of 200 the task first runs
            // 200 ms after this call, then at 400 ms, 600 ms and so on, and runs that fall behind
            // are executed back to back to catch up.
            mReaderProcessorTimer!!.scheduleAtFixedRate(
                mReaderProcessTimerTask,
                initialScheduleDelay,
                200L
            )
        } else {
            KSLogger.i(null,TAG,"Scheduling reader processing failed as null timer instance")
        }
    }

    @Synchronized
    fun scheduleBLEProcessTimers() {
        // Nothing happens unless the data model reports the BLE service as running. The order is:
        // cancel old tasks, rebuild the timers, pick the scan mode, then start scanning at once
        // and processing 200 ms later.
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning) {
            cancelBLETasks()
            initialize()
            updateCurrentBLEScanningMode()
            scheduleReaderScanTimer(0)
            scheduleReaderProcessTimer(200L)
            // Initialize Step Detector Time
            KSBLEServiceDataModel.getInstance().setLastStepDetectedTime(System.currentTimeMillis())
            // In low power mode the low power scanning time is also stamped with the current time,
            // alongside the step time set just above.
            if (KSUserPreferenceUtil.isLowPowerAccessMode) {
                KSBLEServiceDataModel.getInstance()
                    .setLowPowerModeScanningTime(System.currentTimeMillis())
            }
        }
    }

    @Synchronized
    fun reScheduleScanTimer(initialScheduleDelay: Long) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning) {
            // The previous task is cancelled before scheduleReaderScanTimer replaces the field;
            // without this, the old and new tasks could both run on the same timer.
            if (mReaderScanTimerTask != null) {
                mReaderScanTimerTask!!.cancel()
            }
            scheduleReaderScanTimer(initialScheduleDelay)
        }
    }

    @Synchronized
    fun reScheduleReaderProcessTimer(initialScheduleDelay: Long) {
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning) {
            if (mReaderProcessTimerTask != null) {
                mReaderProcessTimerTask!!.cancel()
            }
            scheduleReaderProcessTimer(initialScheduleDelay)
        }
    }

    /**
     * Not synchronized itself, but both calls take the instance lock. It uses the same 0 ms and
     * 200 ms offsets as scheduleBLEProcessTimers without rebuilding the timers or managers.
     */
    fun scheduleForImmediateProcess() {
        updateCurrentBLEScanningMode()
        reScheduleTimers(0, 200L)
    }

    @Synchronized
    fun reScheduleTimers(
        scanTimerForInitialScheduleDelay: Long,
        processTimerForInitialScheduleDelay: Long
    ) {
        // The running check is repeated in each reschedule method, so a stopped service leaves
        // both tasks as they are.
        if (KSBLEServiceDataModel.getInstance().isBLEServiceRunning) {
            reScheduleScanTimer(scanTimerForInitialScheduleDelay)
            reScheduleReaderProcessTimer(processTimerForInitialScheduleDelay)
        }
    }

    @Synchronized
    fun cancelBLETasks() {
        // Cancelling a task that has already run or been cancelled has no effect, so this can be
        // called at any time; the timer threads themselves keep running.
        if (mReaderScanTimerTask != null) {
            mReaderScanTimerTask!!.cancel()
        }
        if (mReaderProcessTimerTask != null) {
            mReaderProcessTimerTask!!.cancel()
        }
    }

    /**
     * Connects to device
     *
     * @param bleDevice Device to connect to; its device type selects the connection path
     */
    fun connectDevice(bleDevice: KSBLEDevice) {
        synchronized(this) {
            // When busy, the connection flag is reset to false before returning, so a later call
            // can pass this guard unless reader configuration is still in progress.
            if (isDeviceConnected()) {
                setConnectionInProgress(false)
                KSLogger.i(null,TAG,"Gatt Connection already exists. Returning from task")
                return
            }
            KSLogger.i(KSBLEServiceEngine::class.java, "connectDevice", "closing gatt manager for reconnect")
            // The timer tasks are cancelled so scanning and processing pause during the attempt;
            // the failure branch at the end reschedules them.
            cancelBLETasks()

            // closeBluetoothGATT is synchronized on this instance, so this thread waits until the
            // enclosing block releases the lock; the close therefore starts only after the GATT
            // manager's connectDevice call below has returned.
            Thread { closeBluetoothGATT() }.start()
            // Records only whether a connection request was handed off; no result from the
            // managers ever sets it.
            var gattConnected = true
            // Device types are matched as exact strings. "FEASY BEACON" and "DALLANEX" take the
            // same GATT manager call, and any other type counts as not started.
            when (bleDevice.deviceType) {
                "FEASY BEACON" -> if (mBluetoothGattManager != null) {
                    KSLogger.i(
                        KSBLEServiceEngine::class.java,
                        "connectDevice",
                        "connect device by gatt manager of beacon"
                    )
                    mBluetoothGattManager!!.connectDevice(bleDevice)
                } else gattConnected = false
                "DALLANEX" ->                 // It's dallanex device
                    if (mBluetoothGattManager != null) {
                        KSLogger.i(
                            KSBLEServiceEngine::class.java,
                            "connectDevice",
                            "connect device by gatt manager of dallanex"
                        )
                        mBluetoothGattManager!!.connectDevice(bleDevice)
                    } else gattConnected = false
                "TELMETIA" -> {
                    // A null hardware address skips the TELMETIA path and is treated as a
                    // connection that was not triggered.
                    if (bleDevice.hardwareAddress != null) {
                        // The cast assumes every device typed "TELMETIA" is a KSBLETelmetiaDevice;
                        // it runs on its own thread because that path reads the database.
                        val telmetiaDevice = bleDevice as KSBLETelmetiaDevice
                        val thread = Thread {
                            connectTelmetiaDevice(telmetiaDevice)
                        }
                        thread.start()
                    }else{
                        KSLogger.i(null,TAG,"Null Value of Hardware Address")
                        gattConnected = false
                    }
                }
                else -> {
                    gattConnected = false
                }
            }
            // When no request was handed off, the tasks cancelled above are rescheduled, with
            // scanning after 10 ms and processing after 200 ms, so the engine does not stay idle.
            if (!gattConnected) {
                KSLogger.i(null,TAG,"Connection request not triggered. Scheduling Timers...")
                getInstance().reScheduleTimers(10L, 200L)
            }
        }
    }


    @Synchronized
    private fun closeBluetoothGATT() {
        if (mBluetoothGattManager != null) {
            mBluetoothGattManager!!.closeBluetoothGATT()
        }
    }

    /**
     * Passes the given GATT handle, which may be null, to the GATT manager under the instance
     * lock; before initialize it only logs.
     */
    fun disconnectDevice(bluetoothGatt: BluetoothGatt?) {
        synchronized(this) {
            if (mBluetoothGattManager != null) {
                KSLogger.i(KSBLEServiceEngine::class.java,"disconnectDevice","invoke disconnect device method")
                mBluetoothGattManager!!.disconnectDevice(bluetoothGatt)
            } else{
                KSLogger.i(KSBLEServiceEngine::class.java,"disconnectDevice","Gatt is null")
            }
        }
    }

    @Synchronized
    fun updateSDefaultScanDelayTime() {
        // Check whether low power scan mode is turned on
        // Check whether device screen is turned on
        if (KSUserPreferenceUtil.isLowPowerAccessMode && KSBLEServiceDataModel.getInstance()
                .deviceScreenActionOnTime + 2000L > System.currentTimeMillis()
        ) {
            // duty cycle for 3 sec
            setDefaultScanDelayTimeForLowPowerMode()
        } else {
            setScanTimeDefaultDelayTime(8000)
        }
    }

    @Synchronized
    private fun setScanTimeDefaultDelayTime(defaultScanTime: Int) {
        KSBLEServiceDataModel.getInstance().defaultScanTime = defaultScanTime
    }

    @Synchronized
    fun setDefaultScanDelayTimeForLowPowerMode() {
        setScanTimeDefaultDelayTime(3000)
    }

    @Synchronized
    fun getDefaultScanDelayTime(): Int {
        var delayTime: Int = KSBLEServiceDataModel.getInstance().defaultScanTime
        if (delayTime == 0) {
            delayTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) 8000 else 2000
            setScanTimeDefaultDelayTime(delayTime)
        }
        return delayTime
    }

    @Synchronized
    fun getElevatorReaderData(bleDevice: KSBLEDevice?, isDoorOpened: Boolean): KSBLEElevatorReader {
        val elevatorReader = KSBLEElevatorReader()
        if (bleDevice != null) {
            val authorizeReader: KSReaderNetworkData? = bleDevice.authorizeReader
            if (authorizeReader != null) {
                elevatorReader.setReaderId(bleDevice.readerId)
                elevatorReader.setReaderRSSI(bleDevice.rssi)
                elevatorReader.setIsDoorOpened(isDoorOpened)
                elevatorReader.setReaderZone(authorizeReader.getReaderZone())
                elevatorReader.setDescription(authorizeReader.getDescription())
                elevatorReader.setNCBLEIntentRequired(authorizeReader.getNCBLEIntentRequired())
                elevatorReader.setDoorOpenTime(authorizeReader.getDoorOpenTime())
                elevatorReader.setIdentifier(bleDevice.hardwareAddress)
                // TELMETIA readers get mode of operation 3 and its string from KSBLEUtil, ignoring
                // the authorized reader's own mode; other types copy both values from the
                // authorized reader.
                if (bleDevice.deviceType == "TELMETIA") {
                    elevatorReader.setReaderModeOfOperation(3)
                    elevatorReader.setReaderModeOfOperationString(
                        KSBLEUtil.getReaderModeOfOperation(DallanexManager.getInstance().appContext, 3)
                    )
                } else {
                    elevatorReader.setReaderModeOfOperation(authorizeReader.getReaderModeOfOperation())
                    elevatorReader.setReaderModeOfOperationString(authorizeReader.getModeOfOperationString())
                }
                elevatorReader.setReaderType(authorizeReader.getReaderLocation())
                elevatorReader.setReaderTypeString(authorizeReader.getReaderLocationString())
                // Tapping is disabled for mode of operation 9
                elevatorReader.setIsReaderTappingEnabled(authorizeReader.getModeOfOperation() != 9)
                elevatorReader.setDeviceType(bleDevice.deviceType)
            }
            if (authorizeReader != null && authorizeReader.isSmartElevatorReader()) {
                elevatorReader.setIsSmartElevatorReader(authorizeReader.isSmartElevatorReader())
                elevatorReader.setIsInCarReader(authorizeReader.isTypeCIElevatorInCarReader())
                elevatorReader.setIsDDHallwayReader(authorizeReader.isDDHallwayReader())
                elevatorReader.setIsTypeCIHallwayReader(authorizeReader.isTypeCIHallwayReader())
                // The floor list and destination are set only when touchless elevators are
                // supported for the building and the building object is present.
                if (authorizeReader.isTouchlessElevatorSupportedForBuilding()
                    && authorizeReader.getElevatorBuilding() != null
                ) {
                    elevatorReader.setElevatorFloorList(authorizeReader.getElevatorBuilding().getElevatorFloorList())
                    val selectedDestinationFloor: KSElevatorFloor? =
                        KSBLEElevatorUtil.getSelectedDestinationFloor(authorizeReader)
                    // Priority of the destination floor: a selected floor from KSBLEElevatorUtil
                    // wins; without one, in-car readers get their in-car destination and all other
                    // readers get the building's default floor.
                    if (selectedDestinationFloor == null) {
                        if (authorizeReader.isTypeCIElevatorInCarReader()) {
                            elevatorReader.setDestinationFloor(
                                KSBLEElevatorUtil.getDestinationFloorForInCarReader(authorizeReader)
                            )
                        } else {
                            elevatorReader.setDestinationFloor(
                                KSBLEElevatorUtil.getDefaultFloorNumber(
                                    authorizeReader,
                                    authorizeReader.getElevatorBuilding()
                                )
                            )
                        }
                    } else {
                        elevatorReader.setDestinationFloor(selectedDestinationFloor)
                    }
                }
            }
        }
        return elevatorReader
    }

    @Synchronized
    fun notifyElevatorError(errorCode: Int) {
        val readerError = KSBLEReaderErrorModel()
        readerError.errorCode = errorCode
        val currentContext: Context? = DallanexManager.getInstance().appContext
        currentContext?.let {
            when (errorCode) {
                102 -> readerError.errorMessage = currentContext.getString(R.string.elevator_current_and_destination_floor_are_same)
                104 -> readerError.errorMessage = currentContext.getString(R.string.elevator_in_car_destination_write_credential_error)
                101 -> readerError.errorMessage = currentContext.getString(R.string.elevator_destination_not_found_error)
                103 -> readerError.errorMessage = currentContext.getString(R.string.elevator_has_not_touch_less_subscription_error)
                else -> readerError.errorMessage = ""
            }
        }
        KSBLEManager.getInstance().notifyElevatorError(readerError)
    }

    @Synchronized
    fun notifyErrorOnAllgionReaderAccess(
        readerNetworkData: KSReaderNetworkData?,
        readerErrorModel: KSBLEReaderErrorModel?
    ) {
        if (readerErrorModel != null) {
            // Check if Building Type is Touring.
            if (readerNetworkData != null) {
                // Online means not an offline-type lock; touring is decided from this and from
                // whether the reader is an apartment reader.
                val isOnlineType = !KSBLEServiceHelper.isOfflineTypeLock(readerNetworkData)
                val isRequired: Boolean = KSTelmetiaTouringUtil.isTouringRequired(
                    KSBLEServiceHelper.isApartmentReader(readerNetworkData),
                    isOnlineType
                )
                if (isRequired) {
                    val currentContext = DallanexManager.getInstance().appContext
                    if (currentContext != null) {
                        val toastMsg: String = currentContext.getString(R.string.notification_error_telmetia_payload_access_failed)
                        // For touring readers, a message found inside the generic TELMETIA payload
                        // failure text is replaced with the online payload failure text; any other
                        // message is sent unchanged.
                        if (toastMsg.contains(readerErrorModel.errorMessage)) {
                            readerErrorModel.errorMessage = currentContext.getString(R.string.error_telmetia_online_payload_access_failed)
                        }
                    }
                }
            }
            KSBLEManager.getInstance().notifyState(readerErrorModel)
        }
    }

    @Synchronized
    fun onSensorChanged(event: SensorEvent) {
        val serviceDataModel = KSBLEServiceDataModel.getInstance()
        val sensorType = event.sensor.type
        var isProximityEvent = true
        if (sensorType != Sensor.TYPE_LIGHT) {
            if (sensorType == Sensor.TYPE_PROXIMITY || sensorType == Sensor.TYPE_STEP_DETECTOR) {
                if (event.sensor.type == Sensor.TYPE_PROXIMITY) {
                    KSLogger.d(null, TAG, "Proximity Sensor Event")
                } else {
                    KSLogger.d(null, TAG, "Step Detector Sensor Event")
                    isProximityEvent = false
                }
                // Movement is acted on only after the current scan window plus one second has
                // passed. For example, a scan started at t=0 with defaultScanTime 8000 ignores
                // events until now exceeds 9000 ms.
                if (serviceDataModel.lastReaderScanStartTime + serviceDataModel.defaultScanTime + 1000L
                    < System.currentTimeMillis()
                ) {
                    KSLogger.i(
                        null,
                        TAG,
                        "Device movement detected - " + if (isProximityEvent) "Proximity" else "Step Detector"
                    )
                    serviceDataModel.setLastStepDetectedTime(System.currentTimeMillis())
                    val isLowPowerAccessMode = KSUserPreferenceUtil.isLowPowerAccessMode
                    // Outside low power mode, movement always triggers immediate processing. In
                    // low power mode it does so only while the screen action flag is on, and the
                    // low power scanning time is stamped first.
                    if (!isLowPowerAccessMode || serviceDataModel.isIsDeviceScreenActionOn) {
                        if (isLowPowerAccessMode) {
                            serviceDataModel.setLowPowerModeScanningTime(System.currentTimeMillis())
                        }
                        scheduleForImmediateProcess()
                    }
                }
            }
        } else if (!Build.MODEL.lowercase(Locale.getDefault()).contains("pixel")) {
            // Low light level means the phone is considered to be in a pocket
            serviceDataModel.setIsPhoneInPocket(!(event.values[0] > 1.0f))
        }
    }

    /**
     * Runs on the worker thread started by connectDevice and is not synchronized as a whole; only
     * the configure branches take the instance lock, and unlockTelmetiaLocks takes it through its
     * own annotation. Readers that need no touring are unlocked directly, and without an app
     * context the reader is configured.
     */
    private fun connectTelmetiaDevice(readerDevice: KSBLETelmetiaDevice) {
        val authorizedReader = readerDevice.getAuthorizeReader()
        KSLogger.i(
            null,
            TAG,
            "------------**** CONNECT TELMETIA READER ****------------"
        )
        KSLogger.i(
            null,
            TAG,
            "Reader Id : " + authorizedReader.readerId +
                    " Reader Serial Number : " + authorizedReader.serialNumber +
                    " Reader Number : " + authorizedReader.readerNumber +
                    " Reader Type : " + authorizedReader.readerType
        )
        if (KSTelmetiaTouringUtil.shouldStartTouringProcess(authorizedReader)) {
            val currentContext: Context? = DallanexManager.getInstance().appContext
            if (currentContext != null) {
                // The database is opened only to read this reader's touring credential row and is
                // closed straight after, before any unlock or configure call.
                val dallanexAppDatabase: KSAppDatabase = KSDatabaseUtil.getDatabaseInstance(currentContext)
                // The reader id is joined to an empty string to get its text form, which is what
                // the touring lookup takes.
                val isTouringCompleted =
                    KSTelmetiaTouringUtil.isTouringCompletedForReader("" + readerDevice.getAuthorizeReader().getReaderId())
                val telmetiaCredentialData: KSTelmetiaCredentialData = KSDatabaseUtil.getTelmetiaTouringDataByReaderId(
                    dallanexAppDatabase,
                    readerDevice.getAuthorizeReader().getReaderId()
                )
                KSDatabaseUtil.closeDatabase(dallanexAppDatabase)
                val hasValidCredentialsAvailableInTelmetiaDB: Boolean =
                    KSTelmetiaTouringController.getInstance().isValidCredentialsTourDataExists (telmetiaCredentialData)
                val isTouringConfigurationRequired = telmetiaCredentialData.isConfigurationRequired()
                KSLogger.i(
                    null,
                    TAG,
                    " connectTelmetiaDevice :  isTouringCompleted : " + isTouringCompleted + " isConfigurationRequired : " + isTouringConfigurationRequired
                )
                // Unlock when configuration has been done, otherwise configure the reader
                if (isTouringCompleted && !isTouringConfigurationRequired && !KSTelmetiaTouringUtil.isProspectLeaseHolder()) {
                    unlockTelmetiaLocks(readerDevice)
                } else if (isTouringCompleted && hasValidCredentialsAvailableInTelmetiaDB && !isTouringConfigurationRequired) {
                    unlockTelmetiaLocks(readerDevice)
                } else {
                    synchronized(this) {
                        KSLogger.i(
                            null,
                            TAG,
                            "------------**** Configuring TELMETIA READER ****------------"
                        )
                        KSTelmetiaTouringController.getInstance().configureReader (readerDevice)
                    }
                }
            } else {
                synchronized(this) {
                    KSLogger.i(
                        null,
                        TAG,
                        "------------**** Configuring TELMETIA READER ****------------"
                    )
                    // Configure Reader
                    KSTelmetiaTouringController.getInstance().configureReader (readerDevice)
                }
            }
        } else {
            unlockTelmetiaLocks(readerDevice)
        }
    }

    @Synchronized
    fun unlockTelmetiaLocks(scannedReader: KSBLEDevice?) {
        val locksProcessor = KSBLETelmetiaProcessor()
        locksProcessor.process(scannedReader)
    }

    @Synchronized
    fun updateReaderStatusOnUserInterface(scannedReader: KSBLEDevice?, isDoorOpened: Boolean) {
        if (scannedReader != null) {
            if (scannedReader is KSBLEDallanexDevice) {
                updateDallanexDataOnUserInterface(scannedReader, isDoorOpened)
            } else if (scannedReader is KSBLETelmetiaDevice) {
                updateTelmetiaDataOnUserInterface(scannedReader, isDoorOpened)
            }
        } else {
            KSBLEManager.getInstance().updateReaderStatusOnUserInterface(null, isDoorOpened)
        }
    }

    /**
     * The door-open value sent on is forced to false for readers without the ePack flag, and for
     * LEQ readers whose credentials were not written.
     */
    private fun updateDallanexDataOnUserInterface(readerItem: KSBLEDallanexDevice, isDoorOpened: Boolean) {
            val authorizeReader = readerItem.authorizeReader
            if (authorizeReader != null) {
                var isDoorOpen = isDoorOpened
                // If reader is dallanex ePack reader and having power supply
                if (isDoorOpened && !readerItem.isEPackFlag) {
                    isDoorOpen = false
                } else if (isDoorOpened && authorizeReader.isLEQReader && !authorizeReader.isCredentialsWritten) {
                    isDoorOpen = false
                }
                // The credentials-written flag is reset after each update, so the next check sees
                // false unless something sets it again.
                authorizeReader.setCredentialsWritten(false)
                try {
                    val readerRSSI = readerItem.rssi
                    // Zone from RSSI against the calibrated thresholds. For example, with action
                    // -60 and fast scan -80: -45 gives 3, -55 gives 5, -70 gives 2 and -90 gives
                    // 1. An exception here is only logged, and the update below still goes out.
                    if (readerRSSI > authorizeReader.calibratedActionRSSI + 10) {
                        authorizeReader.setReaderZone(3)
                    } else if (readerRSSI >= authorizeReader.calibratedActionRSSI) {
                        authorizeReader.setReaderZone(5)
                    } else if (readerRSSI >= authorizeReader.calibratedFastScanRSSI) {
                        authorizeReader.setReaderZone(2)
                    } else if (readerRSSI < authorizeReader.calibratedFastScanRSSI) {
                        authorizeReader.setReaderZone(1)
                    }
                } catch (e: Exception) {
                    KSLogger.exception(null,TAG,e)
                }
                KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerItem, isDoorOpen)
            }
    }

    /**
     * Uses the same zone ladder as the DALLANEX version but with actionRssi and fastScanRssi. Here
     * the user interface update sits inside the try, so an exception skips it.
     */
    private fun updateTelmetiaDataOnUserInterface(readerItem: KSBLETelmetiaDevice, isDoorOpened: Boolean) {
            val authorizeReader = readerItem.authorizeReader
            if (authorizeReader != null) {
                try {
                    val strLogMsg = ("Backend Configured RSSI for the Reader : " + "PRESENCE : " + authorizeReader.presenceRssi
                            + " FAST SCAN : " + authorizeReader.fastScanRssi + " ACTION " + ": " + authorizeReader.actionRssi)
                    KSLogger.i(null,TAG,strLogMsg)
                    val readerRSSI = readerItem.rssi
                    when {
                        readerRSSI > authorizeReader.actionRssi + 10 -> {
                            authorizeReader.setReaderZone(3)
                        }
                        readerRSSI >= authorizeReader.actionRssi -> {
                            authorizeReader.setReaderZone(5)
                        }
                        readerRSSI >= authorizeReader.fastScanRssi -> {
                            authorizeReader.setReaderZone(2)
                        }
                        readerRSSI < authorizeReader.fastScanRssi -> {
                            authorizeReader.setReaderZone(1)
                        }
                    }
                    // Update User Interface for the reader
                    KSBLEManager.getInstance().updateReaderStatusOnUserInterface(readerItem, isDoorOpened)
                } catch (e: Exception) {
                    KSLogger.exception(null,TAG,e)
                }
            }
    }

    @Synchronized
    fun updateCurrentBLEScanningMode() {
        if (mBluetoothScanManager != null) {
            KSBLEManager.getInstance()
            // Mode 1 is chosen when the app screen is off or Telmetia 2 locks are not supported,
            // and mode 3 otherwise.
            mBluetoothScanManager!!.updateCurrentScanningMode(if (!KSBLEServiceDataModel.getInstance().isIsAppScreenOn || !KSAppPreference.isTelmetia2LocksSupported()) 1 else 3)
        }
    }

    /**
     * Connect to device get based on readerId
     * @param readerDetails reader whose id selects the scanned device
     */
    @Synchronized
    fun connectToDevice(readerDetails: KSBLEReaderModel) {
        // Returns silently before initialize. When busy it sends error code 15, which carries the
        // connection-in-progress message only if an app context exists.
        if (mBluetoothScanManager == null || mBluetoothGattManager == null) {
            return
        }
        if (isDeviceConnected()) {
            KSLogger.i(null,TAG,"Gatt Connection already exists. Returning...")
            val errorModel = KSBLEReaderErrorModel()
            errorModel.errorCode = 15
            val currentContext: Context? = DallanexManager.getInstance().appContext
            if (currentContext != null) {
                errorModel.errorMessage = currentContext.getString(R.string.notification_error_connection_in_progress)
            }
            KSBLEManager.getInstance().notifyState(errorModel)
            return
        }
        // The reader is looked up by id in the scanning device mapping, and a miss ends the call
        // with no notification. DALLANEX and TELMETIA entries are rebuilt by their tapped
        // builders, while other types pass through unchanged.
        var scanningBleReader = KSBLEServiceDataModel.getInstance().getScanningDeviceFromMapping(
            readerDetails.readerId
        )
        if (scanningBleReader != null) {
            if (scanningBleReader.deviceType == "DALLANEX") {
                scanningBleReader = KSBLEDallanexTappedBuilder().buildTappedDeviceInstance(
                    scanningBleReader
                )
            } else if (scanningBleReader.deviceType == "TELMETIA") {
                scanningBleReader = KSBLETelmetiaTappedBuilder().buildTappedDeviceInstance(scanningBleReader)
            }
        }
        if (scanningBleReader != null) {
            // Check for Telmetia Reader for frequent access
            val readerItem = scanningBleReader
            if (readerItem!!.deviceType == "TELMETIA") {
                val currentTime = System.currentTimeMillis()
                // A TELMETIA reader whose door opened within the last 10,000 ms is refused with
                // code 16. For example, doorOpenTime 50,000 blocks requests while now is below
                // 60,000; the authorized reader is asserted non-null here.
                if (readerItem.authorizeReader!!.doorOpenTime + 10000L > currentTime) {
                    KSLogger.i(null,TAG,"Skip unlocking the same Telmetia Reader as opened just few seconds before.")
                    val errorMessage = KSBLEReaderErrorModel()
                    errorMessage.errorCode = 16
                    errorMessage.errorMessage = KSBLEUtil.getString(R.string.telmetia_frequent_access_device_error)
                    KSBLEManager.getInstance().notifyState(errorMessage)
                    return
                }
            }
            val bleDevice = scanningBleReader
            KSLogger.i(KSBLEServiceEngine::class.java, "connectToDevice", "connectToDevice -> connectDevice " + bleDevice!!.deviceType)
            connectDevice(bleDevice)
        }
    }

    companion object {
        private const val TAG = "com.dallanex.kastlesdk.ble.KSBLEServiceEngine"

        @Volatile
        @JvmField
        var SInstance: KSBLEServiceEngine? = null

        /**
         * Double-checked locking on the class object, with the volatile field, makes concurrent
         * first calls share a single instance.
         */
        @JvmStatic
        fun getInstance(): KSBLEServiceEngine {
            if (SInstance == null) {
                synchronized(KSBLEServiceEngine::class.java) {
                    if (SInstance == null) {
                        SInstance = KSBLEServiceEngine()
                    }
                }
            }
            return SInstance!!
        }
    }

}
