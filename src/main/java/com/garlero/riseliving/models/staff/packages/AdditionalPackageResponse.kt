/*
 * Wraps one list response, carrying an error, a message, a count and the parsed package items.
 */
package com.garlero.riseliving.models.staff.packages

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AdditionalPackageResponse {

    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("count")
    @Expose
    var listCount: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<AdditionalPackageItem>? = null

    /**
     * Not annotated, so it is set only in code after parsing.
     */
    var errorMessage: String? = null
}
