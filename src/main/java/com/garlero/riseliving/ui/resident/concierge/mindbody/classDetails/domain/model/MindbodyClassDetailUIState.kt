/*
 * Immutable snapshot of the class-detail screen: the class text arrives as nullable strings, and
 * each visible element has its own boolean toggle.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

/**
 * Every property has a default, so a no-argument instance shows no text and hides every button,
 * label and progress bar; nothing here keeps the toggles mutually exclusive.
 */
data class MindbodyClassDetailUIState(
    val className: String? = null,
    val classTimings: String? = null,
    val classDescription: String? = null,
    val classLocation: String? = null,
    val classInstructor: String? = null,
    val availableSpots: String? = null,
    val imageUrl: String? = null,
    val showBookClass: Boolean = false,
    val showProgressBar: Boolean = false,
    val showCancelClass: Boolean = false,
    val progressBarMessageId: Int? = null,
    val message: String? = null,
    val shouldShowUserRegisterLoading: Boolean = false,
    val titleId: Int? = null,
    val showRegisterMindbodyButton: Boolean = false,
    val showPaymentRequiredLabel: Boolean = false,
    val showNoSpotsAvailable: Boolean = false,
    val showPayForClass: Boolean = false
)
