package com.garlero.riseliving.ui.common.reservation.amenity

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse

/**
 * A request that threw: its LiveData gets the failure in place of a result.
 */
fun <T> handleError(e: Exception, liveData: MutableLiveData<Result<T>>) {
    liveData.value = Result.Failure(e)
}

/**
 * The amenity details answer fetched by service id: the item is kept, also in the shared view
 * model, and shown; a failure is shown as an error.
 */
fun Result<AmenityDetailResponse>.applyOnApiResponse(fragment: AmenityDetailsFragment) {
    when (this) {
        is Result.Loading -> fragment.showProgress()
        is Result.Success -> {
            fragment.hideProgress()
            fragment.availableReservationsItem = data.availableReservationsItem
            fragment.reservationSharedViewModel.availableReservationsItem = data.availableReservationsItem
            fragment.setAmenityDetails()
        }
        is Result.Failure -> {
            fragment.hideProgress()
            fragment.displayError(exception.message)
        }
    }
}
