/*
 * Handles bus events, reloading the unit's residents once resident contacts are loaded.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.common.rxBus.Event

class ContactLoadedEventHandler(private val activity: NewEventActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Payloads must be Event; any other event name is ignored.
        if ((p1 as Event).event == "resident_contact_loaded") {
            activity.hideProgress()
            activity.getAllResidentsByUnit()
        }
    }
}
