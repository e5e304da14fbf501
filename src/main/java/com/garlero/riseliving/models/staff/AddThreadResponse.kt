/*
 * Holds the reply to adding a thread message; a missing code stays null, while a missing message
 * or comment_id stays empty.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("comment_id")
    @Expose
    var commentId: String = ""

}
