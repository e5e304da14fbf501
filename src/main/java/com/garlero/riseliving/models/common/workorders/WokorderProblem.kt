/*
 * WokorderProblem is a Realm-stored, Gson-mapped problem entry with a name and nullable status and
 * is_deleted flags. Each flag stays null when its key is absent, and _id is the unique key.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WokorderProblem : RealmObject() {

    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

}
