/*
 * Holds the sign-up screen's property and unit lists as LiveData of Result. Each fetch builds its
 * query parameters, launches a coroutine in viewModelScope, publishes Loading and then whatever
 * Result the repository returns; the UI observes the matching Event getter, which returns the same
 * object the fetch writes to.
 */
package com.garlero.riseliving.ui.common.signupStepOne.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.PropertyListResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.UnitListResponse
import com.garlero.riseliving.ui.common.signupStepOne.repository.ISignUpStepOneRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignUpStepOneViewModel @Inject constructor(
    context: Application,
    private val repo: ISignUpStepOneRepository
) : AndroidViewModel(context) {

    /**
     * Kept private and exposed only as read-only LiveData through the Event getters; it holds no
     * value until a fetch runs.
     */
    private var mutablePropertyListData: MutableLiveData<Result<PropertyListResponse>> = MutableLiveData()
    private var mutableUnitListData: MutableLiveData<Result<UnitListResponse>> = MutableLiveData()

    fun getPropertyList() {
        // prepare the query parameters
        val mapParam = HashMap<String, Any>()
        // Both fetches send these same two flags, asking the server for the full unpaginated
        // sign-up list.
        mapParam["skip_pagination"] = true
        mapParam["is_sign_up_list"] = true

        // make the network call
        viewModelScope.launch {
            try {
                // Observers see Loading first; assigning value directly works because
                // viewModelScope launches on the main thread.
                mutablePropertyListData.value = Result.Loading
                val response = repo.getPropertyList(mapParam)
                mutablePropertyListData.value = response
            } catch (e: java.lang.Exception) {
                // The repository already turns its own errors into Failure, so this only handles
                // exceptions thrown outside it.
                mutablePropertyListData.value = Result.Failure(Exception(e.message))
            }
        }
    }

    fun getPropertyListEvent(): LiveData<Result<PropertyListResponse>> {
        return mutablePropertyListData
    }

    fun getUnitList(propertyId: String) {
        // prepare the query parameters
        val mapParam = HashMap<String, Any>()
        mapParam["skip_pagination"] = true
        mapParam["is_sign_up_list"] = true

        val propertyIdsList = ArrayList<String>()
        // The API takes a list of property IDs; here it always holds exactly one, e.g. "7" becomes
        // ["7"].
        propertyIdsList.add(propertyId)

        // make the network call
        viewModelScope.launch {
            try {
                mutableUnitListData.value = Result.Loading
                val response = repo.getUnitList(mapParam, propertyIdsList)
                mutableUnitListData.value = response
            } catch (e: java.lang.Exception) {
                mutableUnitListData.value = Result.Failure(Exception(e.message))
            }
        }
    }

    fun getUnitListEvent(): LiveData<Result<UnitListResponse>> {
        return mutableUnitListData
    }
}
