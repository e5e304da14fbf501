/*
 * MaterialCategory is a Realm-stored, Gson-mapped named group whose materials list links Materials
 * catalogue entries. _id is its primary key, so Realm keeps one row per id.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MaterialCategory : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("materials")
    var materials: RealmList<Materials>? = null

}
