/*
 * Mutable holder for one room entry, which may be a header row and may carry a smart device.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.model

class SollarixRoom {

    var roomId:String? = null
    var roomName:String? = null
    var isRoomHeader:Boolean = false
    /**
     * Defaults to true and is never tied to whether sollarixSmartDevice is set.
     */
    var sollarixSmartDeviceExist:Boolean = true
    var sollarixSmartDevice: SollarixSmartDevice? = null

    override fun toString(): String {
        return "SollarixRoom(roomId=$roomId, roomName=$roomName, " +
                "isRoomHeader=$isRoomHeader, sollarixSmartDeviceExist=$sollarixSmartDeviceExist, " +
                "sollarixSmartDevice=$sollarixSmartDevice)"
    }


}
