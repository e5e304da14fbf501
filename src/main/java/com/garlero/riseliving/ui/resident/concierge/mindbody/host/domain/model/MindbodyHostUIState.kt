/*
 * Immutable state for the Mindbody host screen, whose titleId holds a string resource id rather
 * than text.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model

import androidx.annotation.StringRes

data class MindbodyHostUIState(
    val isLoading: Boolean = false,
    val shouldShowRegisterOption: Boolean = false,
    @StringRes val titleId: Int? = null,
    val message: String? = null
)
