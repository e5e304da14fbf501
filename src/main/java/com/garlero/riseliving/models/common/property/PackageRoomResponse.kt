/*
 * Wraps the package rooms read from the "result" key, beside an error text field.
 */
package com.garlero.riseliving.models.common.property

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class PackageRoomResponse {
    @SerializedName("result")
    @Expose
    var result: ArrayList<PackageRoom>? = null
    /**
     * Carries no JSON annotations.
     */
    var errorMessage: String? = null
}
