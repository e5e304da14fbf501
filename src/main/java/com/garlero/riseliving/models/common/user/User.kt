/*
 * A Realm-persisted user keyed by the server's _id and parsed by Gson, with helpers that derive
 * initials and a display name.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class User : RealmObject() {

    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("uniquekey")
    var uniquekey: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    /**
     * Takes the first letter of each name part, so "Ann" and "Lee" give "AL"; a missing last name
     * adds nothing.
     */
    fun getSymbolName() = firstname?.take(1).orEmpty() + if (lastname.isNullOrEmpty()) {
        ""
    } else {
        lastname?.take(1)
    }

    /**
     * Adds " Lee" only when a last name exists, so a lone first name gets no trailing space.
     */
    fun getUserDisplayName() = firstname.orEmpty() + if (lastname.isNullOrEmpty()) {
        ""
    } else {
        " $lastname"
    }
}
