/*
 * Keeps a property's unit list available to the screen in two ways. The coroutine path publishes
 * Loading and then the repository's Result into one private LiveData, which observers read through
 * unitListEvent. The other path hands back the repository's own MutableLiveData and remembers it
 * in unitListMutableLiveData. verifyAndUpdateUnitList runs a repository database check in
 * viewModelScope and publishes nothing itself.
 */
package com.garlero.riseliving.ui.staff.common.selectUnit.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.IUnitListRepositoryImpl
import com.garlero.riseliving.ui.staff.common.selectUnit.repository.UnitListRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class SelectUnitViewModel @Inject constructor(private val unitListRepository: UnitListRepository,private val repo: IUnitListRepositoryImpl): ViewModel() {


    /**
     * Null until getUnitListCache or getUnitsList runs, then it holds whichever LiveData the
     * latest of those calls returned.
     */
    var unitListMutableLiveData: MutableLiveData<UnitListResponse>? = null

    private var mutableUnitList = MutableLiveData<Result<UnitListResponse>>()
    fun getUnitList(propertyId: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call, so observers see it while the repository
                // works.
                mutableUnitList.value = Result.Loading
                mutableUnitList.value = repo.getUnitList(propertyId)
            } catch (e: Exception) {
                // Any exception from the repository becomes Result.Failure, so observers always
                // receive a final state instead of staying on Loading.
                mutableUnitList.value = Result.Failure(e)
            }
        }
    }

    fun getUnitListCache(): MutableLiveData<UnitListResponse>? {
        unitListMutableLiveData = unitListRepository.getUnitListCache()
        return  unitListMutableLiveData
    }

    /**
     * A read-only view of mutableUnitList, so callers can observe results but cannot post them.
     */
    val unitListEvent : LiveData<Result<UnitListResponse>> get() = mutableUnitList

    fun getUnitsList(propertyId: String?): MutableLiveData<UnitListResponse>? {
        unitListMutableLiveData = unitListRepository.getUnitList(propertyId)
        return unitListMutableLiveData
    }

    fun verifyAndUpdateUnitList(propertyId: String?){
        // Launched in viewModelScope, so the work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            repo.verifyAndUpdateDBList(propertyId)
        }
    }
}
