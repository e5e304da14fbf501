/*
 * Holds a resident's unit number and in-unit flag for Gson and Realm, keyed by "_id".
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class ResidentUnitModel : RealmObject(), Serializable {
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("unit_number")
    var unitNumber: String? = null

    /**
     * Declared false, though the type still allows null.
     */
    @Expose
    @SerializedName("in_unit_enable")
    var isUnitEnable: Boolean? = false

    /**
     * Prints only id and the flag; unitNumber is left out.
     */
    override fun toString(): String {
        return "ResidentUnitModel(id=$id, isUnitEnable=$isUnitEnable)"
    }
}
