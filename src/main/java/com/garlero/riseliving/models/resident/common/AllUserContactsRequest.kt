/*
 * Gson-mapped request body asking for the contacts of one property, narrowed by a numeric user
 * type id.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AllUserContactsRequest {

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: Int? = null
}
