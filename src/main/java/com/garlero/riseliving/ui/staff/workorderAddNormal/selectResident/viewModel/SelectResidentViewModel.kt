/*
 * Fetches the residents of one unit in a property from the repository and publishes the outcome as
 * LiveData. Each call first posts Loading, then either the repository's Result or a Failure
 * holding any thrown exception. Views observe residentListEvent, a read-only view of the same
 * holder.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.AllUserContactsResponse
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectResident.repository.ISelectResidentRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SelectResidentViewModel @Inject constructor(val repo : ISelectResidentRepository) : ViewModel(){


    var mutableResidentList = MutableLiveData<Result<AllUserContactsResponse?>>()

    val residentListEvent: LiveData<Result<AllUserContactsResponse?>>
      get() = mutableResidentList


    fun getResidentList(propertyId: String?, unitId: String?) {
      viewModelScope.launch {
        try {
          mutableResidentList.value = Result.Loading
          // The launch runs on viewModelScope's main dispatcher, so setting value directly is
          // allowed.
          mutableResidentList.value = repo.getResidentList(propertyId, unitId)
        } catch (exception: Exception) {
          mutableResidentList.value = Result.Failure(exception)
        }
      }
    }
}
