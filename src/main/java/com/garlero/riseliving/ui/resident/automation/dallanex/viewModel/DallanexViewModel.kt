package com.garlero.riseliving.ui.resident.automation.dallanex.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.automation.dallanex.repository.IDallanexRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DallanexViewModel @Inject constructor(
    val context: Application,
    val repo: IDallanexRepository
) : AndroidViewModel(context) {
    var mutableDallanexStateLiveData = MutableLiveData<String>()
    var mutableDallanexPermissionResultLiveData = MutableLiveData<Boolean>()
    private var mutableDallanexGeneratePinLiveData = MutableLiveData<Result<String?>>()
    private var mutableDallanexRegisterWithPinLiveData = MutableLiveData<Result<String?>>()
    private var mutablePinScreenCancelLiveData = MutableLiveData<Boolean>()
    /** The Dallanex card's observer of the shared Bluetooth permission LiveData, replaced by the next card. */
    var bluetoothPermissionObserver: Observer<Any?>? = null

    fun observeOnDallanexState(): MutableLiveData<String> {
        return mutableDallanexStateLiveData
    }

    fun observeOnDallanexPermissionResult(): MutableLiveData<Boolean> {
        return mutableDallanexPermissionResultLiveData
    }
    val pinScreenCancelLiveData: LiveData<Boolean>
        get() = mutablePinScreenCancelLiveData

    /**
     * These replace the LiveData objects instead of clearing their values. Observers attached to
     * the old instances stay on them and get no further updates, so callers must observe the new
     * ones returned by observeOnDallanexState and observeOnDallanexPermissionResult.
     */
    fun reset() {
        mutableDallanexStateLiveData = MutableLiveData()
        mutableDallanexPermissionResultLiveData = MutableLiveData()
    }

    /**
     * The getters below read the current field, so anything holding the previous instance stops
     * receiving updates after this call.
     */
    fun resetPinMutableData() {
        mutableDallanexGeneratePinLiveData = MutableLiveData()
        mutableDallanexRegisterWithPinLiveData = MutableLiveData()
    }

    val dallanexPinGenerateLiveData: LiveData<Result<String?>>
        get() = mutableDallanexGeneratePinLiveData
    val dallanexRegisterWithPinLiveData: LiveData<Result<String?>>
        get() = mutableDallanexRegisterWithPinLiveData

    fun onPinScreenClosed() {
        mutablePinScreenCancelLiveData.value = true
    }

    /**
     * Loading is set before the request, so observers see it first. A thrown exception becomes
     * Result.Failure, which means observers always get a terminal value. viewModelScope runs on the
     * main dispatcher, so setting value directly is allowed here.
     */
    fun generatePinCodeForRegistration() {
        viewModelScope.launch {
            try {
                mutableDallanexGeneratePinLiveData.value =
                    Result.Loading
                mutableDallanexGeneratePinLiveData.value = repo.generatePinCodeForRegistration()
            } catch (e: Exception) {
                mutableDallanexGeneratePinLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * Same Loading, then result or Failure, sequence as the PIN generation.
     */
    fun registerUserWithOtp(otp: String) {
        viewModelScope.launch {
            try {
                mutableDallanexRegisterWithPinLiveData.value =
                    Result.Loading
                mutableDallanexRegisterWithPinLiveData.value = repo.registerUser(otp)
            } catch (e: Exception) {
                mutableDallanexRegisterWithPinLiveData.value = Result.Failure(e)
            }
        }
    }

    val otpValidTime: Long
        get() = repo.otpValidTime
}
