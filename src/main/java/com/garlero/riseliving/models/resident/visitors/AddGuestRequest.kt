/*
 * Carries the body of a request that adds a guest for a resident, and Gson serializes it with each
 * property under the key in its @SerializedName. Every property starts null apart from type, and
 * nothing is validated here.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddGuestRequest {
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNo: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("residentEmail")
    @Expose
    var residentEmail: String? = null

    @SerializedName("notify_id")
    @Expose
    var notifyId: String? = null

    @SerializedName("resident_firstname")
    @Expose
    var residentFirstname: String? = null

    @SerializedName("resident_lastname")
    @Expose
    var residentLastname: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("is_forced")
    @Expose
    var isForced: Boolean? = null

    /**
     * Defaults to "single", so this key is sent even when the caller never sets it. Assigning null
     * removes that default.
     */
    @SerializedName("type")
    @Expose
    var type: String? = "single"

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * The annotations come in the reverse order of the other fields, which makes no difference to
     * Gson.
     */
    @Expose
    @SerializedName("update_confirm")
    var updateConfirm : Boolean? = null
}
