/*
 * Wraps a list reply: msg plus a data object holding the results list of MaterialCategory and a
 * count. It is a plain Gson class, not a Realm object, so it keeps the items in an ArrayList.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class MaterialCategoryList {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var materialCategoryData: MaterialCategoryData? = null

    inner class MaterialCategoryData {
        @Expose
        @SerializedName("_id")
        var _id: String? = null

        @Expose
        @SerializedName("results")
        var materialCategoryList: ArrayList<MaterialCategory>? = null

        @Expose
        @SerializedName("count")
        var count: Int? = null

    }

}
