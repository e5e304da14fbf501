/*
 * Gson body that pairs a service id and a user id with a list of image strings.
 */
package com.garlero.riseliving.models.resident.chat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddGroupChatImageRequest {
    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * This list is non-null and starts empty, so it is written as [] rather than left out.
     */
    @SerializedName("image")
    @Expose
    var image: ArrayList<String> = ArrayList()

}
