/*
 * Runs the cost lookup for the create-reservation screen. getReservationCost starts a coroutine in
 * viewModelScope that asks the repository for a price. Each state is published through
 * amenityCostLiveData: Loading first, then the repository's Result.
 */
package com.garlero.riseliving.ui.common.reservation.createreservation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookingCostPriceResponse
import com.garlero.riseliving.models.resident.reservations.ReservationCostRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateReservationViewModel @Inject constructor(
    val context: Application,
    val repo: ICreateReservationRepository
) : AndroidViewModel(context) {
    var amenityCostLiveData = MutableLiveData<Result<BookingCostPriceResponse>>()

    fun getReservationCost(request: ReservationCostRequest) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspending call so observers can show progress
                // while it runs. viewModelScope runs on the main thread, so setting value directly
                // is allowed.
                amenityCostLiveData.value = Result.Loading
                amenityCostLiveData.value = repo.getCost(request = request)
            } catch (ex: Exception) {
                amenityCostLiveData.value = Result.Failure(ex)
            }
        }
    }
}
