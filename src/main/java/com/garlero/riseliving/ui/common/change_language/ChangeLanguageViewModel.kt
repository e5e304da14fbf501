/*
 * Exposes the result of a language change to the UI as LiveData. Each updateLanguage call first
 * emits Loading and then emits the repository's Result.
 */
package com.garlero.riseliving.ui.common.change_language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.ChangeLanguageResponse
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.models.common.Result
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ChangeLanguageViewModel @Inject constructor(
    val repo: IChangeLanguageRepository
) : ViewModel() {
    /**
     * Private, so only this ViewModel writes states; observers read them through the read-only
     * changeLanguageEvent.
     */
    private var mutableChangeLanguageEvent =
        MutableLiveData<Result<ChangeLanguageResponse>>()
    val changeLanguageEvent: LiveData<Result<ChangeLanguageResponse>>
        get() = mutableChangeLanguageEvent

    fun updateLanguage(languageMaster: LanguageMaster) {
        viewModelScope.launch {
            try {
                mutableChangeLanguageEvent.value = Result.Loading
                mutableChangeLanguageEvent.value = repo.updateLanguage(languageMaster)
            } catch (exception: Exception) {
                // Catches anything the repository throws, so observers still receive a Failure
                // after Loading.
                mutableChangeLanguageEvent.value = Result.Failure(exception)
            }
        }
    }
}
