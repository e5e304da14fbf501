/*
 * Sends one page request to the server per call and hands the answer back through a LiveData
 * created for that call. The request runs through ApiHelper.enqueueWithRetry, so the LiveData may
 * still be empty when it is returned, and callers must observe it. Each callback stores a non-null
 * response: either the page or a response whose errorMessage is set.
 */
package com.garlero.riseliving.ui.resident.notifications.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.notifications.models.NotificationsRecentResponse
import javax.inject.Inject
import retrofit2.Call

/**
 * Loads the notifications list, a page at a time, optionally of one service category and only
 * the unread ones.
 */
class NotificationsRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI
) {

    /**
     * Each call returns a fresh LiveData that receives the page, or a response carrying an error
     * message.
     */
    fun getNotificationsListAll(
        page: Int,
        typeFilter: String?,
        unReadOnly: Boolean
    ): MutableLiveData<NotificationsRecentResponse?> {
        val data = MutableLiveData<NotificationsRecentResponse?>()
        val queryMap = HashMap<String, Any>()
        queryMap["page"] = page
        if (unReadOnly) {
            // Present only when unread-only is asked for; the key then carries false, so read
            // notifications are filtered out. Without it, both kinds come back.
            queryMap["filters[is_read]"] = false
        }
        val serviceCategoryIds = mutableListOf<String>()
        // A null or empty filter sends an empty category list rather than a list holding one empty
        // id.
        if (!typeFilter.isNullOrEmpty()) {
            serviceCategoryIds.add(typeFilter)
        }
        ApiHelper.enqueueWithRetry(
            serverResidentAPI.getNotificationsList(queryMap, serviceCategoryIds),
            object : OnCallbackListener<NotificationsRecentResponse> {
                override fun onResponse(response: NotificationsRecentResponse?) {
                    // A missing body is reported as the generic error, so observers never get null
                    // from this path.
                    data.value = response ?: errorResponse(null)
                }

                override fun onFailure(
                    call: Call<NotificationsRecentResponse>?,
                    errorModel: ErrorModel?,
                    isThrowable: Boolean
                ) {
                    // A failure without a message also falls back to the generic error text.
                    data.value = errorResponse(errorModel?.msg)
                }
            })
        return data
    }

    private fun errorResponse(message: String?) = NotificationsRecentResponse().apply {
        errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
    }
}
