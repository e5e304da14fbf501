/*
 * Holds the JSON "key" and "value" strings; isSelected, without @SerializedName, defaults to
 * false.
 */
package com.garlero.riseliving.models.common.visitor

import com.google.gson.annotations.SerializedName

data class VisitorCategoryData(
    @SerializedName("key")
    var key: String? = null,

    @SerializedName("value")
    var value: String? = null,

    var isSelected: Boolean = false
    )
