/*
 * Models a unit list reply: a message plus a data object that carries a count, a timestamp and the
 * UnitModel results. Gson reads it, and it is not a Realm object.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.UnitModel

open class UnitListResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var unitListData: UnitListData? = null


    /**
     * Because this class is inner, code can only build it through an existing UnitListResponse
     * instance.
     */
    inner class UnitListData {

        @SerializedName("count")
        @Expose
        var count: Int? = null

        @SerializedName("timestamp")
        @Expose
        var timeStamp: String? = null

        @SerializedName("results")
        @Expose
        var result: ArrayList<UnitModel>? = null
    }
}
