/*
 * Holds a user to notify as a Realm object that is also Java Serializable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class NotifyId : RealmObject(), Serializable {
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("phone_no")
    @Expose
    var phoneNumber: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: String? = null

    /**
     * Adds a space only when lastname is non-empty: Ana and Lee give "Ana Lee", Ana and null give
     * "Ana", null and Lee give " Lee".
     */
    val userDisplayName: String
        get() = firstname.orEmpty() + (if (lastname.isNullOrEmpty()) "" else " $lastname")

    /**
     * Takes the first character of each name, so Ana and Lee give "AL" and an empty lastname
     * leaves "A".
     */
    val symbolName: String
        get() = firstname?.take(1).orEmpty() + if (lastname.isNullOrEmpty()) "" else lastname?.take(1)
}
