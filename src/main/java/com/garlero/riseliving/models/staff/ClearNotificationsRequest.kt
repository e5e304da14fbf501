/*
 * Asks to clear one user's notifications across several service categories.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClearNotificationsRequest {

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Sent as a JSON array, unlike AddThreadRequest, which sends this key as a single string.
     */
    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: ArrayList<String> = ArrayList()
}
