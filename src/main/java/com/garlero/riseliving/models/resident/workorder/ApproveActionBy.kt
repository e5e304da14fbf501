/*
 * Stores a person's name, picture, colour and type as a Realm object keyed by _id, filled from
 * JSON through Gson.
 */
package com.garlero.riseliving.models.resident.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ApproveActionBy : RealmObject() {
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("user_type_id")
    var userTypeId: String? = null

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null

    @Expose
    @SerializedName("profile_img")
    var profileImg: String? = null

    @Expose
    @SerializedName("colour")
    var colour: String? = null

    /**
     * A null firstname becomes empty, and a space goes in only when lastname has text. So "Ann"
     * with a null lastname gives "Ann", and a null firstname with "Lee" gives " Lee".
     */
    fun getUserDisplayName(): String = firstname.orEmpty() + if (lastname.isNullOrEmpty()) "" else " $lastname"
}
