/*
 * Realm-persisted user record read from JSON, with a display name built from its first and last
 * names.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeServiceUser : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "firstname")
    @Expose
    var firstName: String? = null

    @SerializedName(value = "lastname")
    @Expose
    var lastName: String? = null

    /**
     * Joins the names with one space, so "Ann" and "Lee" give "Ann Lee"; a null or empty last name
     * gives just the first name, and a null first name with "Lee" gives " Lee".
     */
    val userDisplayName
        get() = "${firstName.orEmpty()}${if (lastName.isNullOrEmpty()) "" else " $lastName"}"
}
