/*
 * Holds the edit-profile form text and a per-field enabled flag, defaulting to empty text and
 * enabled fields.
 */
package com.garlero.riseliving.ui.common.editProfile

data class EditProfileUIState(
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phoneNumber: String = "",
    val enableFirstName: Boolean = true,
    val enableLastName: Boolean = true,
    val enableEmail: Boolean = true,
    val enablePhoneNumber: Boolean = true
)
