/*
 * Holds a user reference read by Gson and kept in Realm, and derives initials and a display name
 * from the first and last names.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

open class ReOpenedBy : RealmObject(), Serializable {
    @SerializedName("colour")
    @Expose
    var colour: String = ""

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String = ""

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String = ""

    val symbolName: String
        get() {
            // Takes the first letter of the last name, or nothing when it is null or empty. For
            // example, "Ann" and "Lee" give "AL", and "Ann" with "" gives "A".
            val lastName = if (lastname.isNullOrEmpty()) "" else lastname!!.substring(0, 1)
            return "${firstname?.take(1) ?: ""}$lastName"
        }

    val userDisplayName: String
        get() {
            // A space is added only when there is a last name, so "Ann" alone yields "Ann" with no
            // trailing space.
            val lastName = if (lastname.isNullOrEmpty()) "" else " $lastname"
            return "${firstname ?: ""}${lastName}"
        }
}
