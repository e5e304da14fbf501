/*
 * Gson target for a list of forms, holding a status code and the results list, which stays null
 * when the key is absent.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FormsListResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<FormListItem>? = null

}
