/*
 * Wraps a category list reply: a numeric code plus a list of VendorCategory items, both null when
 * absent from the JSON.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CategoryListResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: ArrayList<VendorCategory>? = null
}
