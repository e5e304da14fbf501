/*
 * Request body for valet details; every field defaults to an empty string, so Gson always writes
 * all four keys, and make_true goes out as a string.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValetDetailsRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    @SerializedName("service_id")
    @Expose
    var serviceId: String = ""

    @SerializedName("make_true")
    @Expose
    var makeTrue: String = ""
}
