/*
 * Carries a user id and a refresh token as a JSON body. Gson omits a null refreshToken under its
 * default settings.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateAuthTokenRequest {
    @SerializedName("user_id")
    @Expose
    var userId: String =""

    @SerializedName("refresh_token")
    @Expose
    var refreshToken : String?=null



}
