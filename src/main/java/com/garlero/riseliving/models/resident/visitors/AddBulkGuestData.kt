/*
 * Editable name, email and phone for one guest, each defaulting to empty strings.
 */
package com.garlero.riseliving.models.resident.visitors

data class AddBulkGuestData(
    var email: String? = "",
    var phoneNo: String? = "",
    var firstname: String? = "",
    var lastname: String? = ""
)
