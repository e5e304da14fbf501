/*
 * Switches the active user to the credential stored for this reader and tells the event handler
 * first. This happens only while the service runs in the background with no active readers, more
 * than 120000 ms (two minutes) after lastAlarmTime, and with a credential and event handler
 * present.
 */
package com.norvevik.mobileaccesscore

import com.norvevik.mobileaccesscore.OpenpathForegroundService.ConfigListener

class SwitchUserTask(val callbacks: ForegroundServiceCallbacks?, reader: BleReader) :
    ForegroundServiceCallbacks.ReaderTask(reader) {
    override fun run() {
        val service = (callbacks as ConfigListener).service
        if (service.isRunning && !service.isForeground && service.readerManager.activeCount <= 0 && System.currentTimeMillis() - service.lastAlarmTime > 120000 && service.entryCredentials.containsKey(
                reader.readerId
            ) &&
            service.eventHandler != null
        ) {
            val str = service.entryCredentials.get(reader.readerId)
            callbacks.service.eventHandler!!.onSwitchUserResponse(
                OpenpathSwitchUserResponse(
                    str
                )
            )
            callbacks.service.switchUser(str!!)
        }
    }
}
