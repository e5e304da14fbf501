/*
 * A relation result: the persistence library loads the devices whose room column equals this
 * room's id, and each device's features through DeviceWithFeatures' own relation.
 */
package com.sollarix.core.model.room

import androidx.room.Embedded
import androidx.room.Relation

import com.sollarix.core.model.device.Device
import com.sollarix.core.model.device.DeviceWithFeatures

/**
 * A room with its devices, each with its features.
 */
class RoomWithDevices(@Embedded val room: Room) {

    /**
     * entity names Device because the list holds DeviceWithFeatures, which is not itself a table.
     */
    @Relation(entity = Device::class, parentColumn = "id", entityColumn = "room")
    lateinit var devices: List<DeviceWithFeatures>

    override fun toString(): String = "RoomWithDevices(room=$room, devices=$devices)"
}
