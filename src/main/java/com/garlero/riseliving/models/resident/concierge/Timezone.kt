/*
 * A timezone entry that Gson maps from JSON and Realm can store, keyed by "_id" and holding name
 * and value strings.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm subclasses model classes.
 */
open class Timezone: RealmObject() {

    @PrimaryKey
    @SerializedName("_id")
    @Expose
    open var id: String? = null

    @SerializedName("name")
    @Expose
    open var name: String? = null

    @SerializedName("value")
    @Expose
    open var value: String? = null

}
