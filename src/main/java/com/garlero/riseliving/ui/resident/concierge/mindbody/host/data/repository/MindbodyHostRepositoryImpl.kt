/*
 * Serves the Mindbody host screen. The configuration fetch returns one Result and saves its data
 * section to the local database. Registration runs as a flow that emits Loading, then Success or
 * Failure, and stores the returned user id in DataManager, where getMindBodyUserId reads it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.data.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MindbodyHostRepositoryImpl(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dbHelper: DBHelper,
    val manager: DataManager
) : IMindbodyHostRepository {

    /**
     * A response without a data section becomes Failure with the generic message, and nothing is
     * saved.
     */
    override suspend fun fetchMindbodyConfigurationData(): Result<MindbodyConfigurationResponse> {
        return try {
            val call = serverResidentAPI.fetchMindbodyConfiguration()
            // If the result is of another type, the cast throws ClassCastException, which the
            // catch turns into Failure.
            val response = processNetworkCall(context, call) as MindbodyConfigurationResponse
            return response.data?.let {
                // The configuration is stored as a single row with a fixed primary key
                it.id = 1
                dbHelper.saveObjectToDB(it)
                Result.Success(response)
            } ?: Result.Failure(
                Exception(context.resources.getString(R.string.common_something_went_wrong))
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.Failure(e)
        }
    }

    /**
     * Reads only the stored value written by registerUser; it makes no network call.
     */
    override fun getMindBodyUserId(): String {
        return manager.mindbodyUserId
    }

    /**
     * Nothing runs until the flow is collected, and each collection repeats the call.
     */
    override suspend fun registerUser(): Flow<Result<MindbodyRegisterUserResponse>> {
        return flow {
            try {
                emit(Result.Loading)
                val call = serverResidentAPI.registerMindbodyUser()
                val response = processNetworkCall(context, call) as MindbodyRegisterUserResponse
                // With no user id, Success is still emitted and the stored id stays unchanged.
                response.data?.userId?.let {
                    manager.mindbodyUserId = it
                }
                emit(Result.Success(response))
            } catch (e: Exception) {
                // Only the message survives, wrapped in a new exception, and the generic string is
                // used when it is null.
                val message = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                emit(
                    Result.Failure(
                        Exception(message)
                    )
                )
            }
        }
    }
}
