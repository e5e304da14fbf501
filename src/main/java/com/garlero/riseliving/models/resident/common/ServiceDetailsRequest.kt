/*
 * Request body asking for one service's details by user, property and service id.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ServiceDetailsRequest {

    @Expose
    @SerializedName("users_id")
    var usersId: String = ""

    @Expose
    @SerializedName("property_id")
    var propertyId: String = ""

    /**
     * Both flags start as true and are non-null, so Gson always writes them.
     */
    @Expose
    @SerializedName("service")
    var service: Boolean = true

    @Expose
    @SerializedName("make_true")
    var makeTrue: Boolean = true

    @Expose
    @SerializedName("service_id")
    var serviceId: String = ""
}
