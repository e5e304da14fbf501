/*
 * Gson model for the profile update reply, holding a nullable status code and message.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserProfileResponse (

    @SerializedName("code") @Expose
    var code: Int? = null,

    @SerializedName("message") @Expose
    var message: String? = null
)
