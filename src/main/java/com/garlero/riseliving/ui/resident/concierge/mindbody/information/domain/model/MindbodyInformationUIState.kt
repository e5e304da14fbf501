/*
 * Holds the immutable state of the Mindbody information screen. The defaults start it loading with
 * every section hidden, and updates are made through copy.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model

data class MindbodyInformationUIState(
    val isLoading: Boolean = true,
    val mindbodyInformationText: String? = null,
    val heatMapUrl: String? = null,
    val isInformationVisible: Boolean = false,
    val isHeatMapButtonVisible: Boolean = false,
    val isHeatMapVisible: Boolean = false,
    val isHeatMapEnabled: Boolean = false,
    val isHeatMapFullScreen: Boolean = false,
    val isErrorVisible: Boolean = false,
    val showProgress: Boolean = false
)
