/*
 * Loads the Mindbody information text and heat-map link from an injected repository and exposes
 * one screen state that the UI observes. Creating the view model starts the fetch, and a coroutine
 * turns the repository result into visibility flags. The open and close methods then switch the
 * same state between the information view and a full-screen heat map. All changes go through a
 * single MutableStateFlow, so each step copies the previous state and changes only the fields it
 * owns.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model.MindbodyInformationUIState
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.repository.IMindbodyInformationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MindbodyInformationViewModel @Inject constructor(
    val repository: IMindbodyInformationRepository
) : ViewModel() {

    /**
     * Starts from the state type's default values. Every write below uses update, which re-runs
     * its lambda if another write lands at the same time, so no change is lost.
     */
    private val mutableMindbodyInformationEvent = MutableStateFlow(MindbodyInformationUIState())
    val mindbodyInformationEvent: StateFlow<MindbodyInformationUIState> = mutableMindbodyInformationEvent

    /**
     * The fetch starts as soon as the view model is built. It can be called again later, for
     * example to retry.
     */
    init {
        fetchMindbodyInformation()
    }

    // Prefixes "https://" when the text does not already carry an http(s) scheme.
    private fun getHeatMapURL(heatMapText: String): String {
        val hasHTTPS = heatMapText.startsWith("http") || heatMapText.startsWith("https")
        return if (hasHTTPS) heatMapText else "https://$heatMapText"
    }

    fun fetchMindbodyInformation() {
        viewModelScope.launch {
            try {
                // Turns loading on and clears any earlier error before the call, so a retry after
                // a failure hides the old error message.
                mutableMindbodyInformationEvent.update { currentState ->
                    currentState.copy(isLoading = true, isErrorVisible = false)
                }

                when (val result = repository.fetchMindbodyInformation()) {
                    // The repository answers only with Success or Failure.
                    Result.Loading -> Unit
                    is Result.Failure -> {
                        mutableMindbodyInformationEvent.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                isErrorVisible = true
                            )
                        }
                    }

                    is Result.Success -> {
                        mutableMindbodyInformationEvent.update { currentState ->
                            val mindbodyInformationText = result.data.mindbodyInformationText
                            val heatMapText = result.data.heatMapText
                            // The URL stays null when the repository sends no heat-map text.
                            val heatMapUrl = heatMapText?.let { getHeatMapURL(it) }
                            // Neither field has content, so the screen shows the error instead of
                            // the information.
                            val isContentNullOrEmpty = (mindbodyInformationText.isNullOrEmpty() && heatMapText.isNullOrEmpty())
                            // Both fields must have content for the button to show. For example,
                            // text with a null heat map shows the information but no button and no
                            // error.
                            val isContentAvailable = mindbodyInformationText.isNullOrEmpty().not() && heatMapText.isNullOrEmpty().not()
                            currentState.copy(
                                mindbodyInformationText = mindbodyInformationText,
                                heatMapUrl = heatMapUrl,
                                isInformationVisible = isContentNullOrEmpty.not(),
                                isHeatMapButtonVisible = isContentAvailable,
                                isHeatMapVisible = false,
                                isErrorVisible = isContentNullOrEmpty,
                                isLoading = false
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception from the call or the state update ends loading and shows the
                // error, the same as a Failure result.
                mutableMindbodyInformationEvent.update { currentState ->
                    currentState.copy(isLoading = false, isErrorVisible = true)
                }
            }
        }
    }

    /**
     * Hides the text and the button and shows the heat map enabled and full screen. Loading and
     * error flags are left unchanged.
     */
    fun openHeatMapView() {
        mutableMindbodyInformationEvent.update { currentState ->
            currentState.copy(
                isInformationVisible = false,
                isHeatMapButtonVisible = false,
                isHeatMapVisible = true,
                isHeatMapEnabled = true,
                isHeatMapFullScreen = true
            )
        }
    }

    /**
     * Does the reverse of openHeatMapView on the same five flags and always sets the button back
     * to visible.
     */
    fun closeHeatMapView() {
        mutableMindbodyInformationEvent.update { currentState ->
            currentState.copy(
                isInformationVisible = true,
                isHeatMapButtonVisible = true,
                isHeatMapVisible = false,
                isHeatMapEnabled = false,
                isHeatMapFullScreen = false
            )
        }
    }
}
