/*
 * Reply that groups rentable items. "data" is a list of groups, and each group has its own code,
 * id, description, charge code, rent, a selected-item count and the RentableItems inside it.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RentableItemsResponse {
    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var rentableData: ArrayList<RentableData>? = null

    var errorMessage: String? = null

    /**
     * Nested, not inner, so it needs no outer response instance. Here the group rent is text,
     * while RentableItems.rent is a Double.
     */
    class RentableData {
        @SerializedName("code")
        @Expose
        var code: String? = null

        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("rent")
        @Expose
        var rent: String? = null

        /**
         * Nullable Int, so a missing count stays null rather than zero.
         */
        @SerializedName("selectedItemCount")
        @Expose
        var selectedItemCount: Int? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        @SerializedName("chargeCode")
        @Expose
        var chargeCode: String? = null

        /**
         * Each group's items start with isSelected false until the user picks them.
         */
        @SerializedName("items")
        @Expose
        var rentableItems: ArrayList<RentableItems>? = null
    }
}
