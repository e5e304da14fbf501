/*
 * Maps a staff role's _id and title from JSON into a Realm object keyed by _id, also Serializable.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class StaffRolesId : RealmObject() ,Serializable{
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

}
