/*
 * Loads the amenity details and the ledger balance through the reservation repository inside
 * viewModelScope, so requests stop when the view model is cleared. Each call first publishes
 * Result.Loading and then the repository's Result, while a thrown exception goes to handleError
 * along with the LiveData to update. The fragment observes amenityDetailLiveData through a
 * read-only view, but ledgerBalanceLiveData is public and mutable, and its value is read directly.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.ui.resident.reservations.booked.IResidentReservationListRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AmenityDetailsViewModel @Inject constructor(val context: Application, val repo: IResidentReservationListRepository) : AndroidViewModel(context) {
    private var mutableAmenityDetailLiveData = MutableLiveData<Result<AmenityDetailResponse>>()
    val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>> get() = mutableAmenityDetailLiveData
    var ledgerBalanceLiveData = MutableLiveData<Result<LedgerBalanceResponse>>()

    fun getAmenityDetails(id: String) {
        // viewModelScope runs on the main dispatcher, so setting value is allowed here; the
        // repository call suspends between the Loading value and the response.
        viewModelScope.launch {
            try {
                mutableAmenityDetailLiveData.value = Result.Loading
                val response = repo.getAmenityDetails(id)
                mutableAmenityDetailLiveData.value = response
            } catch (e: Exception) {
                handleError(e,mutableAmenityDetailLiveData)
            }
        }
    }

    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                ledgerBalanceLiveData.value = Result.Loading
                val response = repo.getLedgerBalance(
                )
                ledgerBalanceLiveData.value = response
            } catch (e: Exception) {
                handleError(e,ledgerBalanceLiveData)
            }
        }
    }
}
