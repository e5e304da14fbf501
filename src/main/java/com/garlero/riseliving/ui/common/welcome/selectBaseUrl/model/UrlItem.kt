/*
 * Holds one selectable base URL and whether it is currently chosen.
 */
package com.garlero.riseliving.ui.common.welcome.selectBaseUrl.model

data class UrlItem(
    val baseUrl: String?,
    var selected: Boolean = false
)
