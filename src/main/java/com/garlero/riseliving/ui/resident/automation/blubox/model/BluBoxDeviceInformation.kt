/*
 * Mutable holder for a door device's non-null id and nullable name, which toString prints for
 * logging.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

@Suppress("unused")
class BluBoxDeviceInformation {

    var deviceId: String = ""

    var name: String? = null

    override fun toString(): String {
        return "BluBoxDeviceInformation(deviceId='$deviceId', name=$name)"
    }
}
