/*
 * Gson request body with a user id, the id to update and a type string.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ViewedByRequest {
    @Expose
    @SerializedName("users_id")
    var usersId: String? = null

    @Expose
    @SerializedName("id_to_update")
    var idToUpdate: String? = null

    /**
     * Stays "service" unless the caller sets another type.
     */
    @Expose
    @SerializedName("type")
    var type: String = "service"
}
