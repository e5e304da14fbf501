/*
 * Describes one unit of a property, parsed by Gson and stored in Realm. Every field is nullable,
 * so any key missing from the JSON simply stays null.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

public open class UnitItemList : RealmObject() {
    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * This is a nullable String primary key, so Realm allows at most one stored object whose id is
     * null.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    /**
     * The deleted and status flags are separate nullable values, so a missing key stays null
     * instead of becoming false.
     */
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("registered_by")
    @Expose
    var registeredBy: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null

    /**
     * Holds the JSON "__v" number as sent.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
