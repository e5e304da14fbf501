/*
 * Body for rejecting a reservation. It shares the confirm request's identity and name fields, but
 * carries a reason instead of a closure note and amounts.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RejectReservationRequest {

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    /**
     * Serialized as "reason"; under Gson's default settings, a null value leaves the key out.
     */
    @SerializedName("reason")
    @Expose
    var reason: String? = null

    @SerializedName("is_add_charge_required")
    @Expose
    var isAddChargeRequired: Boolean? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    /**
     * A plain string; no format is checked before sending.
     */
    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

}
