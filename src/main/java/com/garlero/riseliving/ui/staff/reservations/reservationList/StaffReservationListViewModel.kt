/*
 * Gives the UI two read-only LiveData streams: one for server reservation pages and one for
 * locally stored reservations. Each public method starts a coroutine in viewModelScope. It first
 * emits Loading, then emits the repository's Result, or a Failure if the call throws. Observers
 * therefore see Loading before every outcome. Only this class writes to the private mutable
 * backing fields.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class StaffReservationListViewModel @Inject constructor(
    val context: Application,
    val repo: IStaffReservationListRepository
) : AndroidViewModel(context) {

    private var mutableStaffReservationListLiveData =
        MutableLiveData<Result<StaffReservationListResponse>>()
    val staffReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
        get() = mutableStaffReservationListLiveData
    private var mutableReservationLocalListLiveData =
        MutableLiveData<Result<ArrayList<BookedReservationData>>>()
    val reservationLocalListLiveData: LiveData<Result<ArrayList<BookedReservationData>>>
        get() = mutableReservationLocalListLiveData

    fun getReservationListFromLocal() {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. The
        // coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                mutableReservationLocalListLiveData.value = Result.Loading
                val response = repo.getReservationListFromLocal()
                mutableReservationLocalListLiveData.value = response
            } catch (e: Exception) {
                // The local repository read has no catch of its own, so any exception it throws is
                // reported here as a Failure.
                mutableReservationLocalListLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * The defaults let callers leave out filters. page, perPage and propertyId have no defaults
     * and must always be passed, even as null.
     */
    fun getStaffReservationList(
        reservationStatus: ArrayList<String>? = null,
        startDate: String? = null,
        endDate: String? = null,
        amenityId: ArrayList<String>? = null,
        page: Int?,
        perPage: Int?,
        propertyId: String?
    ) {
        viewModelScope.launch {
            try {
                mutableStaffReservationListLiveData.value = Result.Loading
                // Earlier calls are not cancelled when a new one starts. If several requests
                // overlap, the one that finishes last sets the final value.
                val response = repo.getStaffReservationList(
                    reservationStatus = reservationStatus,
                    startDate = startDate,
                    endDate = endDate,
                    amenityId = amenityId,
                    page = page,
                    perPage = perPage,
                    propertyId = propertyId
                )
                mutableStaffReservationListLiveData.value = response
            } catch (e: Exception) {
                mutableStaffReservationListLiveData.value = Result.Failure(e)
            }
        }
    }
}
