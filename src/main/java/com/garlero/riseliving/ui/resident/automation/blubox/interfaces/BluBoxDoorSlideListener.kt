/*
 * Callback for a slid door; its default body does nothing.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.interfaces

import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation

interface BluBoxDoorSlideListener {

    fun onDoorSlide(deviceInformation: BluBoxDeviceInformation) {}
}
