/*
 * Gson fills this from the home check reply: a status and code, whether an app update is offered
 * with its message and store link, the property and user records, and a last-validated time kept
 * as a raw string.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

class HomeCheckResponse{

    @SerializedName("status")
    var status: String ? = null

    @SerializedName("code")
    var code: String ? = null

    @Expose
    @SerializedName("app_update_available")
    var appUpdateAvailable: Boolean = false

    @Expose
    @SerializedName("property")
    var propertyData: PropertyData? = null

    @Expose
    @SerializedName("user")
    var usersData: UsersData? = null

    @Expose
    @SerializedName("last_validated_at")
    var lastValidatedAt: String? = null

    @Expose
    @SerializedName("app_update_message")
    var appUpdateMessage: String ? = null

    @Expose
    @SerializedName("play_store_url")
    var playStoreUrl: String ? = null
}
