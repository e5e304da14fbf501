/*
 * Holds a resident role's title, read by Gson and stored in Realm with "_id" as its primary key.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentRoleId : RealmObject(), Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null
}
