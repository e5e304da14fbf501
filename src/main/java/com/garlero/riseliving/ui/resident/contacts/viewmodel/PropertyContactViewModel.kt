package com.garlero.riseliving.ui.resident.contacts.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Observers of getPropertyContactListEvent receive Loading first, then the repository result or
 * the failure of an exception it threw.
 */
@HiltViewModel
class PropertyContactViewModel @Inject constructor(val app: Application, val repo: IPropertyContactRepository,) : AndroidViewModel(app) {

    private var mutablePropertyContactListLiveData = MutableLiveData<Result<PropertyContactResponse>>()
    val getPropertyContactListEvent: LiveData<Result<PropertyContactResponse>>
        get() = mutablePropertyContactListLiveData

    fun getPropertyContactList() {
        viewModelScope.launch {
            try {
                // Loading is set before the suspending repository call so observers see it first;
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                mutablePropertyContactListLiveData.value = Result.Loading
                mutablePropertyContactListLiveData.value = repo.getPropertyContactList()
            } catch (e: Exception) {
                // Any exception from the repository is posted as a failure instead of escaping the
                // coroutine.
                mutablePropertyContactListLiveData.value = Result.Failure(e)
            }
        }
    }
}
