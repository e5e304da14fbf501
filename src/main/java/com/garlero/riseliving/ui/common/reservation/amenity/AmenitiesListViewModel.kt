/*
 * Loads amenity lists for the reservation screens through the injected repository and exposes each
 * one as LiveData holding a Result. Every request method launches a coroutine in viewModelScope,
 * publishes Result.Loading, and then replaces it with what the repository returns, or with
 * Result.Failure if the call throws. Five private mutable holders back five read-only getters, one
 * per kind of list, so a request for one list never changes what observers of another see. No call
 * order is needed between the methods.
 */
package com.garlero.riseliving.ui.common.reservation.amenity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.ListReservationsRequest
import com.garlero.riseliving.models.staff.reservations.ListReservationsResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AmenitiesListViewModel @Inject constructor(val context: Application, val repo: IAmenitiesListRepository) : AndroidViewModel(context) {

    /**
     * Written only by getAmenityList and read through amenityListLiveData; the other four holders
     * follow the same pattern, each paired with one request method and one getter.
     */
    private var mutableAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse?>>()
    private var mutableCategoryAmenityListLiveData = MutableLiveData<Result<ListAmenityResponse?>>()
    private var mutableSubCategoryAmenityListLiveData = MutableLiveData<Result<ListReservationsResponse?>>()
    /**
     * Both the Result and its list may be null here, unlike the other holders, so observers of
     * amenityLocalListLiveData must handle a null value.
     */
    private var mutableAmenityLocalListLiveData = MutableLiveData<Result<ArrayList<AvailableReservationsItem>?>?>()
    private var mutableAmenitySearchListLiveData = MutableLiveData<Result<ListAmenityResponse?>>()

    /**
     * Runs in viewModelScope, so this work is dropped if the ViewModel is cleared before it
     * starts, and it posts nothing to any LiveData.
     */
    fun cancelSearchRequests(){
        viewModelScope.launch {
            repo.cancelAllSearchRequest()
        }
    }

    val amenityCategoryListLiveData: LiveData<Result<ListAmenityResponse?>>
        get() = mutableCategoryAmenityListLiveData
    fun getAmenityList(propertyId:String?,page:Int?,perPage:Int?){
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so value can be set directly and
                // observers see Loading before the repository call suspends.
                mutableAmenityListLiveData.value = Result.Loading
                // Each call launches its own coroutine, so if two calls overlap, the LiveData ends
                // with whichever repository call finishes last, not whichever started last.
                mutableAmenityListLiveData.value = repo.getAmenityList(propertyId,page,perPage)
            } catch (e: Exception) {
                mutableAmenityListLiveData.value = Result.Failure(e)
            }
        }
    }
    val amenityListLiveData: LiveData<Result<ListAmenityResponse?>>
        get() = mutableAmenityListLiveData

    fun getAmenityLocalList(categoryId:String?){
        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                // The category id is passed through unchanged, including null.
                mutableAmenityLocalListLiveData.value = repo.getAmenityListFromLocal(categoryId)
            } catch (e: Exception) {
                mutableAmenityLocalListLiveData.value = Result.Failure(e)
            }
        }
    }
    val amenityLocalListLiveData: LiveData<Result<ArrayList<AvailableReservationsItem>?>?>
        get() = mutableAmenityLocalListLiveData

    val amenitySearchListLiveData: LiveData<Result<ListAmenityResponse?>>
        get() = mutableAmenitySearchListLiveData

    val amenitySubCategoryListLiveData: LiveData<Result<ListReservationsResponse?>>
        get() = mutableSubCategoryAmenityListLiveData
    fun getCategoryAmenityList(page:Int?,perPage:Int?,propertyId:String?,categoryId:String?){
        viewModelScope.launch {
            try {
                mutableCategoryAmenityListLiveData.value = Result.Loading
                mutableCategoryAmenityListLiveData.value = repo.getCategoryAmenityList(page,perPage,propertyId,categoryId)
            } catch (e: Exception) {
                mutableCategoryAmenityListLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getSubCategoryAmenityList(listReservationsRequest: ListReservationsRequest){
        viewModelScope.launch {
            try {
                mutableSubCategoryAmenityListLiveData.value = Result.Loading
                // The request object is forwarded as given; its contents decide which reservations
                // come back.
                mutableSubCategoryAmenityListLiveData.value = repo.getSubCategoryAmenityList(listReservationsRequest)
            } catch (e: Exception) {
                mutableSubCategoryAmenityListLiveData.value = Result.Failure(e)
            }
        }
    }

    fun searchAmenityList(page:Int?,perPage:Int?,propertyId:String?,name:String?){
        viewModelScope.launch {
            try {
                mutableAmenitySearchListLiveData.value = Result.Loading
                // Search results go to their own holder, so searching leaves the lists from
                // getAmenityList and getCategoryAmenityList unchanged.
                mutableAmenitySearchListLiveData.value = repo.searchAmenityList(page,perPage,propertyId,name)
            } catch (e: Exception) {
                mutableAmenitySearchListLiveData.value = Result.Failure(e)
            }
        }
    }
}
