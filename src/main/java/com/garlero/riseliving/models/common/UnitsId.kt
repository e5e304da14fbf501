/*
 * Identifies one unit by its id, together with its property id, unit number and a default flag.
 * Gson fills it, Realm stores it keyed by id, and Serializable lets it be passed as one object.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

public open class UnitsId : RealmObject(), Serializable {

    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("is_default")
    @Expose
    var isDefaultUnit: Boolean? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("unit_number")
    @Expose
    var unitNumber: String? = null
}
