/*
 * A door or lock model that joins Realm storage with in-memory state: only id, deviceId,
 * isUnitMapped and isCommonDoor are persisted, and every @Ignore field lives only in memory. One
 * constructor builds it from a DeviceResult and another from an AlPlatinumDevice. equals matches
 * devices by a device id substring.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.telmetia.accesssdk.actions.AlPlatinumDevice
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

open class SchlageDevice() : RealmObject() {

    @PrimaryKey
    var id: String? = null

    var deviceId: String? = null

    var isUnitMapped = false

    var isCommonDoor = false

    @Ignore
    var macAddress: String? = null

    @Ignore
    var name: String? = null

    @Ignore
    var isLock: Boolean? = null

    @Ignore
    var showLoading: Boolean = false

    @Ignore
    var platinumDevice: AlPlatinumDevice? = null

    @Ignore
    var isOnlineSectionHeader = false

    @Ignore
    var isNearbyDoorHeader = false

    @Ignore
    var isUnlockInProgress = false

    /**
     * When isUnitMapped keeps its default of false, the device becomes a common door, because
     * isCommonDoor is always set to the opposite of isUnitMapped here.
     */
    constructor(isUnitMapped: Boolean = false, deviceResult: DeviceResult) : this() {
        id = deviceResult.id
        macAddress = deviceResult.macAddr
        name = deviceResult.name
        deviceId = deviceResult.deviceId
        isLock = deviceResult.isLock
        this.isUnitMapped = isUnitMapped
        isCommonDoor = !isUnitMapped
        isUnlockInProgress = false
    }

    constructor(deviceId: String, alPlatinumDevice: AlPlatinumDevice) : this() {
        // The id is set to an empty string, and isUnitMapped and isCommonDoor both stay false on
        // this path.
        id = ""
        macAddress = alPlatinumDevice.currentDevice.uuid
        name = alPlatinumDevice.currentDevice.name
        this.deviceId = deviceId
        isLock = true
        platinumDevice = alPlatinumDevice
        isUnlockInProgress = false
    }

    // Two devices are equal when this device id contains the other's, ignoring case
    override fun equals(other: Any?): Boolean {
        if (other == null || deviceId == null) return false
        val device = other as? SchlageDevice ?: return false
        // A null deviceId on the other device becomes "", which every string contains, so it
        // matches. For example, "LOCK-12" equals "lock-1", but "lock-1" does not equal "LOCK-12".
        return deviceId?.contains(device.deviceId ?: "", true) == true
    }

    override fun hashCode(): Int {
        // Constant 3, since equality matches contained ids ignoring case and no id-based hash agrees with it.
        return 3
    }

    /**
     * Shows only whether platinumDevice is set, not what it contains.
     */
    override fun toString(): String {
        return "SchlageDevice(id=$id, deviceId=$deviceId, isUnitMapped=$isUnitMapped, isCommonDoor=$isCommonDoor, macAddress=$macAddress, name=$name, isLock=$isLock, platinumDevice exist=${platinumDevice != null}, isUnlockInProgress=$isUnlockInProgress)"
    }
}
