package com.garlero.riseliving.ui.resident.automation.salto.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import com.garlero.riseliving.ui.resident.automation.salto.repository.SaltoRepository

/**
 * Activity-scoped state of the Salto (JustIN) setup shared by the MKA list holder and the login and
 * register dialogs; server requests go through SaltoRepository.
 */
open class SaltoViewModel : ViewModel() {
    /** The Salto card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Boolean>? = null
    private val saltoRepository = SaltoRepository()
    /** The dialogs' requests (register, log in, resend), cancelled when a dialog closes. */
    private val dialogRepository = SaltoRepository()

    private val mutableRegistrationSuccessLiveData = MutableLiveData<Boolean>()
    private val mutableLoginSuccessLiveData = MutableLiveData<Boolean>()
    private val mutableLoginDialogLiveData = MutableLiveData<Boolean>()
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

    fun registerUserOnSalto(request: SaltoCreateUserRequest): MutableLiveData<SaltoCreateUserResponse> =
        dialogRepository.registerUserOnSalto(request)

    fun loginAndGetMkeyData(request: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> =
        dialogRepository.loginAndGetMkeyData(request)

    fun resendVerificationLink(): MutableLiveData<SaltoCreateUserResponse> = dialogRepository.resendVerificationLink()

    /**
     * New holders for the request answers, so an observer added afterwards gets no earlier answer.
     * The registration, log-in and dialog events keep their holders: the card observes them across
     * a reset (one is made once the SDK key has arrived, before registering or logging in).
     */
    fun reset() {
        mutableSaltoMkeyLiveData = MutableLiveData()
        mutableSaltoSdkApiKeyLiveData = MutableLiveData()
    }

    fun cancelRequest() {
        dialogRepository.cancelOngoingRequest()
    }
}
