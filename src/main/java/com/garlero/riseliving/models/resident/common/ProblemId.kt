/*
 * A name and id pair that Realm can store, read by Gson from the keys name and _id. The class is
 * open because Realm subclasses its model classes.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ProblemId: RealmObject() {

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("_id")
    var id: String? = null

}
