/*
 * Runs one of three tasks chosen by lambdaId. Case 0 is the movement failsafe loop: it wakes every
 * minute, and when no sensor data has arrived for over 30 seconds it restarts the sensors and
 * forces a detected movement. If interrupted while the failsafe is still flagged running, it
 * replaces failsafeThread with a new thread on failsafeRunnable. The other cases update fragment
 * views.
 */
package com.norvevik.mobileaccesscore

import com.garlero.riseliving.ui.common.community.filter.MarketPlaceFilterFragment
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

/**
 * Runnable that dispatches to one of several small tasks, chosen by [lambdaId].
 */
class MovementDetectorExternalSyntheticLambda1(
    val target: Any?,
    val lambdaId: Int
) : Runnable {

    override fun run() {
        when (lambdaId) {
            0 -> {
                val movementDetector = target as MovementDetector
                // The loop ends once failsafeRunning is cleared or the interrupt flag is seen;
                // Thread.interrupted also clears that flag.
                while (movementDetector.failsafeRunning && !Thread.interrupted()) {
                    try {
                        Thread.sleep(60000L)
                        movementDetector.metrics.failsafeWakeups++
                        if (System.currentTimeMillis() - movementDetector.lastSensorDataTime > 30000L) {
                            movementDetector.restartSensors()
                            // A forced movement is reported only once per episode, since
                            // movementDetected stays true until cleared elsewhere.
                            if (!movementDetector.movementDetected) {
                                OpenpathLogging.d("haven't seen any sensor data in a while, forcing detected movement")
                                movementDetector.movementDetected = true
                                (movementDetector.callback as OpenpathForegroundService.MovementListener).onMovementDetected()
                            }
                        }
                    } catch (e: InterruptedException) {
                        // Restart the failsafe thread if it is still meant to run
                        val wasRunning = movementDetector.failsafeRunning
                        // If failsafeThread is this thread, interrupt() sets its flag, so the loop
                        // check exits here and the new thread carries on; if the flag was already
                        // false, the loop simply ends.
                        if (wasRunning) {
                            if (wasRunning) {
                                OpenpathLogging.v("movement failsafe thread stopped")
                                movementDetector.failsafeRunning = false
                                movementDetector.failsafeThread.interrupt()
                            }
                            OpenpathLogging.v("movement failsafe thread started")
                            movementDetector.failsafeRunning = true
                            val thread = Thread(movementDetector.failsafeRunnable)
                            movementDetector.failsafeThread = thread
                            thread.start()
                        }
                    }
                }
            }
            1 -> {
                val fragment = target as MarketPlaceFilterFragment
                // Copies the fragment's isMyListing state into the switch.
                fragment.binding.switchMyListing.isChecked = fragment.isMyListing
            }
            else -> {
                val fragment = target as WorkOrderResidentDetailFragment
                // Scrolls the nested scroll view with fullScroll using direction 130 as given.
                fragment.binding.nestedScroll.fullScroll(130)
            }
        }
    }
}
