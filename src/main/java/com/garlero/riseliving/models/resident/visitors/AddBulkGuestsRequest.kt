/*
 * Gson request body for adding several guests at once: a list of guest entries plus unit, resident
 * and notify IDs, with type preset to "bulk".
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddBulkGuestsRequest {
    /**
     * Starts as an empty list rather than null, so callers add one GuestsDatum per guest without a
     * null check.
     */
    @Expose
    @SerializedName("guests_data")
    var guestsData = java.util.ArrayList<GuestsDatum>()

    @SerializedName("type")
    @Expose
    var type: String? = "bulk"

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    class GuestsDatum {
        @SerializedName("firstname")
        @Expose
        var firstname: String? = null

        @SerializedName("lastname")
        @Expose
        var lastname: String? = null

        @SerializedName("email")
        @Expose
        var email: String? = null

        /**
         * Serialized under the key "phone_no" although the property is named phone.
         */
        @SerializedName("phone_no")
        @Expose
        var phone: String? = null
    }

}
