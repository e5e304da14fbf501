/*
 * Connects the settings screen to ISettingsRepository. uploadSettingsToServer launches a coroutine
 * in viewModelScope that publishes Loading and then the repository's Result to a private
 * MutableLiveData, which observers read through the read-only updateSettingsEvent.
 */
package com.garlero.riseliving.ui.common.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val repo: ISettingsRepository
) : ViewModel() {
    private val mutableUpdateSettingsEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    val updateSettingsEvent: LiveData<Result<UpdateUserProfileResponse>> get() = mutableUpdateSettingsEvent

    private val mutableDeleteUserAccountEvent = MutableLiveData<Result<UpdateUserProfileResponse>>()
    val deleteUserAccountEvent: LiveData<Result<UpdateUserProfileResponse>> get() = mutableDeleteUserAccountEvent

    fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest) {
        viewModelScope.launch {
            try {
                // Loading is posted before the suspend call, so observers see it first. Because
                // viewModelScope runs on the main dispatcher, assigning value directly is allowed
                // here.
                mutableUpdateSettingsEvent.value = Result.Loading
                val loginResult = repo.uploadSettingsToServer(updateUserProfileRequest)
                mutableUpdateSettingsEvent.value = loginResult
            } catch (e: Exception) {
                // The repository already returns a Failure for its own exceptions, so this only
                // handles what escapes it, and it passes the exception on without rewrapping.
                mutableUpdateSettingsEvent.value = Result.Failure(e)
            }
        }
    }
}
