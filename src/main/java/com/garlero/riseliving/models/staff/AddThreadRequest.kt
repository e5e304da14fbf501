/*
 * Models the JSON body for adding a message to a thread, with Gson taking each key from
 * @SerializedName. Text fields default to empty strings and both lists start empty, so a caller
 * only sets what it has. Device details travel as a nested device_info object.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadRequest {

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("users_id")
    @Expose
    var usersId: String = ""

    /**
     * Sent as a JSON array of strings, so an empty list still produces [] rather than dropping the
     * key.
     */
    @SerializedName("images")
    @Expose
    var images: ArrayList<String> = ArrayList()

    @SerializedName("documents")
    @Expose
    var documents: ArrayList<String> = ArrayList()

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

    @SerializedName("property_id")
    @Expose
    var propertyId: String = ""

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String = ""

    @SerializedName("units_id")
    @Expose
    var unitsId: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String = ""

    /**
     * Declared inner, so an instance has to be created from an AddThreadRequest, as
     * request.DeviceInfo(), before it is assigned to deviceInfo.
     */
    inner class DeviceInfo {

        @SerializedName("uuid")
        @Expose
        var uuid: String = ""

        @SerializedName("model")
        @Expose
        var model: String = ""

        @SerializedName("platform")
        @Expose
        var platform: String = ""

        @SerializedName("device_token")
        @Expose
        var deviceToken: String = ""

        @SerializedName("version")
        @Expose
        var version: String = ""
    }
}
