/*
 * Gathers diagnostics for a BLE SDK test app: phone and OS details, Bluetooth and accelerometer
 * status, the latest list of scanned devices and the text of the SDK log files, all bundled into a
 * DiagnosticLog. It can also connect to one device, read its information through BluPOINTAPI and
 * disconnect again. The visible-device list is replaced by a scan callback that is registered in
 * startFetchingVisibleDevices and removed in stopFetchingVisibleDevices. That callback and
 * fetchDiagnosticLogs both use the list under mVisibleDevicesMutex. Both suspend functions turn
 * callback results into return values with suspendCoroutine, resuming from coroutines launched on
 * Dispatchers.Default.
 */
package com.tordafen.BluIDSDKTestApp.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import com.tordafen.BluIDSDK.api.BluPOINTAPI
import com.tordafen.BluIDSDK.models.BLEPeripheral
import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import com.tordafen.BluIDSDK.models.BluIDSDK_Environment
import com.tordafen.BluIDSDK.models.DeviceInformationAdvanceResponse
import com.tordafen.BluIDSDK.models.DeviceInformationResponse
import com.tordafen.BluIDSDK.models.Device_Details
import com.tordafen.BluIDSDK.models.DiagnosticLog
import com.tordafen.BluIDSDK.utils.BLECentral
import com.tordafen.BluIDSDK.utils.PrintLogger
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class DiagnosticsLogs(
    environment : BluIDSDK_Environment,
    activity : Activity,
    val m_bleCentral: BLECentral) {

    /**
     * The application context is used for system services, permission checks, package info and
     * device connection, rather than the activity itself.
     */
    val context = activity.applicationContext
    val TAG = "DiagnosticsLog"

    /**
     * The scan callback never changes this list in place; it swaps in a new list. Reads and swaps
     * both happen while holding mVisibleDevicesMutex.
     */
    var visibleDevices: ArrayList<BLEPeripheral> = ArrayList()
    var mVisibleDevicesMutex = Mutex()

    /**
     * Connects to deviceID and, on success, reads deviceInformation from the connected
     * BluPOINTAPI, disconnects, and resumes with its error and details. A failed connection, or a
     * disconnect before any result, resumes with a DEVICE_CONNECT_FAILURE response. It resumes
     * with null when no connected API is found or deviceInformation returns null.
     */
    suspend fun getConnectedDeviceInfo(deviceID:String): DeviceInformationResponse? = suspendCoroutine { coroutine ->

        // Set once a result is being delivered, so the disconnect callback does not resume a second time
        var deviceInformationResponseFlag : Boolean = false

        CoroutineScope(Dispatchers.Default).launch {
            // This callback also fires after the disconnectDevice call below, so it checks the
            // flag to avoid resuming the continuation a second time.
            val onDisconnectBlock: (String) -> Unit = { id ->
                PrintLogger.logError(TAG,"onDisconnect ${deviceInformationResponseFlag.toString()}")
                if(!deviceInformationResponseFlag) {
                    deviceInformationResponseFlag = true
                    coroutine.resume(DeviceInformationResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"), null))
                }
            }

            val onDeviceConnectedBlock: (Boolean, Device_Details?) -> Unit = { connectionSuccess: Boolean, deviceDetails : Device_Details? ->
                PrintLogger.logError(TAG,"m_bleCentral.connectDevice")
                if (!connectionSuccess) {
                    PrintLogger.logError(TAG,"returning error")
                    deviceInformationResponseFlag = true
                    coroutine.resume(DeviceInformationResponse(
                        BluIDSDKError(BluIDSDKErrorType.DEVICE_CONNECT_FAILURE,
                            "Unable to connect device $deviceID"), null))
                }
                else {
                    if (m_bleCentral.getConnectedDevice(deviceID) != null) {
                        PrintLogger.logError(TAG,"m_bleCentral.getConnectedDevice")
                        // The information read runs in its own coroutine, off the thread that
                        // delivered the connect callback.
                        CoroutineScope(Dispatchers.Default).launch {
                            // The flag is set before disconnectDevice so that the disconnect
                            // callback that follows does not resume with an error.
                            deviceInformationResponseFlag = true

                            var pointapi: BluPOINTAPI? = m_bleCentral.getConnectedDevice(deviceID)
                            var response: DeviceInformationAdvanceResponse? = pointapi?.deviceInformation()
                            m_bleCentral.disconnectDevice(deviceID)

                            if (response != null) {
                                coroutine.resume(
                                    DeviceInformationResponse(
                                        response.error,
                                        response.deviceDetails))
                            } else {
                                coroutine.resume(null)
                            }
                        }
                    } else {
                        // The connection succeeded but no API object exists for the ID, so this
                        // returns null instead of an error response.
                        deviceInformationResponseFlag = true
                        coroutine.resume(null)
                    }
                }
            }

            PrintLogger.logError(TAG," before m_bleCentral.connectDevice")
            m_bleCentral.connectDevice(
                deviceID,
                context,
                onDeviceConnectedBlock,
                onDisconnectBlock
            )
            PrintLogger.logError(TAG,"After m_bleCentral.connectDevice")
        }
    }

    /**
     * getPackageInfo below throws this exception when the package name cannot be found.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    suspend fun fetchDiagnosticLogs() :DiagnosticLog? {

        val bm = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        var bluetoothPermission : String = "Unauthorized"
        // Only the BLUETOOTH permission is checked; any other Bluetooth permissions are not
        // reported.
        var checkBTPermissionResult = ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH)
        if (checkBTPermissionResult == PackageManager.PERMISSION_GRANTED) {
            bluetoothPermission = "Authorized"
        }

        var bluetoothPower : String = "OFF"
        if (m_bleCentral.isBtTurnedON()) {
            bluetoothPower = "ON"
        }

        var accelerometerStatus : String
        var sensorManager: SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        var accelerometerSensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        if (accelerometerSensor != null) {
            accelerometerStatus = "Present"
        } else {
            accelerometerStatus = "Not Present"
        }

        var strDiagnosticLogs : StringBuilder = StringBuilder()

        // The OS release name is taken from the VERSION_CODES field at the current SDK level
        val osName: String = Build.VERSION_CODES::class.java.fields
            .firstOrNull { it.type == Int::class.java && it.getInt(null) == Build.VERSION.SDK_INT }?.name ?: "Unknown"

        val manager = context.packageManager
        val pInfo = manager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
        val versionName = pInfo.versionName

        // Both values hold the same logs folder path; walk() visits that folder and everything
        // below it.
        val logsFolder = PrintLogger.getLogsFromFile()
        val logs = PrintLogger.getLogsFromFile()
        val stringBuffer = StringBuffer()
        val files = File(logs).walk()

        for (element in files) {
            // Each walked entry is rebuilt by name directly under the logs folder. Entries whose
            // resolved length is 0, including paths that do not exist, are skipped.
            val file: File = File(logsFolder + "/" + element.name)
            if (file.length() > 0L) {

                stringBuffer.append(File(logsFolder + "/" + element.name).readText());
                stringBuffer.append("\n")

            }
        }

        // All non-empty log files joined with newlines; this text becomes the last DiagnosticLog
        // argument.
        val revisedLogString: String = stringBuffer.toString()

        // The report is built inside a coroutine because Mutex.lock suspends. The continuation
        // resumes once, after the report is finished.
        return suspendCoroutine { coroutine ->
            CoroutineScope(Dispatchers.Default).launch {
                strDiagnosticLogs.append("Phone Information")
                strDiagnosticLogs.append("\n--------------------\n")
                strDiagnosticLogs.append("Name: " + Build.DEVICE + '\n')
                strDiagnosticLogs.append("Model: " + Build.MODEL + '\n')
                strDiagnosticLogs.append("OS Name: Android $osName" + '\n')
                strDiagnosticLogs.append("OS Version: " + Build.VERSION.RELEASE + '\n')
                strDiagnosticLogs.append("Battery: $batLevel" + '\n')
                strDiagnosticLogs.append("Bluetooth Permission: $bluetoothPermission" + '\n')
                strDiagnosticLogs.append("Bluetooth Power: $bluetoothPower" + '\n')
                strDiagnosticLogs.append("Accelerometer : $accelerometerStatus" + '\n')

                strDiagnosticLogs.append("\n--------------------\n")

                // Holding the lock keeps the scan callback from swapping the list while this loop
                // reads it.
                mVisibleDevicesMutex.lock()
                strDiagnosticLogs.append("Visible Devices\n--------------------\n")
                // With an empty list the range is 0..-1, so only the header is written.
                for (i in 0..visibleDevices.count() - 1) {
                    // A device without blupointDetails is written as " : ".
                    val scannedDeviceName = visibleDevices[i].blupointDetails?.name ?: ""
                    val scannedDeviceID = visibleDevices[i].blupointDetails?.id ?: ""
                    strDiagnosticLogs.append("$scannedDeviceName : $scannedDeviceID\n")

                }
                mVisibleDevicesMutex.unlock()

                // The arguments are a title, the current time in epoch milliseconds, the phone and
                // device report, and the joined log file text.
                val diagnosticLog: DiagnosticLog = DiagnosticLog("BluID app logs:",Date().time,strDiagnosticLogs.toString(),revisedLogString)

                Log.d("Diagnostics Logs : ",diagnosticLog.toString())

                coroutine.resume(diagnosticLog)
            }
        }
    }

    /**
     * Registers under a fixed identifier. Each full scan result replaces visibleDevices under the
     * mutex, in a separate coroutine.
     */
    internal fun startFetchingVisibleDevices() {
        m_bleCentral.registerCallbacks(
            identifier = "diagnosticLogsCallback",
            fullScannedDevicesCallback = { matchedDevicesList ->

                CoroutineScope(Dispatchers.Default).launch {
                    mVisibleDevicesMutex.lock()
                    visibleDevices = matchedDevicesList
                    mVisibleDevicesMutex.unlock()
                }
        })
    }

    internal fun stopFetchingVisibleDevices() {
        // Uses the same identifier as registration. visibleDevices keeps the last list it
        // received, so later reports still include it.
        m_bleCentral.deregisterCallbacks(identifier = "diagnosticLogsCallback")
    }

}
