/*
 * Gson-mapped request body that pairs an integer rating with the service_id it is given to.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddRaitingRequest {

    @Expose
    @SerializedName("rating")
    var rating: Int? = null

    @Expose
    @SerializedName("service_id")
    var serviceId: String? = null
}
