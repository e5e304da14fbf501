/*
 * Exposes a resident's upcoming and past reservation lists, a locally stored reservation list and
 * one amenity's details to the UI. Each fetch method starts a coroutine in viewModelScope,
 * publishes Result.Loading, then publishes the repository's Result, or Result.Failure if an
 * exception is thrown. Each kind of data has its own private MutableLiveData, which is exposed
 * read-only. Because of this, loading one list never replaces the state of another.
 */
package com.garlero.riseliving.ui.resident.reservations.booked

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.reservations.BookedReservationData
import com.garlero.riseliving.models.resident.reservations.AmenityDetailResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.StaffReservationListResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies the Application and the repository, so the screen only observes the LiveData and
 * calls the fetch methods.
 */
@HiltViewModel
class ResidentReservationListViewModel @Inject constructor(
  val context: Application,
  val repo: IResidentReservationListRepository
) : AndroidViewModel(context) {

  /**
   * Writers are kept private so that only this class moves a stream through Loading and then a
   * final Result.
   */
  private var mutableResidentUpcomingReservationListLiveData =
    MutableLiveData<Result<StaffReservationListResponse>>()
  private var mutableResidentPastReservationListLiveData =
    MutableLiveData<Result<StaffReservationListResponse>>()
  private var mutableReservationLocalListLiveData =
    MutableLiveData<Result<ArrayList<BookedReservationData>?>>()
  private var mutableAmenityDetailLiveData =
    MutableLiveData<Result<AmenityDetailResponse>>()

  /**
   * Each getter returns the same mutable instance typed as LiveData, so observers can read values
   * but cannot post them.
   */
  val residentUpcomingReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
    get() = mutableResidentUpcomingReservationListLiveData
  val residentPastReservationListLiveData: LiveData<Result<StaffReservationListResponse>>
    get() = mutableResidentPastReservationListLiveData
  val reservationLocalListLiveData: LiveData<Result<ArrayList<BookedReservationData>?>>
    get() = mutableReservationLocalListLiveData
  val amenityDetailLiveData: LiveData<Result<AmenityDetailResponse>>
    get() = mutableAmenityDetailLiveData

  /**
   * The upcoming list is requested as one block, controlled by skipPagination, instead of by
   * pages.
   */
  fun getReservationUpcomingReservationList(
    reservationStatus: ArrayList<String>? = null,
    selectFields: ArrayList<String>? = null,
    startDate: String? = null,
    endDate: String? = null,
    propertyId: String?,
    userId: String? = null,
    units: String?,
    skipPagination: Boolean? = null,
    sortOrder: String? = null
  ) {
    // viewModelScope runs on the main dispatcher, so assigning .value directly is allowed and the
    // job is cancelled when the ViewModel is cleared.
    viewModelScope.launch {
      try {
        mutableResidentUpcomingReservationListLiveData.value = Result.Loading
        // The repository takes userId and units before the dates in its positional arguments,
        // which is a different order from this method's own parameters. Overlapping calls all
        // write here, so whichever finishes last sets the final value.
        mutableResidentUpcomingReservationListLiveData.value =
          repo.getResidentReservationList(
            reservationStatus,
            selectFields,
            userId,
            units,
            startDate,
            endDate,
            skipPagination = skipPagination,
            propertyId = propertyId,
            sortOrder = sortOrder
          )
      } catch (e: Exception) {
        // Any exception becomes Failure, so observers always get a final state after Loading.
        mutableResidentUpcomingReservationListLiveData.value = Result.Failure(e)
      }
    }
  }

  /**
   * The past list is paged: perPage is passed to the repository as its limit, together with the
   * page number.
   */
  fun getReservationPastReservationList(
    reservationStatus: ArrayList<String>? = null,
    selectFields: ArrayList<String>? = null,
    startDate: String? = null,
    units: String? = null,
    endDate: String? = null,
    propertyId: String?,
    userId: String? = null,
    perPage: Int? = null,
    page: Int? = null,
    sortOrder: String?
  ) {
    viewModelScope.launch {
      try {
        mutableResidentPastReservationListLiveData.value = Result.Loading
        mutableResidentPastReservationListLiveData.value =
          repo.getResidentReservationList(
            reservationStatus,
            selectFields,
            userId,
            units,
            startDate,
            endDate,
            limit = perPage,
            page = page,
            propertyId = propertyId,
            sortOrder = sortOrder
          )
      } catch (e: Exception) {
        mutableResidentPastReservationListLiveData.value = Result.Failure(e)
      }
    }
  }

  /**
   * Takes no arguments; the repository decides what the local list holds, and a null list is a
   * valid success value.
   */
  fun getReservationListFromLocal() {
    viewModelScope.launch {
      try {
        mutableReservationLocalListLiveData.value = Result.Loading
        mutableReservationLocalListLiveData.value =
          repo.getReservationListFromLocal()
      } catch (e: Exception) {
        mutableReservationLocalListLiveData.value = Result.Failure(e)
      }
    }
  }

  /**
   * id is passed to the repository unchanged.
   */
  fun getAmenityDetails(id: String){
    viewModelScope.launch {
      try{
        mutableAmenityDetailLiveData.value = Result.Loading
        mutableAmenityDetailLiveData.value = repo.getAmenityDetails(id)
      } catch (e : Exception){
        mutableAmenityDetailLiveData.value = Result.Failure(e)
      }
    }
  }

}
