/*
 * Loads lease renewal data for the resident screens: a single offer from the local Realm store by
 * term id, plus the offer list, the rentable items and the lease submission over the server API.
 * Each loader creates a fresh MutableLiveData, starts an asynchronous lookup or a retrying call,
 * and returns that LiveData at once, so callers must observe it to get the result. Errors are not
 * thrown; they are posted into the same LiveData as a new response object carrying an error
 * message, which falls back to the common unexpected-error string when none is given.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.interfaces.OnDBObjectLoadListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.util.data.DBHelper
import io.realm.RealmModel
import javax.inject.Inject
import retrofit2.Call

class LeaseRenewalRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper
) {

    /**
     * Asks DBHelper for the LeaseOffers whose "termId" field equals termId; if nothing is
     * delivered, or the object is not a LeaseOffers, the returned LiveData never receives a value.
     */
    fun getRenewalOfferDetails(termId: String): MutableLiveData<LeaseOffers> {
        val data = MutableLiveData<LeaseOffers>()
        dbHelper.getObjectById(
            "termId",
            termId,
            LeaseOffers(),
            object : OnDBObjectLoadListener {
                override fun onDBObjectLoad(realmModel: RealmModel) {
                    // Only publish offers that are still valid in Realm
                    (realmModel as? LeaseOffers)?.let { database ->
                        if (database.isValid) {
                            data.value = database
                        }
                    }
                }
            })
        return data
    }


    fun getRenewalOfferList(): MutableLiveData<RenewalOfferListResponse> {
        val data: MutableLiveData<RenewalOfferListResponse> = MutableLiveData()
        val respond: Call<RenewalOfferListResponse> = serverResidentAPI.getRenewalOfferList()
        ApiHelper.enqueueWithRetry(respond, object : OnCallbackListener<RenewalOfferListResponse> {
            override fun onResponse(response: RenewalOfferListResponse?) {
                // Order matters: a response with a renewal list counts as success even if it also
                // has msg, and only a response that has msg but no list becomes an error with the
                // fixed code "required_permission_missing".
                when {
                    response?.renewalData?.renewalList != null -> {
                        data.value = response
                    }

                    response?.msg != null -> {
                        val errorModel = ErrorModel().apply {
                            code = "required_permission_missing"
                            msg = response.msg
                        }
                        setErrorDataValue(data, errorModel)
                    }

                    else -> {
                        val errorModel = ErrorModel().apply {
                            msg = ResourceProvider.getString(R.string.common_unexpected_error)
                        }
                        setErrorDataValue(data, errorModel)
                    }
                }
            }

            override fun onFailure(call: Call<RenewalOfferListResponse>?, errorModel: ErrorModel?, isNetworkErr: Boolean) {
                // errorModel may be null here; setErrorDataValue then leaves errorCode null and
                // uses the default message.
                setErrorDataValue(data, errorModel)
            }
        })
        return data
    }

    fun getRentableItems(): MutableLiveData<RentableItemsResponse> {
        val data: MutableLiveData<RentableItemsResponse> = MutableLiveData()
        val get: Call<RentableItemsResponse> = serverResidentAPI.getRentableItems()
        ApiHelper.enqueueWithRetry(get, object : OnCallbackListener<RentableItemsResponse> {
            override fun onResponse(response: RentableItemsResponse?) {
                // Success is decided only by rentableData being present; any other non-null fields
                // are ignored.
                if (response?.rentableData != null) {
                    data.value = response
                } else {
                    setErrorValueInData(data, ResourceProvider.getString(R.string.common_unexpected_error))
                }
            }

            override fun onFailure(call: Call<RentableItemsResponse>?, errorModel: ErrorModel?, isNetworkErr: Boolean) {
                // A null errorModel or a null msg gives a null errorMessage, which
                // setErrorValueInData replaces with the default text.
                setErrorValueInData(data,errorModel?.msg)
            }
        })
        return data
    }


    /**
     * Wraps an error as an otherwise new RenewalOfferListResponse, e.g. errorModel with code "x"
     * and msg null gives errorCode "x" and the unexpected-error message.
     */
    fun setErrorDataValue(data: MutableLiveData<RenewalOfferListResponse>, errorModel: ErrorModel?) {
        val errorResponse = RenewalOfferListResponse()
        errorResponse.errorCode = errorModel?.code
        val errorMsg = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        errorResponse.errorMessage = errorMsg
        data.value = errorResponse
    }

    /**
     * With no errorMessage argument, or null, the posted response carries the unexpected-error
     * text.
     */
    fun setErrorValueInData(data: MutableLiveData<RentableItemsResponse>, errorMessage: String? = null) {
        val errorResponse = RentableItemsResponse()
        val errorMsg = errorMessage ?: ResourceProvider.getString(R.string.common_unexpected_error)
        errorResponse.errorMessage = errorMsg
        data.value = errorResponse
    }

    /**
     * Same pattern as setErrorValueInData, but for LeaseSubmitResponse.
     */
    fun setErrorDataValueLeaseSubmit( data: MutableLiveData<LeaseSubmitResponse>, errorMessage: String? = null) {
        val errorResponse = LeaseSubmitResponse()
        val errorMsg = errorMessage ?: ResourceProvider.getString(R.string.common_unexpected_error)
        errorResponse.errorMessage = errorMsg
        data.value = errorResponse
    }

    fun submitLeaseRequest(
        leaseSubmitRequest: LeaseSubmitRequest
    ): MutableLiveData<LeaseSubmitResponse> {
        val data: MutableLiveData<LeaseSubmitResponse> = MutableLiveData()
        val post: Call<LeaseSubmitResponse> =
            serverResidentAPI.submitLeaseRequest(leaseSubmitRequest)
        ApiHelper.enqueueWithRetry(post, object : OnCallbackListener<LeaseSubmitResponse> {
            override fun onResponse(response: LeaseSubmitResponse?) {
                // A submission counts as successful only when the server returns a non-empty msg;
                // a null response, a null msg or "" all post the unexpected-error message instead.
                if (response?.msg.isNullOrEmpty()) {
                   setErrorDataValueLeaseSubmit(data, ResourceProvider.getString(R.string.common_unexpected_error))
                } else {
                    data.value = response
                }
            }

            override fun onFailure(
                call: Call<LeaseSubmitResponse>?,
                errorModel: ErrorModel?,
                isNetworkErr: Boolean
            ) {
                // Retry handling is inside ApiHelper.enqueueWithRetry; this runs once that gives
                // up, with a null msg falling back to the default text.
                setErrorDataValueLeaseSubmit(data,errorModel?.msg)
            }
        })
        return data
    }
}
