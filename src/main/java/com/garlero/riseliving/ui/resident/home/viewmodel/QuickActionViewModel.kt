/*
 * Loads the quick action list for the resident home screen through the repository and exposes the
 * result as LiveData. Calling getQuickActionList emits Loading and then the repository's result. A
 * thrown exception is emitted as Failure instead.
 */
package com.garlero.riseliving.ui.resident.home.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.home.property.HomePageResponse
import com.garlero.riseliving.ui.resident.home.repository.IResidentHomeRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class QuickActionViewModel @Inject constructor(
    context: Application,
    private val residentHomeRepository: IResidentHomeRepository
) : AndroidViewModel(context) {

    /**
     * Written only by this class and read through getQuickActionResponse as read-only LiveData.
     */
    private var mutableQuickActionListResponseLiveData: MutableLiveData<Result<HomePageResponse?>> = MutableLiveData()

    fun getQuickActionList() {
        viewModelScope.launch {
            try {
                // The value is set synchronously on the main thread, so observers see Loading
                // before the suspending repository call starts.
                mutableQuickActionListResponseLiveData.value = Result.Loading
                mutableQuickActionListResponseLiveData.value = residentHomeRepository.getQuickActionList()
            } catch (e: Exception) {
                mutableQuickActionListResponseLiveData.postError(e)
            }
        }
    }

    fun getQuickActionResponse(): LiveData<Result<HomePageResponse?>> = mutableQuickActionListResponseLiveData

    private fun <T> MutableLiveData<Result<T>>.postError(e: Exception) {
        // postValue dispatches to the main thread later. If it is called several times before that
        // dispatch runs, observers receive only the last value.
        postValue(Result.Failure(e))
    }
}
