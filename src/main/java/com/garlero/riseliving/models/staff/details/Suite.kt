/*
 * Realm-stored suite record parsed by Gson, keeping "id" and "_id" as two separate fields; it is
 * open so Realm can generate its proxy subclass.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class Suite: RealmObject() {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("_id")
    @Expose
    var _id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

}
