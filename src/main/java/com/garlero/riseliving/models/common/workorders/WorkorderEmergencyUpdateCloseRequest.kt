/*
 * Holds the body sent to close an emergency work order. Gson writes each property under the
 * snake_case key in its @SerializedName, so the Kotlin names never reach the JSON.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WorkorderEmergencyUpdateCloseRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    /**
     * Amounts are Strings, not numbers, so any number formatting is up to the code that fills
     * them.
     */
    @SerializedName("amount_due")
    @Expose
    var amountDue: String? = null

    @SerializedName("amount_paid")
    @Expose
    var amountPaid: String? = null

    @SerializedName("closure_note")
    @Expose
    var closureNote: String? = null

    @SerializedName("closure_type")
    @Expose
    var closureType: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

}
