/*
 * Reports reader proximity from the mobile-keys BLE scan to two optional listeners, but never
 * opens a lock itself. A scan inside motion range stamps the time and signals in-range. Stopping
 * the trigger signals out-of-range.
 */
package com.garlero.riseliving.ui.resident.automation.common

import android.content.Context

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningTriggerAction
import com.assaabloy.mobilekeys.api.ble.Reader
import com.garlero.riseliving.utils.TimeUtil

import timber.log.Timber

class LockTrigger(
    private val listener: LockInRangeListener?,
    private val listenerOpens: LockOpenListener?,
    val context: Context
) : OpeningTrigger() {
    /**
     * Minute-precision stamp of the last in-range scan; stays empty until one arrives.
     */
    var lastCommunicationTime = ""

    interface LockInRangeListener {
        fun onLockInRange(inRange: Boolean)
    }

    interface LockOpenListener {
        fun onLockOpenSuccess()
        fun onLockOpenFail(msg: String?)
    }

    override fun onScanReceived(reader: Reader): OpeningTriggerAction {
        Timber.d("LockTrigger: onScanReceived, reader: $reader")
        if (reader.isInMotionRange()) {
            lastCommunicationTime = TimeUtil.msToFormat(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            updateLockInRangeStatus(true)
        }

        // noOpening is returned for every scan, in range or not.
        return OpeningTriggerAction.noOpening()
    }

    override fun onStop() {
        super.onStop()
        updateLockInRangeStatus(false)
    }

    fun updateLockInRangeStatus(inRange: Boolean) {
        listener?.onLockInRange(inRange)

        if (inRange) {
            Timber.d("updateLockInRangeStatus lockInRange %s", inRange)

            // If the success callback throws, the exception's message goes to onLockOpenFail.
            // Out-of-range updates reach only the range listener.
            try {
                listenerOpens?.onLockOpenSuccess()
            } catch (e: Exception) {
                listenerOpens?.onLockOpenFail(e.message)
            }
        }
    }
}
