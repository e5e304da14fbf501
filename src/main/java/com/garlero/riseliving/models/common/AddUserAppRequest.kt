/*
 * Gson request body for creating an app user, sending each property under the snake_case key named
 * in its SerializedName.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddUserAppRequest {
    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("password")
    var password: String? = null

    @Expose
    @SerializedName("confirm_password")
    var confirmPassword: String? = null

    @Expose
    @SerializedName("phone_no")
    var phoneNo: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("app_type")
    var appType: String? = null

    /**
     * The property is named unitNumber but is sent under the units_id key.
     */
    @Expose
    @SerializedName("units_id")
    var unitNumber: String? = null

    /**
     * Defaults to an empty string rather than null, unlike every other field here.
     */
    @Expose
    @SerializedName("bundle_identifier")
    var bundleIdentifier: String = ""
}
