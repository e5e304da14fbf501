/*
 * Holds the user-profile screen's state and turns taps and data requests into LiveData events that
 * the profile's view observes. Network work goes through the injected repository inside
 * viewModelScope. Most requests first publish Result.Loading, then the repository's Result, or
 * Result.Failure if the call throws. Navigation and screenshot signals are one-shot: a value is
 * set and then at once replaced with a neutral value (0, "" or Idle). Only observers active at
 * that moment see the real value.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.GetQRCodeResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ScreenshotState
import com.garlero.riseliving.models.common.UserProfileMaster
import com.garlero.riseliving.models.resident.common.GenerateAddPinCodeResponse
import com.garlero.riseliving.models.resident.common.GetProfileInfoResponse
import com.garlero.riseliving.models.resident.user.AccountDeleteRequest
import com.garlero.riseliving.models.resident.user.AccountDeleteResponse
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.utils.BaseUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    val app: Application,
    val repo: IUserProfileRepository
)  : AndroidViewModel(app) {

    private val mutableQrCodeEvent = MutableLiveData<Result<GetQRCodeResponse>>()
    val qrCodeEvent: LiveData<Result<GetQRCodeResponse>> get() = mutableQrCodeEvent

    private val mutableUserProfileEvent = MutableLiveData<UserProfileMaster>()
    val userProfileEvent: LiveData<UserProfileMaster> get() = mutableUserProfileEvent

    private val mutableGeneratePinCodeEvent = MutableLiveData<Result<GenerateAddPinCodeResponse>>()
    val generatePinCodeEvent: LiveData<Result<GenerateAddPinCodeResponse>> get() = mutableGeneratePinCodeEvent

    private val mutableOpenScreenEvent = MutableLiveData<Int>()
    val openScreenEvent: LiveData<Int> get() = mutableOpenScreenEvent

    private val mutableOpenActivityEvent = MutableLiveData<String>()
    val openActivityEvent: LiveData<String> get() = mutableOpenActivityEvent

    private val mutableLogOutEvent = MutableLiveData<Result<LogOutResponse>>()
    val logOutEvent: LiveData<Result<LogOutResponse>> get() = mutableLogOutEvent

    private val mutableSnackBarEvent = MutableLiveData<String>()
    val snackBarEvent: LiveData<String> get() = mutableSnackBarEvent

    private val mutableProfileInfoEvent = MutableLiveData<Result<GetProfileInfoResponse>>()
    val profileInfoEvent: LiveData<Result<GetProfileInfoResponse>> get() = mutableProfileInfoEvent

    private val mutableAccountDeleteEvent =
        MutableLiveData<Result<AccountDeleteResponse>>()
    val userAccountDeleteEvent: LiveData<Result<AccountDeleteResponse>> get() = mutableAccountDeleteEvent

    private val mutableScreenshotEvent = MutableLiveData<ScreenshotState>()
    val screenshotEvent: LiveData<ScreenshotState> get() = mutableScreenshotEvent

    fun deleteUserAccount(
        userId : String,
        accountDeleteRequest: AccountDeleteRequest
    ){
        viewModelScope.launch {
            try {
                // also returns the same LiveData, so Loading is published first and then
                // overwritten with the repository's Result once the suspend call returns. Both
                // sets run on the main thread, which viewModelScope uses by default.
                mutableAccountDeleteEvent.also { it.value = Result.Loading }
                    .value = repo.deleteUserAccount(userId, accountDeleteRequest)
            }catch (e :Exception){
                e.printStackTrace()
                // Failure replaces the Loading state; it is the only value published when the
                // repository throws.
                mutableAccountDeleteEvent.also { it.value = Result.Failure(e) }
            }
        }
    }

    fun enableScreenshot() {
        try {
            // setValue delivers Enabled to active observers synchronously before the finally block
            // switches to Idle. An observer attached later receives only Idle.
            mutableScreenshotEvent.also { it.value = ScreenshotState.Enabled }
        }finally {
            mutableScreenshotEvent.also { it.value = ScreenshotState.Idle }
        }
    }

    fun fetchProfileInfo() {
        viewModelScope.launch {
            try {
                // No Loading state is emitted here, so observers receive only the final Result or
                // a Failure.
                mutableProfileInfoEvent.also { it.value = repo.getProfileInfo() }
            } catch (e : Exception) {
                mutableProfileInfoEvent.also { it.value = Result.Failure(e) }
            }
        }
    }

    fun homeCheckApi(){
        viewModelScope.launch {
            // The returned value is not published to any LiveData, so observers get no event from
            // this call.
            repo.homeCheckApi()
        }
    }

    fun getQrCode() {
        viewModelScope.launch {
            try {
                // Each call publishes Loading again, even if an earlier QR request is still
                // running.
                mutableQrCodeEvent.also { it.value = Result.Loading }
                    .value = repo.getQRCode()
            } catch (e : Exception) {
                mutableQrCodeEvent.also { it.value = Result.Failure(e) }
            }
        }
    }

    fun resetPinCode() {
        viewModelScope.launch {
            try {
                // Same Loading-then-Result sequence as the other requests; a thrown exception
                // becomes Failure on generatePinCodeEvent.
                mutableGeneratePinCodeEvent.also { it.value = Result.Loading }
                    .value = repo.generatePinCode()
            } catch (e : Exception) {
                mutableGeneratePinCodeEvent.also { it.value = Result.Failure(e) }
            }
        }
    }

    fun openScreen(screenNumber : Int) {
        try {
            // The number reaches active observers at once; the reset to 0 stops it replaying
            // when the profile's view is created again, so observers must ignore 0.
            mutableOpenScreenEvent.also { it.value = screenNumber }
        } finally {
            mutableOpenScreenEvent.also { it.value = 0 }
        }
    }

    /**
     * An option row of the profile list was tapped; [option] is its label.
     */
    fun onOptionSelected(option: String) {
        // Labels are compared with string resources resolved at call time. For example, a label
        // equal to common_settings leads to openScreen(1). Any label that matches none of the
        // four, including an unknown one, is passed unchanged to startActivity.
        when (option) {
            app.getString(R.string.common_signout) -> logout()
            app.getString(R.string.common_settings) -> openScreen(SCREEN_SETTINGS)
            app.getString(R.string.common_about_the_app) -> openScreen(SCREEN_ABOUT_APP)
            app.getString(R.string.common_support) -> openScreen(SCREEN_SUPPORT)
            else -> startActivity(option)
        }
    }

    companion object {
        /**
         * Codes sent on openScreenEvent start at 1 because 0 is the reset value that observers
         * skip.
         */
        const val SCREEN_SETTINGS = 1
        const val SCREEN_ABOUT_APP = 2
        const val SCREEN_SUPPORT = 3
    }

    fun startActivity(name: String) {
        try {
            // The label reaches active observers immediately; the reset to "" stops it from
            // replaying, so observers must treat "" as no request.
            mutableOpenActivityEvent.also { it.value = name }
        }finally {
            mutableOpenActivityEvent.also { it.value = "" }
        }
    }

    fun logout() {
        viewModelScope.launch {
            try {
                // When offline, no logout request is made and logOutEvent stays unchanged; only
                // the snackbar message is sent.
                if (BaseUtil.checkConnection(app).not()) {
                    mutableSnackBarEvent.also { it.value = app.getString(R.string.common_enable_internet) }
                } else {
                    // Loading is published only after the connection check passes.
                    mutableLogOutEvent.also { it.value = Result.Loading }
                        .value = repo.logoutUser()
                }
            } catch (e : Exception) {
                mutableLogOutEvent.also { it.value = Result.Failure(e) }
            }finally {
                // Runs on every path, including after a failure, so any message is cleared once
                // delivered. Observers must ignore the empty string.
                mutableSnackBarEvent.value = ""
            }
        }
    }
}
