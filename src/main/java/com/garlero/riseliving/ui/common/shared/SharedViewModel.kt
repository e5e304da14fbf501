/*
 * Hilt-injected view model that runs three repository calls in viewModelScope, so each call is
 * cancelled when the view model is cleared. Only the home check reports a result, through
 * homeCheckEvent; the QR-code and PIN-reset calls discard their results and print any exception.
 */
package com.garlero.riseliving.ui.common.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.LanguageMaster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SharedViewModel @Inject constructor(
    val repo: SharedRepository
) : ViewModel() {
    private var mHomeCheckEvent = MutableLiveData<Boolean>()
    val homeCheckEvent: LiveData<Boolean> get() = mHomeCheckEvent
    var userSelectedLocale: LanguageMaster? = null

    fun getQrCode() {
        viewModelScope.launch {
            try {
                repo.getQRCode()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun homeCheckApi() {
        viewModelScope.launch {
            try {
                // viewModelScope runs on the main thread, so setting value directly is allowed;
                // any exception from the repository becomes false, so observers see one failure
                // value whatever the cause.
                mHomeCheckEvent.value = repo.homeCheckApi()
            } catch (e: Exception) {
                mHomeCheckEvent.value = false
            }
        }
    }

    fun resetPinCode() {
        viewModelScope.launch {
            try {
                repo.resetPinCode()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
