/*
 * Holds the valet list reply: msg, ValetItem data, and an errorMessage that ValetRepository sets
 * on failure.
 */
package com.garlero.riseliving.ui.resident.valet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ValetListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var data: List<ValetItem>? = null
    var errorMessage: String? = null
}
