/*
 * Realm-stored count for one feature, keyed by its "_id" and linked to a services category id.
 */
package com.garlero.riseliving.models.staff.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ResultNotiCount : RealmObject() {

    /**
     * Primary key, so Realm keeps at most one row per _id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("_id")
    var _id: String = ""

    @Expose
    @SerializedName("count")
    var count: Int = 0

    @Expose
    @SerializedName("services_category_id")
    var servicesCategoryId: String? = null
}
