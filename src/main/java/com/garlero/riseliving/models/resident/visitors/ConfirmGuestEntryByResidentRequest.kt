/*
 * Request body that Gson serializes to send a confirm_status for a guest along with
 * loggedinuserid, kios_id and service_id.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConfirmGuestEntryByResidentRequest {
    @SerializedName("loggedinuserid")
    @Expose
    var loggedinuserid: String? = null

    @SerializedName("kios_id")
    @Expose
    var kiosId: String? = null

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    /**
     * A primitive false by default, so is_manual_entry is always written, while null properties
     * are dropped under Gson defaults.
     */
    @SerializedName("is_manual_entry")
    @Expose
    var isManualEntry = false

    @SerializedName("guest_id")
    @Expose
    var guestId: String? = null

    @SerializedName("confirm_status")
    @Expose
    var confirmStatus: Boolean? = null
}
