/*
 * Carries the user type and property for a contact request, with user_type_id sent as a JSON
 * number that defaults to 0.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactRequest {

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    @SerializedName("property_id")
    @Expose
    var property_id: String = ""

}
