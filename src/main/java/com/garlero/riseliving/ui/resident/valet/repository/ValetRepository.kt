/*
 * Wraps the resident valet endpoints so each call returns LiveData at once and fills it later.
 * Every method builds a Retrofit call from ServerResidentAPI, hands it to
 * ApiHelper.enqueueWithRetry, and sets a value from the listener: either the server response, or a
 * fresh response object whose errorMessage holds the server's msg or a generic error string.
 * DataManager supplies the session ids and names read at call time, and the injected
 * AddValetRequest is refilled on each add.
 */
package com.garlero.riseliving.ui.resident.valet.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import retrofit2.Call

/**
 * Nothing here caches results: each method call sends a new request and returns a new LiveData, so
 * observers of an earlier one get no later updates.
 */
open class ValetRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager,
    private val addValetRequest: AddValetRequest
) {
    /**
     * Succeeds only when the reply carries a non-null data list; an empty list still counts as
     * success and is passed through unchanged.
     */
    open fun getValetRequestList(): MutableLiveData<ValetListResponse?> {
        val data = MutableLiveData<ValetListResponse?>()
        val call = serverResidentAPI.getValetRequestListing()

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetListResponse> {
            override fun onFailure(
                callback: Call<ValetListResponse>?,
                model: ErrorModel?, retry: Boolean
            ) {
                val valetListResponse = ValetListResponse()
                // Prefers the server's error msg; when the error model or its msg is null, falls
                // back to the shared unexpected-error string.
                valetListResponse.errorMessage =
                    (model?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                // Uses setValue rather than postValue, so this listener must run on the main
                // thread.
                data.value = valetListResponse
            }

            override fun onResponse(response: ValetListResponse?) {
                if (response?.data != null) {
                    data.value = response
                } else {
                    // A reply with null data, or no reply at all, is turned into an error response
                    // rather than delivered as is.
                    val valetListResponse = ValetListResponse()
                    valetListResponse.errorMessage =
                        (ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = valetListResponse
                }
            }
        })
        // Returned before the request completes; its value stays null until a listener sets it.
        return data
    }

    open fun getValetAssignmentCategories(): MutableLiveData<ValetAssignmentsCategoryResponse?> {
        val data = MutableLiveData<ValetAssignmentsCategoryResponse?>()
        // The category id is read from DataManager when the call is built, so it must be set
        // before this runs.
        val call = serverResidentAPI.getValetAssignmentCategories(dataManager.valetAssignmentCategoryId)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetAssignmentsCategoryResponse> {
            override fun onFailure(
                callback: Call<ValetAssignmentsCategoryResponse>?,
                model: ErrorModel?, retry: Boolean
            ) {
                val response = ValetAssignmentsCategoryResponse()
                response.errorMessage =
                    (model?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                data.value = response
            }

            override fun onResponse(response: ValetAssignmentsCategoryResponse?) {
                // Same rule as the list: a missing data list is reported as the generic error.
                if (response?.data != null) {
                    data.value = response
                } else {
                    val res = ValetAssignmentsCategoryResponse()
                    res.errorMessage =
                        (ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = res
                }
            }
        })
        return data
    }

    /**
     * minutes is sent as text, e.g. 15 becomes "15"; message and the assignment may be null and
     * are copied through as given.
     */
    open fun addValetRequest( minutes: Int, message: String?, assignmentResponse: Assignments?): MutableLiveData<AddValetResponse?> {
        // The injected request object is reused, so every field is overwritten here from the
        // current session before sending; notifyId is given the same user id as users_id.
        addValetRequest.units_id = dataManager.unitsId
        addValetRequest.users_id = dataManager.userId
        addValetRequest.notifyId = dataManager.userId
        addValetRequest.property_id = dataManager.propertyId
        addValetRequest.minutes = minutes.toString()
        addValetRequest.message = message
        addValetRequest.firstname = dataManager.firstName
        addValetRequest.lastname = dataManager.lastName
        addValetRequest.userTypeId = dataManager.userType
        // The whole Assignments object chosen by the caller is attached as is, not just its id.
        addValetRequest.assignmentService = assignmentResponse
        val data = MutableLiveData<AddValetResponse?>()
        // Built only after every field above is set.
        val call = serverResidentAPI.addValetRequest(addValetRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddValetResponse> {
            override fun onFailure(
                callback: Call<AddValetResponse>?,
                model: ErrorModel?, retry: Boolean
            ) {
                val response = AddValetResponse()
                response.errorMessage =
                    (model?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                data.value = response
            }

            override fun onResponse(response: AddValetResponse?) {
                // Unlike the list calls, any non-null reply is delivered as success; its own
                // fields are not checked here.
                if (response != null) {
                    data.value = response
                } else {
                    val res = AddValetResponse()
                    res.errorMessage =
                        (ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = res
                }
            }
        })
        return data
    }

    /**
     * The caller builds the details request; it is passed to the API unchanged, and any non-null
     * reply is delivered.
     */
    open fun getValetDetail(valetDetailsRequest: ResidentValetDetailsRequest): MutableLiveData<ResidentValetDetailsResponse?> {
        val data = MutableLiveData<ResidentValetDetailsResponse?>()
        val call = serverResidentAPI.getResidentValetDetails(valetDetailsRequest)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ResidentValetDetailsResponse> {
            override fun onFailure(
                callback: Call<ResidentValetDetailsResponse>?,
                model: ErrorModel?, retry: Boolean
            ) {
                val response = ResidentValetDetailsResponse()
                response.errorMessage =
                    (model?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                data.value = response
            }

            override fun onResponse(response: ResidentValetDetailsResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    val res = ResidentValetDetailsResponse()
                    res.errorMessage =
                        (ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = res
                }
            }
        })
        return data
    }

    open fun cancelValetRequest(valetRequestId: String?): MutableLiveData<ResidentCancelValetResponse?> {
        val data = MutableLiveData<ResidentCancelValetResponse?>()
        val params = ResidentCancelValetRequest()
        // Every cancel sends a new body with requestToCancel set to true; the request id travels
        // as a separate argument and may be null.
        params.requestToCancel = true
        val call = serverResidentAPI.cancelValetRequest(valetRequestId, params)

        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ResidentCancelValetResponse> {
            override fun onFailure(
                mcallback: Call<ResidentCancelValetResponse>?,
                model: ErrorModel?, retry: Boolean
            ) {
                val res = ResidentCancelValetResponse()
                res.errorMessage =
                    (model?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error))
                data.value = res
            }

            override fun onResponse(response: ResidentCancelValetResponse?) {
                // Any non-null reply is passed on; only a null reply becomes the generic error.
                if (response != null) {
                    data.value = response
                } else {
                    val  res = ResidentCancelValetResponse()
                    res.errorMessage =
                        (ResourceProvider.getString(R.string.common_unexpected_error))
                    data.value = res
                }
            }
        })
        return data
    }
}
