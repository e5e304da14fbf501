/*
 * Callbacks for a circular timer; onTimerFinished defaults to doing nothing.
 */
package com.garlero.riseliving.ui.common.circularProgressTimer

interface CircularTimerListener {
    fun updateDataOnTick(timeRemaining: Long): String
    fun onTimerFinished() {
    }
}
