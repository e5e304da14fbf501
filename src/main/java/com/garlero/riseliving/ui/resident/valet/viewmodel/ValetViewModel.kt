/*
 * Loads the details of a resident's valet request and cancels valet requests through
 * ValetRepository, exposing the responses as LiveData. getValetDetail fills the single injected
 * ResidentValetDetailsRequest with the property and user ids from DataManager and the given
 * service id, then passes it to the repository. Because of this, every call overwrites the same
 * request object. Both repository calls replace their response field with the returned LiveData
 * and return it, while the loader and error holders are exposed only as read-only LiveData.
 */
package com.garlero.riseliving.ui.resident.valet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.ui.resident.valet.repository.ValetRepository
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ValetViewModel @Inject constructor(private val valetRepository: ValetRepository,
                                         private val valetDetailsRequest: ResidentValetDetailsRequest,
                                         private val dataManager: DataManager) : ViewModel() {
    private var mutableHideLoader: MutableLiveData<Boolean> = MutableLiveData()
    private var mutableErrorMessageLiveData: MutableLiveData<String?> = MutableLiveData()
    private var mutableValetDetailErrorLiveData: MutableLiveData<String?> = MutableLiveData()
    var mutableCancelValetResponseLiveData: MutableLiveData<ResidentCancelValetResponse?> =
        MutableLiveData()
    var mutableValetDetailsResponseLiveData: MutableLiveData<ResidentValetDetailsResponse?> =
        MutableLiveData()

    /**
     * Typed as LiveData so observers can read the error text but not post to it.
     */
    val errorMessage: LiveData<String?>?
        get() = mutableErrorMessageLiveData

    /**
     * The getter reads the field on each access, so after cancelValetRequest it returns the new
     * LiveData and not one captured earlier.
     */
    val valetCancelResponse: LiveData<ResidentCancelValetResponse?>?
        get() = mutableCancelValetResponseLiveData

    val valetDetailError: LiveData<String?>?
        get() = mutableValetDetailErrorLiveData

    fun getHideLoader(): LiveData<Boolean>? {
        return mutableHideLoader
    }

    fun cancelValetRequest(service_id: String?): MutableLiveData<ResidentCancelValetResponse?> {
        mutableCancelValetResponseLiveData = valetRepository.cancelValetRequest(service_id)
        return mutableCancelValetResponseLiveData
    }


   /**
    * All four request fields are reassigned before the repository call, so no value from a
    * previous service id carries over.
    */
   fun getValetDetail(serviceId: String?): MutableLiveData<ResidentValetDetailsResponse?> {
        valetDetailsRequest.make_true = false
        valetDetailsRequest.property_id = dataManager.getPropertyId()
        valetDetailsRequest.service_id = serviceId
        valetDetailsRequest.users_id = dataManager.getUserId()
        // The field is replaced rather than updated, so an observer of an older response LiveData
        // is not moved to this one.
        mutableValetDetailsResponseLiveData =
            valetRepository.getValetDetail(valetDetailsRequest)
        return mutableValetDetailsResponseLiveData
    }

}
