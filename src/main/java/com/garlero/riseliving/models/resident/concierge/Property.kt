/*
 * Maps a property's JSON to a Realm object keyed by "property_id", holding descriptive text, an
 * advertisement URL and a status flag.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Property: RealmObject() {

    @PrimaryKey
    @SerializedName("property_id")
    @Expose
    open var propertyId: String? = null

    @SerializedName("about")
    @Expose
    open var about: String? = null

    @SerializedName("advertisement_url")
    @Expose
    open var advertisementUrl: String? = null

    /**
     * Nullable, so a missing "status" key leaves null rather than false.
     */
    @SerializedName("status")
    @Expose
    open var status: Boolean? = null

}
