/*
 * Gson model for the reply to a post-like update, holding a nullable status code and message.
 */
package com.garlero.riseliving.models.resident.common.community.newsfeed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLikePostResponse (

    @SerializedName("code") @Expose
    var code: Int? = null,

    @SerializedName("message") @Expose
    var message: String? = null

)
