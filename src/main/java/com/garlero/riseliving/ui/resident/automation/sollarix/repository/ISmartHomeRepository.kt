/*
 * Declares the contract for loading the Sollarix config and for turning a room list resource into
 * display rows, with each result wrapped in a Result.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.repository

import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.room.RoomWithDevices
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixConfigResponse
import com.garlero.riseliving.ui.resident.automation.sollarix.model.SollarixRoom

interface ISmartHomeRepository {
    suspend fun getSollarixConfig() : Result<SollarixConfigResponse>
    /**
     * The resource is passed in, not fetched here.
     */
    suspend fun getSmartRoom(resource: Resource<List<RoomWithDevices>>): Result<ArrayList<SollarixRoom>>
}
