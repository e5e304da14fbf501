/*
 * Holds one image record that Gson maps from JSON and Realm can store, keyed by "_id" and linked
 * to a vendor through conciergeVendorId.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProfileCarrouseImageMedia: RealmObject() {

    /**
     * Realm does not allow two stored objects with the same id.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    open var id: String? = null

    @SerializedName("path")
    @Expose
    open var path: String? = null

    @SerializedName("thumbnail")
    @Expose
    open var thumbnail: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    open var conciergeVendorId: String? = null

}
