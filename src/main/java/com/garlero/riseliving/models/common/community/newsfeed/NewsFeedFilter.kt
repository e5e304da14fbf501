/*
 * Immutable set of news feed filter and sort choices; every text field defaults to empty, and only
 * postFilter may be null.
 */
package com.garlero.riseliving.models.common.community.newsfeed

data class NewsFeedFilter(
    val filterType: String = "",
    val filterName: String = "",
    val sortOrder: String = "",
    val sortField: String = "",
    val postFilter: String? = "",
    val startDate: String = "",
    val endDate: String = "",
    val isFilterVisible: Boolean = false
) {

}
