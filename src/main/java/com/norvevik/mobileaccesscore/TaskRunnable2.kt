/*
 * Runs one task chosen by classId against a target cast to the type it needs. Branches complete a
 * progress bar's delayed hide and run a reader timeout loop that ages out stale readers every 3
 * seconds. Others post a payment component state, load offline touring credentials and deliver
 * them on the main thread, start a foreground service task, clear the key list after an HID key is
 * revoked, or request GATT service discovery.
 */
package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.components.base.BasePaymentComponent
import com.adyen.checkout.core.exception.ComponentException
import com.adyen.checkout.core.log.Logger
import com.dallanex.kastlesdk.DallanexManager
import com.dallanex.kastlesdk.logging.KSLogger
import com.dallanex.kastlesdk.services.api.KSTelmetiaOfflineTourCredentialAPI
import com.dallanex.kastlesdk.services.api.`KSTelmetiaOfflineTourCredentialAPI$1`
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil
import com.dallanex.kastlesdk.storage.database.model.KSTelmetiaCredentialData
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.visible
import no.nordicsemi.android.ble.`BleManagerHandler$2`

/**
 * Runs one of several merged tasks on [target], selected by [classId].
 */
class TaskRunnable2(val target: Any, val classId: Int) : Runnable {

    override fun run() {
        when (classId) {
            1 -> {
                val target = target as ContentLoadingProgressBar
                target.mPostedHide = false
                // Resetting the start time to -1 makes the next hide act immediately.
                target.mStartTime = -1L
                target.visibility = View.GONE
            }
            0 -> {
                val target: BluetoothStatus = target as BluetoothStatus
                // The loop exits only after running becomes false, which is checked after each
                // 3-second sleep.
                while (target.running) {
                    // Reader states and activeCount are updated under the shared lock.
                    synchronized(target.lock) {
                        // Mark timed-out readers as out of range and count the active ones
                        var n = 0
                        for (reader in target.readers.values) {
                            // While the scanner is disabled, each in-range reader receives an RSSI
                            // reading of 0.
                            if (reader.inRange && !target.scanner.enabled) {
                                reader.onRssiReading(0)
                            }
                            // An unconnected reader whose last RSSI is older than 15 s leaves
                            // range. A reading 16 s old qualifies; one 14 s old does not.
                            if (!reader.isConnected && reader.inRange
                                && System.currentTimeMillis() - reader.lastRssiTime > 15000L
                            ) {
                                reader.setInRange(false)
                            }
                            // A reader counts as active when it is connected, or when it is
                            // connecting and its services are not yet discovered.
                            if (reader.connecting && !reader.servicesDiscovered
                                || reader.isConnected
                            ) {
                                ++n
                            }
                        }
                        target.activeCount = n
                    }
                    try {
                        Thread.sleep(3000L)
                    } catch (ignored: InterruptedException) {
                        if (target.running && !target.timeoutThread.isAlive) {
                            if (target.running) {
                                OpenpathLogging.v("reader timeout thread stopped")
                                target.running = false
                                target.timeoutThread.interrupt()
                            }
                            OpenpathLogging.v("reader timeout thread started")
                            target.running = true
                            target.timeoutThread = Thread(target.timeoutRunnable)
                            target.timeoutThread.start()
                        }
                    }
                }
            }
            2 -> {
                val target = this.target as BasePaymentComponent<*, *, *, *>

                try {
                    @Suppress("UNCHECKED_CAST")
                    val stateLiveData = target.mPaymentComponentStateLiveData as MutableLiveData<Any?>
                    // postValue hands the new state to the main thread, so this can run off it.
                    // Any failure while building the state is reported as a ComponentException
                    // instead of propagating.
                    stateLiveData.postValue(target.createComponentState())
                } catch (e: Exception) {
                    Logger.e(BasePaymentComponent.TAG, "notifyStateChanged - error:${e.message}")
                    target.notifyException(ComponentException("Unexpected error", e))
                }
            }
            3 -> {
                val target = this.target as KSTelmetiaOfflineTourCredentialAPI
                // The database is opened for one lookup by reader id and closed before the result
                // is handed on.
                val database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().appContext)
                val telmetiaRoomDetails: KSTelmetiaCredentialData? =
                    KSDatabaseUtil.getTelmetiaTouringDataByReaderId(database, target.mReaderId)
                KSDatabaseUtil.closeDatabase(database)

                KSLogger.d(
                    null,
                    "com.dallanex.kastlesdk.services.api.KSTelmetiaOfflineTourCredentialAPI",
                    "data fetched from database: " + (telmetiaRoomDetails != null)
                )

                // The result is delivered on the main thread, including when it is null because no
                // data exists.
                val handler = Handler(Looper.getMainLooper())
                handler.post(`KSTelmetiaOfflineTourCredentialAPI$1`(target, telmetiaRoomDetails, null))
            }

            4 -> {
                val target = target as OpenpathForegroundService

                OpenpathForegroundService.runServiceTask(target)
            }

            5 -> {
                val activity = target as MkaListActivity
                Toast.makeText(
                    activity.applicationContext,
                    activity.resources.getString(R.string.vingcard_key_revoked),
                    Toast.LENGTH_SHORT
                ).show()
                // Posts the HID revoke state, then empties the list and shows the no-results view
                // before re-adding the card and rechecking setup.
                activity.hidViewModel.observeOnHidState().postValue("HID_REVOKE_SUCCESS")
                activity.adapter?.clearAdapterList()
                activity.binding.rvData.adapter = activity.adapter
                activity.binding.tvNoResults.visible()
                activity.addMKACard()
                activity.checkBluetoothAndLocation()
                activity.checkKeysSetup()
            }

            else -> {
                val target = target as `BleManagerHandler$2`
                val owner = target.`this$0`
                val gatt = owner.bluetoothGatt
                // Discovery runs only when services are neither discovered nor already requested
                // and a GATT connection exists.
                if (!owner.servicesDiscovered && !owner.serviceDiscoveryRequested && gatt != null) {
                    // Setting the request flag before the call means a repeated post of this task
                    // does not start a second discovery.
                    owner.serviceDiscoveryRequested = true

                    // Each message is logged only when the manager's minimum priority allows it;
                    // the VERBOSE line needs a minimum of VERBOSE or lower.
                    if (Log.VERBOSE >= owner.manager.minLogPriority) owner.manager
                        .log(Log.VERBOSE, "Discovering services...")
                    if (Log.DEBUG >= target.`this$0`.manager.minLogPriority) {
                        target.`this$0`.manager.log(Log.DEBUG, "gatt.discoverServices()")
                    }
                    gatt.discoverServices()
                }
            }
        }
    }
}
