package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import androidx.annotation.StringRes

/**
 * One chip of the date filter: its title (a string resource, resolved into dayTitle when shown) and
 * whether it is the chosen one.
 */
data class DateFilterUiState(
    @StringRes val dayTitleId: Int,
    var dayTitle: String? = null,
    var isSelected: Boolean = false
)
