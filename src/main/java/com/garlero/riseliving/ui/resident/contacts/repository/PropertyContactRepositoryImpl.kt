package com.garlero.riseliving.ui.resident.contacts.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository implementation for loading property contacts.
 *
 * @property context context used for the network call and resources.
 * @property dataManager data manager for getting the property id.
 * @property serverResidentAPI service class for the network api calls.
 * */
class PropertyContactRepositoryImpl(
    private val context: Context,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) : IPropertyContactRepository {

    /**
     * Get property contact list from server.
     *
     * @return [Result] with success or failed.
     * */
    override suspend fun getPropertyContactList(): Result<PropertyContactResponse> {
        // Moves the network call onto the IO dispatcher so the caller's thread is not blocked.
        return withContext(Dispatchers.IO) {
            try {
                val call = serverResidentAPI.getPropertyContactList(dataManager.propertyId)
                // A null body or a body of another type throws here and turns into Failure below.
                val response = processNetworkCall(context, call) as PropertyContactResponse
                Result.Success(response)
            } catch (ex: Exception) {
                // Only the message is kept. The original exception type and stack trace are
                // dropped, and a generic string is used when the message is null.
                val exception = Exception(ex.message ?: context.resources.getString(R.string.common_something_went_wrong))
                Result.Failure(exception)
            }
        }
    }
}
