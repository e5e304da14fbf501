/*
 * Gson request body with property and endpoint ids under snake_case keys, so the Kotlin names
 * differ from the JSON keys.
 */
package com.garlero.riseliving.models.resident.hid.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SaveHidSubscriptionCardRequest {
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null
}
