/*
 * Exposes the staff user's associated properties as observable state: getPropertyList fetches them
 * from the repository in the view model's coroutine scope and writes each stage into one LiveData,
 * which the screen observes through getPropertyListEvent.
 */
package com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.ui.staff.workorderAddNormal.selectProperty.repository.ISelectPropertyRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SelectPropertyViewModel @Inject constructor(
    private val repo: ISelectPropertyRepository
) : ViewModel() {

    var mutablePropertyList: MutableLiveData<Result<ArrayList<AssociatedProperty>>> = MutableLiveData()

    fun getPropertyList(){
        viewModelScope.launch {
            try {
                // Loading is posted first so observers can show progress while the suspending
                // fetch runs; any thrown exception then replaces it with Failure.
                mutablePropertyList.value = Result.Loading
                mutablePropertyList.value = repo.getPropertyList()
            } catch (e: Exception) {
                mutablePropertyList.value = Result.Failure(e)
            }
        }
    }

    fun getPropertyListEvent(): LiveData<Result<ArrayList<AssociatedProperty>>> {
        return mutablePropertyList
    }
}
