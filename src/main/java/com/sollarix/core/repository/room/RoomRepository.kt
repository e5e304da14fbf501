/*
 * Declares reads of rooms with their devices (all rooms, one room, or a unit's rooms, the last
 * unordered) and renaming a room, each answered through LiveData.
 */
package com.sollarix.core.repository.room

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices

interface RoomRepository {
    fun getRooms(): LiveData<Resource<List<RoomWithDevices>>>
    fun getRoom(roomId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<RoomWithDevices>>
    fun getUnorderedRoomsForUnit(unitId: Long, shouldFetchFromNetwork: Boolean): LiveData<Resource<List<RoomWithDevices>>>
    fun updateRoomName(roomId: Long, updatedRoomName: String): LiveData<Resource<Boolean>>
}
