/*
 * Holds a user reference that Gson reads from JSON and Realm stores under its id. Apart from
 * showLoading, every field maps to a server key, and userTypeId arrives here as a number. The name
 * helpers follow the same rules as in UserContact, and the properties above them return the same
 * strings.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class UsersId constructor(): RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstName: String? = null

    @Expose
    @SerializedName("lastname")
    var lastName: String? = null

    @Expose
    @SerializedName("email")
    var email: String? = null

    @Expose
    @SerializedName("colour")
    var colour: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: Int? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    var showLoading = false

    // Read as properties by callers; each stands for the function of the same name below.
    @get:JvmName("userDisplayNameValue") val userDisplayName: String get() = getUserDisplayName()
    @get:JvmName("symbolNameValue") val symbolName: String get() = getSymbolName()

    /**
     * Ana and Lee give "Ana Lee"; a null or empty lastName leaves just the first name.
     */
    fun getUserDisplayName(): String {
        return "${firstName.orEmpty()}${if (lastName.isNullOrEmpty()) "" else " $lastName"}"
    }

    /**
     * Takes the first letter of each name, so Ana and Lee give "AL".
     */
    fun getSymbolName(): String {
        return "${
            firstName?.take(1).orEmpty()}${if (lastName.isNullOrEmpty()) "" else lastName?.take(1)
        }"
    }
}
