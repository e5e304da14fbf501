/*
 * Exposes BluBox login, credential, card-sync, unlock, scanning and access-log actions to the UI
 * through LiveData. Each tracked action launches a coroutine in viewModelScope, publishes
 * Result.Loading, then stores whatever Result the repository returns, or Result.Error built from a
 * thrown exception. Screens call an action method and observe the matching getter. The
 * state-string and device-discovery fields are never written here, so callers both set and watch
 * them.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tordafen.BluIDSDK.models.LoginResponse
import com.tordafen.BluIDSDK.models.SyncPersonCardsResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxDeviceInformation
import com.garlero.riseliving.ui.resident.automation.blubox.model.BluBoxLoginDetailResponse
import com.garlero.riseliving.ui.resident.automation.blubox.model.GenerateCredentialResponse
import com.garlero.riseliving.ui.resident.automation.blubox.repository.IBluboxRepository
import com.garlero.riseliving.ui.resident.automation.common.repository.IAccessLogRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Hilt supplies both repositories. viewModelScope cancels any suspended call when the ViewModel is
 * cleared.
 */
@HiltViewModel
class BluboxViewModel @Inject constructor(
    private val repository: IBluboxRepository,
    private val accessLogRepo: IAccessLogRepository
) :
    ViewModel() {

    /**
     * observeOnBluboxState hands out this mutable object, so any holder can post state strings to
     * it.
     */
    var mutableBluboxStateLiveData = MutableLiveData<String>()
    var mutableDeviceDiscoveryData = MutableLiveData<ArrayList<BluBoxDeviceInformation>>()

    /**
     * Each operation has its own LiveData, so results of different calls never overwrite one
     * another. A repeat call to the same operation replaces its previous value.
     */
    private var mutableBluBoxLoginCredentialResponseLiveData =
        MutableLiveData<Result<BluBoxLoginDetailResponse?>>()
    private var mutableBluboxLogin = MutableLiveData<Result<LoginResponse>>()
    private var mutableBluboxRefreshLogin = MutableLiveData<Result<LoginResponse>>()
    private var mutableGenerateBluboxCredential =
        MutableLiveData<Result<GenerateCredentialResponse>>()
    private var mutableSyncPersonCard = MutableLiveData<Result<SyncPersonCardsResponse>>()
    private var mutableUnlockDevice = MutableLiveData<Result<BluBoxDeviceInformation>>()

    fun bluboxLogin(email: String, password: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the suspend call, so observers can show progress first.
                // The repository's result, which may itself be an error Result, then replaces it.
                mutableBluboxLogin.value = Result.Loading
                mutableBluboxLogin.value =
                    repository.bluboxLogin(email, password)
            } catch (ex: Exception) {
                // When the exception has no message, toString on the null yields the text "null",
                // so observers still get a non-null string.
                mutableBluboxLogin.value =
                    Result.Error(ex.message.toString())
            }
        }
    }

    fun generateCredential() {
        viewModelScope.launch {
            try {
                mutableGenerateBluboxCredential.value = Result.Loading
                mutableGenerateBluboxCredential.value =
                    repository.generateCredential()
            } catch (ex: Exception) {
                mutableGenerateBluboxCredential.value =
                    Result.Error(ex.message.toString())
            }
        }
    }

    /**
     * This getter widens the field to LiveData, so observers cannot post to it.
     */
    fun getBluBoxLoginCredentialLiveData(): LiveData<Result<BluBoxLoginDetailResponse?>> {
        return mutableBluBoxLoginCredentialResponseLiveData
    }

    fun getBluBoxLoginCredentials() {
        viewModelScope.launch {
            try {
                mutableBluBoxLoginCredentialResponseLiveData.value = Result.Loading
                mutableBluBoxLoginCredentialResponseLiveData.value =
                    repository.getBluBoxLoginCredentials()
            } catch (ex: Exception) {
                mutableBluBoxLoginCredentialResponseLiveData.value =
                    Result.Error(ex.message.toString())
            }
        }
    }

    /**
     * Observers of this login event see Loading first, then the outcome for each bluboxLogin call.
     */
    fun getBluboxLoginEvent(): LiveData<Result<LoginResponse>> {
        return mutableBluboxLogin
    }

    fun getBluboxRefreshLoginEvent(): LiveData<Result<LoginResponse>> {
        return mutableBluboxRefreshLogin
    }

    fun getGenerateBluboxCredentialEvent(): LiveData<Result<GenerateCredentialResponse>> {
        return mutableGenerateBluboxCredential
    }

    fun getSyncPersonCardEvent(): LiveData<Result<SyncPersonCardsResponse>> {
        return mutableSyncPersonCard
    }

    fun getUnlockDeviceEvent(): LiveData<Result<BluBoxDeviceInformation>> {
        return mutableUnlockDevice
    }

    /**
     * Unlike the other getters, this one returns the MutableLiveData type itself.
     */
    fun observeOnBluboxState(): MutableLiveData<String> {
        return mutableBluboxStateLiveData
    }

    fun refreshLogin() {
        viewModelScope.launch {
            try {
                mutableBluboxRefreshLogin.value = Result.Loading
                mutableBluboxRefreshLogin.value =
                    repository.refreshLogin()
            } catch (ex: Exception) {
                mutableBluboxRefreshLogin.value =
                    Result.Error(ex.message.toString())
            }
        }
    }

    /**
     * Nothing is published for this call, so the UI never learns whether the log was saved.
     */
    fun saveAccessLog(accessLogRequest: AccessLogRequest) {
        viewModelScope.launch {
            accessLogRepo.saveAccessLogs(accessLogRequest)
        }
    }

    /**
     * The activity is passed straight to the repository inside the coroutine. Nothing reports back
     * when scanning starts.
     */
    fun startBluBoxScanService(baseActivity: BaseActivity) {
        viewModelScope.launch {
            repository.startScanService(baseActivity)
        }
    }

    fun syncPersonCard() {
        viewModelScope.launch {
            try {
                mutableSyncPersonCard.value = Result.Loading
                mutableSyncPersonCard.value =
                    repository.syncPersonCard()
            } catch (ex: Exception) {
                mutableSyncPersonCard.value =
                    Result.Error(ex.message.toString())
            }
        }
    }

    /**
     * Pulls the cards shared with the signed-in user into the SDK as well; a failure is only
     * logged.
     */
    fun syncSharedCards() {
        viewModelScope.launch {
            try {
                // Only the logged message records a failure here; no LiveData tells observers how
                // the sync ended.
                repository.syncSharedCards()
            } catch (ex: Exception) {
                Timber.d("BluboxViewModel-syncSharedCards-error: ${ex.message}")
            }
        }
    }

    fun unlockBluboxDoor(deviceInformation: BluBoxDeviceInformation) {
        // The device id is logged before the coroutine starts, so it is recorded even if the
        // launch is later cancelled.
        Timber.d("BluboxViewModel-unlockBluboxDoor-deviceId: ${deviceInformation.deviceId}")
        viewModelScope.launch {
            try {
                mutableUnlockDevice.value = Result.Loading
                // Unlocking works by transferring credentials to the chosen device. Success
                // carries a BluBoxDeviceInformation back to observers.
                mutableUnlockDevice.value =
                    repository.transferCredentials(deviceInformation)
            } catch (ex: Exception) {
                mutableUnlockDevice.value =
                    Result.Error(ex.message.toString())
            }
        }
    }
}
