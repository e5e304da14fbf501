/*
 * Reply listing the users of the requested units, along with a status code and message; every
 * field is nullable, so callers must handle a missing users list.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.User

/**
 * Data response of fetch users for selected units.
 * **/
class UsersForUnitsResponse {

    @SerializedName("users")
    @Expose
    var users: List<User>? = null

    @SerializedName("code")
    @Expose
     var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
