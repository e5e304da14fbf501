/*
 * Keeps the offer details screen's data: getOfferDetails and getRentableItemsRequest each store
 * the LiveData the repository returns in a field, and the screen reads it back through the
 * matching getter. Each getter gives null until its loader has run, so the loader must be called
 * first. Calling a loader again swaps in the repository's new LiveData, and observers of the old
 * one stay on the old one.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitRequest
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseSubmitResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItemsResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OfferDetailsViewModel @Inject constructor(
    private val repository: LeaseRenewalRepository
) : ViewModel() {

    private var leaseOfferDetails: MutableLiveData<LeaseOffers>? = null
    private var rentableItems: MutableLiveData<RentableItemsResponse>? = null

    /**
     * Loads the stored offer with this term id.
     */
    fun getOfferDetails(termId: String) {
        leaseOfferDetails = repository.getRenewalOfferDetails(termId)
    }

    fun getLeaseOfferDetails(): MutableLiveData<LeaseOffers>? = leaseOfferDetails

    /**
     * Asks the server for the rentable items that can be added to the lease.
     */
    fun getRentableItemsRequest() {
        rentableItems = repository.getRentableItems()
    }

    fun getRentableItems(): MutableLiveData<RentableItemsResponse>? = rentableItems

    /**
     * Not stored in a field: each call hands the caller the repository's LiveData for this
     * request.
     */
    fun submitLeaseRequest(leaseSubmitRequest: LeaseSubmitRequest): MutableLiveData<LeaseSubmitResponse> =
        repository.submitLeaseRequest(leaseSubmitRequest)
}
