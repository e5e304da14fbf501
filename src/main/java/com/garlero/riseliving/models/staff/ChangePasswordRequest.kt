/*
 * Carries the fields of a password change request, each sent field nullable so that unset ones
 * stay null.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordRequest {

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String? = null

    @SerializedName("confirm_password")
    @Expose
    var confirmPassword: String? = null

    @SerializedName("current_password")
    @Expose
    var currentPassword: String? = null

    @SerializedName("hash_code")
    @Expose
    var hashCode: String? = null

    @SerializedName("password")
    @Expose
    var password: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    /**
     * Marked transient, so Gson leaves it out of the JSON; it only carries a local flag that is
     * true unless changed.
     */
    @Transient
    var isChangePassword: Boolean = true
}
