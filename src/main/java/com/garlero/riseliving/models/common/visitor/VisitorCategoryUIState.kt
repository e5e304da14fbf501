/*
 * Immutable screen state for visitor categories: progress display with optional message id, text
 * message, and loaded list.
 */
package com.garlero.riseliving.models.common.visitor

data class VisitorCategoryUIState(
    val showProgressBar: Boolean = false,
    val progressBarMessageId: Int? = null,
    val message: String? = null,
    val visitorCategoryList: ArrayList<VisitorCategoryData>? = null
)
