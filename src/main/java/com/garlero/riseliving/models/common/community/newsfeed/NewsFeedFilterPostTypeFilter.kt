/*
 * One post-type filter option; isChecked is mutable so it toggles in place.
 */
package com.garlero.riseliving.models.common.community.newsfeed

data class NewsFeedFilterPostTypeFilter(
    val filterName: String = "",
    val filterValue: String = "",
    var isChecked: Boolean = false
) {

}
