/*
 * Records the user who closed a task, with fields that Gson maps and Realm stores, and it is also
 * Serializable. Two helpers build initials and a display name from the nullable name parts.
 */
package com.garlero.riseliving.models.common.tasks

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ClosedBy : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    var id: String = ""

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("colour")
    var colour: String = ""

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String = ""

    @Expose
    @SerializedName("profile_img")
    var profileImg: String = ""

    /**
     * Takes the first character of each name part and skips a null or empty one: "Ann"/"Lee" gives
     * "AL", and null/"Lee" gives "L".
     */
    fun getSymbolName(): String {
        val first = firstname?.take(1) ?: ""
        val last = if (lastname.isNullOrEmpty()) "" else lastname?.take(1) ?: ""
        return first + last
    }

    /**
     * Joins the names with a space. If firstname is null or empty, only lastname is returned, or
     * "" when both are missing; "Ann" with null gives "Ann".
     */
    fun getUserDisplayName(): String {
        val lastName = if (lastname.isNullOrEmpty()) "" else " $lastname"
        return if (firstname.isNullOrEmpty()) lastname ?: "" else "$firstname$lastName"
    }
}
