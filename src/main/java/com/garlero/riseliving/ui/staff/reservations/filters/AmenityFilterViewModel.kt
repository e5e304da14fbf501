/*
 * Exposes the repository's remote and local amenity lists to the UI as two LiveData streams. Each
 * fetch runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Each fetch first
 * publishes Result.Loading and then the repository's Result. Observers therefore see a loading
 * state before every outcome.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.reservations.ListAmenityResponse
import com.garlero.riseliving.models.staff.reservations.staffbookinglist.FilterAmenityItem
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AmenityFilterViewModel @Inject constructor
    (val context: Application,
     val repo: IAmenityFilterRepository
) : AndroidViewModel(context) {
    // Only this class writes to the backing field; observers read it through the read-only
    // amenityFilterListLiveData.
    private var mutableAmenityFilterListLiveData = MutableLiveData<Result<ListAmenityResponse>>()
    val amenityFilterListLiveData: LiveData<Result<ListAmenityResponse>>
        get() = mutableAmenityFilterListLiveData
    fun getAmenityList(propertyId: String?, amenityName: String?) {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                mutableAmenityFilterListLiveData.value = Result.Loading
                mutableAmenityFilterListLiveData .value = repo .getAmenityList(propertyId, amenityName)
            } catch (e: Exception) {
                // Covers exceptions that escape the repository call, so observers still receive a
                // final state after Loading.
                mutableAmenityFilterListLiveData.value = Result.Failure(e)
            }
        }
    }

    // Kept separate from the remote stream so local and server results do not overwrite each
    // other.
    private var mutableAmenityLocalListLiveData = MutableLiveData<Result<ArrayList<FilterAmenityItem>>>()
    fun getAmenityLocalList() {
        viewModelScope.launch {
            try {
                mutableAmenityLocalListLiveData.value = Result.Loading
                // getAmenityListFromLocal returns Failure for an empty or mixed cache, so the UI
                // can fall back to the remote fetch.
                mutableAmenityLocalListLiveData.value  = repo.getAmenityListFromLocal()
            } catch (e: Exception) {
                mutableAmenityLocalListLiveData.value = Result.Failure(e)
            }
        }
    }
    val amenityLocalListLiveData: LiveData<Result<ArrayList<FilterAmenityItem>>>
        get() = mutableAmenityLocalListLiveData

}
