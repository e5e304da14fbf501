package com.garlero.riseliving.ui.resident.leaseRenewal.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.ui.resident.leaseRenewal.model.LeaseOffers
import com.garlero.riseliving.ui.resident.leaseRenewal.model.RenewalOfferListResponse
import com.garlero.riseliving.ui.resident.leaseRenewal.repository.LeaseRenewalRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenewalListViewModel @Inject constructor(
    private val repository: LeaseRenewalRepository
) : ViewModel() {

    /**
     * Each read asks the server for the offer list again.
     */
    val request: MutableLiveData<RenewalOfferListResponse>
        get() = repository.getRenewalOfferList()

    /**
     * The offer the user tapped in the list.
     */
    val selectedLeaseOffer = MutableLiveData<LeaseOffers>()
}
