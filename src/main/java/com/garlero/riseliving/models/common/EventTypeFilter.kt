/*
 * Plain pair of an event type and its checked state.
 */
package com.garlero.riseliving.models.common

data class EventTypeFilter(
    var eventType: String = "",
    var isChecked: Boolean = false
)
