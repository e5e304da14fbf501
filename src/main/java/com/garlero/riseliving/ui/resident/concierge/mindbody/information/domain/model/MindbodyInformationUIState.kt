package com.garlero.riseliving.ui.resident.concierge.mindbody.information.domain.model

/**
 * Starts in loading with every section hidden, until loaded data sets the flags.
 */
data class MindbodyInformationUIState(
    val isLoading: Boolean = true,
    val informationText: String? = null,
    val heatMapLinkUrl: String? = null,
    val shouldShowMindbodyInformationView: Boolean = false,
    val shouldShowHeatMapButton: Boolean = false,
    val shouldShowHeatMapLinkView: Boolean = false,
    val loadWebView: Boolean = false,
    val shouldShowErrorMessage: Boolean = false,
    val showProgress: Boolean = false
)
