/*
 * Realm-stored package room, keyed by the server "_id", pairing server fields with a local
 * selection flag.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.io.Serializable

open class PackageRoom : RealmObject(),Serializable {

    @SerializedName("_id")
    @PrimaryKey
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Carries no JSON annotations and starts as false.
     */
    var isSelectedRoom: Boolean = false

    @SerializedName("is_default_room")
    @Expose
    var isDefaultRoom: Boolean = false

}
