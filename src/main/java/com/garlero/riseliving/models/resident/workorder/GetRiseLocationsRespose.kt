/*
 * Reads a locations reply: a status code, text taken from the msg key, and two separate Location
 * lists from the data and result keys. Either list may be the one the reply fills, and each stays
 * null when its key is missing.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.Location
import io.realm.RealmList

class GetRiseLocationsRespose {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var entrataLocationList: RealmList<Location>? = null

    @SerializedName("result")
    @Expose
    var result: RealmList<Location>? = null

}
