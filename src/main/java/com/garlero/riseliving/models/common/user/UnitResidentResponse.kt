/*
 * A plain Gson response wrapper, not stored by Realm, carrying a list of units and a numeric
 * status code.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

open class UnitResidentResponse {

    @Expose
    @SerializedName("units_data")
    var unitData: ArrayList<UnitData>? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null

    var errorMessage: String? = null
}
