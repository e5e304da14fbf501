/*
 * Gson model for the reply to a profile picture upload, holding a status code, message and the
 * stored picture path.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUserProfilePictureResponse (

    @SerializedName("code") @Expose
    var code: Int? = null,

    @SerializedName("message") @Expose
    var message: String? = null,

    @SerializedName("path") @Expose
    var path: String? = null

) {
    /**
     * Not mapped from the reply, so it keeps its empty default unless the caller sets it.
     */
    var errorMessage: String? = ""
}
