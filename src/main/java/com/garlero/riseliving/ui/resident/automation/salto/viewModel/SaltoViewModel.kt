package com.garlero.riseliving.ui.resident.automation.salto.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository

/**
 * Activity-scoped state of the Salto (JustIN) setup shared by the MKA list holder and the login and
 * register dialogs; server requests go through SaltoRepository.
 */
open class SaltoViewModel : ViewModel() {
    private val saltoRepository = SaltoRepository()

    private var mutableRegistrationSuccessLiveData = MutableLiveData<Boolean>()
    private var mutableLoginSuccessLiveData = MutableLiveData<Boolean>()
    private var mutableLoginDialogLiveData = MutableLiveData<Boolean>()
    private var mutableSaltoMkeyLiveData = MutableLiveData<SaltoMkeyDataResponse>()
    private var mutableSaltoSdkApiKeyLiveData = MutableLiveData<SaltoSdkApiKeyResponse>()

    fun observeOnRegistrationSuccess(): MutableLiveData<Boolean> = mutableRegistrationSuccessLiveData

    fun observeOnLoginSuccess(): MutableLiveData<Boolean> = mutableLoginSuccessLiveData

    fun observeOnLoginDialog(): MutableLiveData<Boolean> = mutableLoginDialogLiveData

    fun observeOnSaltoMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        mutableSaltoMkeyLiveData = saltoRepository.getMkeyData(saltoLoginRequest)
        return mutableSaltoMkeyLiveData
    }

    fun observeOnSaltoSdkApiKey(): MutableLiveData<SaltoSdkApiKeyResponse> {
        mutableSaltoSdkApiKeyLiveData = saltoRepository.getSaltoSdkApiKey()
        return mutableSaltoSdkApiKeyLiveData
    }

    /**
     * New holders for every event, so an observer added afterwards gets no earlier value.
     */
    fun reset() {
        mutableRegistrationSuccessLiveData = MutableLiveData()
        mutableLoginSuccessLiveData = MutableLiveData()
        mutableLoginDialogLiveData = MutableLiveData()
        mutableSaltoMkeyLiveData = MutableLiveData()
        mutableSaltoSdkApiKeyLiveData = MutableLiveData()
    }

    fun cancelRequest() {
        saltoRepository.cancelOngoingRequest()
    }
}
