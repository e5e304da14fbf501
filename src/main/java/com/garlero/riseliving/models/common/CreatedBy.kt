/*
 * Holds an author profile that Gson parses and Realm stores, and builds display strings from its
 * optional names.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CreatedBy : RealmObject() {

    @SerializedName("firstname")
    @Expose
    var firstname: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("lastname")
    @Expose
    var lastname: String? = null

    @SerializedName("profile_img")
    @Expose
    var profileImg: String? = null

    @SerializedName("colour")
    @Expose
    var colour: String? = null

    /**
     * A null firstname becomes empty, and a space is added only before a non-empty lastname: "Ab"
     * with "Cd" gives "Ab Cd", and "Ab" with null gives "Ab".
     */
    fun getUserDisplayName(): String {
        return firstname.orEmpty() + if (lastname.isNullOrEmpty()) "" else " " + lastname
    }

    /**
     * Joins the first character of each name, so "Ab" and "Cd" give "AC".
     */
    fun getSymbolName(): String {
        return "${firstname?.take(1).orEmpty()}${if (lastname.isNullOrEmpty()) "" else lastname?.take(1).toString()}"
    }
}
