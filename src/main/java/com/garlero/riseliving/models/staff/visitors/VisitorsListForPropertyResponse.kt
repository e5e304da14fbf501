/*
 * Gson fills this from a visitor list reply, and list_count is its own key, so listCount need not
 * equal results.size.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.Guest

import java.util.ArrayList

class VisitorsListForPropertyResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("results")
    @Expose
    var results: ArrayList<Guest>? = null

    @SerializedName("list_count")
    @Expose
    var listCount: Int? = null

}
