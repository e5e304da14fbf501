/*
 * An optional rentable add-on: id, code, description and availability date, with its rent as a
 * number and as currency text.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RentableItems {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = ""

    /**
     * Numeric rent; rentWithCurrency carries the display form.
     */
    @SerializedName("rent")
    @Expose
    var rent: Double? = null

    @SerializedName("rentWithCurrency")
    @Expose
    var rentWithCurrency: String? = ""

    @SerializedName("availableFrom")
    @Expose
    var availableFrom: String? = ""

    /**
     * Has no JSON annotations and starts false; it tracks whether the user has selected this item.
     */
    var isSelected = false
}
