/*
 * Realm-stored count with an id and a message. Its non-null defaults leave 0 or an empty string
 * when a key is missing.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class CountData : RealmObject() {
    @SerializedName("count")
    @Expose
    var count: Int = 0

    @SerializedName("_id")
    @Expose
    var id: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
