/*
 * Response model that Gson fills from JSON and Realm can persist, holding status fields and one
 * GuestDetailsItem result; it is open because Realm subclasses its model classes.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.visitors.GuestDetailsItem

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class GuestDetailsResponse : RealmObject(),Serializable {

    /**
     * Realm primary key, so stored responses that share a code value map to the same row.
     */
    @SerializedName("code")
    @Expose
    @PrimaryKey
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("flag")
    @Expose
    var flag: Boolean? = null

    @SerializedName("results")
    @Expose
    var results: GuestDetailsItem? = null



}
