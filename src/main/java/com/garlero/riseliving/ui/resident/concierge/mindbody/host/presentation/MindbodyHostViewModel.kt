/*
 * Holds the Mindbody host screen's UI state in a StateFlow and changes it in response to the
 * registration flow and to user actions. The starting state decides whether to offer registration
 * by checking whether the repository's user id is empty. registerUser collects each Result from
 * the registration use case and turns Loading, Success and Failure into changes to the loading
 * flag, message and title. A thrown exception is handled like a Failure. After a message is shown,
 * callers clear it with clearErrorMessage or displayRegisterUser.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyHostUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.FetchMindbodyConfigurationUseCase
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.usecase.RegisterMindbodyUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MindbodyHostViewModel @Inject constructor(
    val useCase: FetchMindbodyConfigurationUseCase,
    private val registerMindbodyUser: RegisterMindbodyUserUseCase,
    val repository: IMindbodyHostRepository,
) : ViewModel() {

    /**
     * Set once when the view model is built, so the register option reflects the user id the
     * repository reports at that moment.
     */
    private var mutableMindbodyHostEvent: MutableStateFlow<MindbodyHostUIState> =
        MutableStateFlow(
            MindbodyHostUIState(
                shouldShowRegisterOption = repository.getMindBodyUserId().isEmpty()
            )
        )
    val mindbodyHostEvent: StateFlow<MindbodyHostUIState> = mutableMindbodyHostEvent

    fun clearErrorMessage() {
        mutableMindbodyHostEvent.update { it.copy(message = null) }
    }

    /**
     * Reads the user id again, so an id stored after construction now hides the register option;
     * also clears the message and title.
     */
    fun displayRegisterUser() {
        mutableMindbodyHostEvent.update {
            it.copy(
                shouldShowRegisterOption = repository.getMindBodyUserId().isEmpty(),
                message = null,
                titleId = null
            )
        }
    }

    fun fetchMindbodyInformationFromServer() {
        viewModelScope.launch {
            try {
                useCase.invoke()
            } catch (exception: Exception) {
                // The exception is only logged, and the UI state stays as it was.
                exception.printStackTrace()
            }
        }
    }

    fun registerUser() {
        viewModelScope.launch {
            try {
                // Collection lasts until the flow completes; each update applies its copy to the
                // latest state, so fields not named keep their current values.
                registerMindbodyUser.invoke().collect { result ->
                    when (result) {
                        is Result.Failure -> mutableMindbodyHostEvent.update {
                            it.copy(
                                isLoading = false,
                                message = result.exception.message
                            )
                        }

                        Result.Loading -> mutableMindbodyHostEvent.update {
                            it.copy(
                                isLoading = true,
                                message = "",
                                titleId = null
                            )
                        }

                        is Result.Success -> mutableMindbodyHostEvent.update {
                            // A non-null titleId marks the message as a success notice; a Failure
                            // keeps whatever titleId was already set.
                            it.copy(
                                isLoading = false,
                                message = result.data.msg,
                                titleId = R.string.common_success
                            )
                        }
                    }
                }
            } catch (exception: Exception) {
                // Exceptions thrown while starting or collecting the flow stop loading and surface
                // their message, as a Failure result does.
                mutableMindbodyHostEvent.update {
                    it.copy(
                        isLoading = false,
                        message = exception.message
                    )
                }
            }
        }
    }
}
