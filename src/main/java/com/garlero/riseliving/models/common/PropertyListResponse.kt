/*
 * Wraps a property list reply: Gson puts the "msg" text in msg and the "data" object in
 * propertyListData.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.staff.PropertiesResponse

class PropertyListResponse {

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    @Expose
    @SerializedName("data")
    var propertyListData: PropertiesResponse? = null

}
