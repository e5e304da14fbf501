/*
 * Maps the user object nested under users_id in a poll entry, which Realm stores as a linked row.
 */
package com.garlero.riseliving.models.staff.polls

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class PollsUsersIds: RealmObject() {

    @SerializedName("_id")
    @Expose
    var _id: String = ""

    /**
     * Only the two name fields are nullable; the other strings default to empty and user_type_id
     * to 0 when their key is missing from the JSON.
     */
    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("profile_img")
    @Expose
    var profile_img: String = ""

    @SerializedName("user_type_id")
    @Expose
    var user_type_id: Int = 0

    @SerializedName("colour")
    @Expose
    var colour: String = ""
}
