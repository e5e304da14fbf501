/*
 * Gson model for one optional email address, mapped to the JSON key "email".
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToEmailModel {
    @SerializedName("email")
    @Expose
    var email: String? = null
}
