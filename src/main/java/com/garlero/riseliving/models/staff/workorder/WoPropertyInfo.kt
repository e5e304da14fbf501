/*
 * Realm stores this object and Gson fills it, and the JSON _id is its unique primary key.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Declared open because Realm subclasses its model classes.
 */
open class WoPropertyInfo : RealmObject() {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null
}
