/*
 * Gson request body sending property and endpoint ids under snake_case keys, unlike the camel-case
 * invitation request, with no user type.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class HidSubscriptionInvitationCodeRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null
}
