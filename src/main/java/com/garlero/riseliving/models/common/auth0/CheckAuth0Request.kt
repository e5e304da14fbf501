/*
 * Request body carrying email, action and client strings, each sent under the same-named JSON key;
 * all three default to empty strings.
 */
package com.garlero.riseliving.models.common.auth0

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckAuth0Request {
    @Expose
    @SerializedName("email")
    var email: String = ""

    @Expose
    @SerializedName("action")
    var action: String = ""

    @Expose
    @SerializedName("client")
    var client: String = ""
}
