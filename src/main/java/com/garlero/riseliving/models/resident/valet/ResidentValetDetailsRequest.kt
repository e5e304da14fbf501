/*
 * Request body asking for a resident's valet details, identified by service, user and property
 * ids.
 */
package com.garlero.riseliving.models.resident.valet

import javax.inject.Inject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResidentValetDetailsRequest @Inject constructor() {
    @SerializedName("service_id")
    @Expose
    var service_id: String? = null

    @SerializedName("users_id")
    @Expose
    var users_id: String? = null

    /**
     * Non-null with a false default, so the flag has a value even when the caller never sets it.
     */
    @SerializedName("make_true")
    @Expose
    var make_true: Boolean = false

    @SerializedName("property_id")
    @Expose
    var property_id: String? = null
}
