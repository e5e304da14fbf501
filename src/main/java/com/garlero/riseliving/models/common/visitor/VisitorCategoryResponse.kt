/*
 * Parses "data" into a list of visitor categories and "msg" into a message; either may be null.
 */
package com.garlero.riseliving.models.common.visitor

import com.google.gson.annotations.SerializedName

data class VisitorCategoryResponse(
    @SerializedName("data")
    var visitorCategoryData: ArrayList<VisitorCategoryData>? = null,

    @SerializedName("msg")
    var msg: String? = null
)
