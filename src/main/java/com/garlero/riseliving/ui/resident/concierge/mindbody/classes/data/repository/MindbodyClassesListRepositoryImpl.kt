/*
 * Fetches the Mindbody classes between two dates from the resident API and wraps the outcome in a
 * Result.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.data.repository

import android.content.Context
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.MindbodyClassesListResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.repository.IMindbodyClassesListRepository
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

class MindbodyClassesListRepositoryImpl(
    val context: Context,
    val manager: DataManager,
    val serverResidentAPI: ServerResidentAPI
) : IMindbodyClassesListRepository {

    override suspend fun fetchClassesListFromServer(
        startDate: String,
        endDate: String
    ): Result<MindbodyClassesListResponse> {
        // Any Exception from the API call or processNetworkCall becomes Result.Failure, so callers
        // branch on the Result and never catch.
        return try {
            Result.Success(processNetworkCall(context, serverResidentAPI.getMindbodyClassesList(startDate, endDate)))
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
