/*
 * Holds the display state for one class entry: fixed text fields, a mutable enrolled count, date
 * header and loading flag, and a callback that receives a class id.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

data class MindbodyClassUiState(
    val className: String,
    val classTimings: String,
    var enrolled: Int = 8,
    val location: String,
    var dateHeader: String? = null,
    var showLoading: Boolean = false,
    val startDateTime: String? = null,
    var launchClassDetail: (classId: Int) -> Unit
)
