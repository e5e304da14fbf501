/*
 * Holds editable guest details, with every field defaulting to an empty string.
 */
package com.sollarix.core.model.guest

data class PendingGuest(
    var firstName: String = "",
    var lastName: String = "",
    var email: String = "",
    var phone: String = "",
)
