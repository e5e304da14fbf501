/*
 * Gson target for a reply holding one count, which stays null when the key is absent.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsCount {

    @Expose
    @SerializedName("count")
    var count: Int? = null

}
