/*
 * Gson envelope for the submitted-forms list: a numeric status code and the entries, each null
 * when absent.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubmittedFormsListResponse {

    @Expose
    @SerializedName("code")
    var code: Int? = null

    @Expose
    @SerializedName("results")
    var results: ArrayList<SubmittedFormListItem>? = null
}
