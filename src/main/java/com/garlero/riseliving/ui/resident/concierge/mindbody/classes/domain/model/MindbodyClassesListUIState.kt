/*
 * Holds the screen state for the class list; every field has a default, so a bare constructor
 * gives an idle, empty state with the previous button disabled.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

data class MindbodyClassesListUIState(

    val isLoading: Boolean = false,
    val classesBetweenDates: ClassesDate? = null,
    val classesList: ArrayList<MindbodyClassUiState> = arrayListOf(),
    val disablePreviousButton: Boolean = true,
    val errorMessage: String? = null,
    val showEmptyListMessage:Boolean = false,
    val shouldNotifyList:Boolean = false

    )
