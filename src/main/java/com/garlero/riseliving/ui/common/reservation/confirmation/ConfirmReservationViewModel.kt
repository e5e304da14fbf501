/*
 * Runs three independent repository calls: adding a reservation to the calendar, booking an
 * amenity item and reading the ledger balance. Each call has its own LiveData. It receives Loading
 * first, then the repository's result, or a Failure if an exception is thrown. The calls share no
 * state and need no order between them.
 */
package com.garlero.riseliving.ui.common.reservation.confirmation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.LedgerBalanceResponse
import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemRequest
import com.garlero.riseliving.models.resident.reservations.BookingItemResponse
import com.garlero.riseliving.models.staff.reservations.AddReservationsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmReservationViewModel @Inject constructor(
    val context: Application, val repo: IConfirmReservationRepository
) : AndroidViewModel(context) {

    /**
     * The LiveData values are set directly, not posted, which works because viewModelScope
     * dispatches on the main thread.
     */
    var ledgerBalanceLiveData: MutableLiveData<Result<LedgerBalanceResponse>> = MutableLiveData()
    var addReservationLiveData: MutableLiveData<Result<AddReservationsResponse>> = MutableLiveData()
    var bookAmenityItemLiveData: MutableLiveData<Result<BookingItemResponse>> = MutableLiveData()
    fun addReservationOnCalendar(request: AddReservationsRequest) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call so observers can show progress. If a call
                // is started again before the first finishes, Loading is emitted again and each
                // result arrives in completion order.
                addReservationLiveData.value = Result.Loading
                // The repository may return null, and it is stored as is, so observers can receive
                // null instead of a Result.
                addReservationLiveData.value = repo.addReservationOnCalendar(request)
            } catch (error: Exception) {
                addReservationLiveData.value = Result.Failure(error)
            }
        }
    }

    fun bookAmenityItem(request: BookingItemRequest) {
        viewModelScope.launch {
            try {
                bookAmenityItemLiveData.value = Result.Loading
                bookAmenityItemLiveData.value = repo.bookAmenityItem(request)
            } catch (error: Exception) {
                bookAmenityItemLiveData.value = Result.Failure(error)
            }
        }
    }

    fun getLedgerBalance() {
        viewModelScope.launch {
            try {
                ledgerBalanceLiveData.value = Result.Loading
                ledgerBalanceLiveData.value = repo.getLedgerBalance()
            } catch (error: Exception) {
                ledgerBalanceLiveData.value = Result.Failure(error)
            }
        }
    }
}
