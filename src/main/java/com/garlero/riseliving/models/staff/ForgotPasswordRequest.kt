/*
 * Carries the email for a password reset request, with is_app sent as a JSON boolean once it is
 * set.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordRequest {

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

}
