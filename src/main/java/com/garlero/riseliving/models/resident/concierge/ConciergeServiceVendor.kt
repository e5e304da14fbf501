/*
 * Realm-persisted vendor contact record keyed by "_id", holding the name, email and phone number
 * read from JSON.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConciergeServiceVendor : RealmObject() {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName(value = "name")
    @Expose
    var name: String? = null

    @SerializedName(value = "email")
    @Expose
    var email: String? = null

    /**
     * Kept as text, so the number's formatting stays as the JSON gave it.
     */
    @SerializedName(value = "phone_number")
    @Expose
    var phoneNumber: String? = null
}
