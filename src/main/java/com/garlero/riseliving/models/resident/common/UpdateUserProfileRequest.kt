/*
 * Gson request body for updating a resident's profile, naming the property and user and carrying
 * name, email, password, phone, emergency contact and the kiosk, visitor-call and chat settings.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * isAllowedInKiosk is non-null with a false default, so it is always sent, even when unset; the
 * other flags are nullable, and Gson's default serializer omits null fields, so unset ones are
 * left out of the JSON.
 */
class UpdateUserProfileRequest (

    @SerializedName("property_id") @Expose
    var propertyId: String? = null,

    @SerializedName("user_id") @Expose
    var userId: String? = null,

    @SerializedName("firstname") @Expose
    var firstname: String? = null,

    @SerializedName("lastname") @Expose
    var lastname: String? = null,

    @SerializedName("email") @Expose
    var email: String? = null,

    @SerializedName("password") @Expose
    var password: String? = null,

    @SerializedName("phone_no") @Expose
    var phoneNo: String? = null,

    @SerializedName("is_allowed_in_kiosk") @Expose
    var isAllowedInKiosk: Boolean = false,


    @SerializedName("enable_call_for_visitor") @Expose
    var enableCallForVisitor: Boolean? = null,

    @SerializedName("enable_call_for_visitor_video") @Expose
    var enableCallForVisitorVideo: Boolean? = null,

    @SerializedName("available_for_chat") @Expose
    var availableForChat: Boolean? = null,

    @SerializedName("available_for_group_chat") @Expose
    var availableForGroupChat: Boolean? = null,

    @SerializedName("emergency_contact") @Expose
    var emergencyContact: String? = null

)
