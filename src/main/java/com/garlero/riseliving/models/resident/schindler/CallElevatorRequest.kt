/*
 * Request body for calling an elevator, naming the target floor, the terminal and whether the call
 * came through NFC.
 */
package com.garlero.riseliving.models.resident.schindler

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CallElevatorRequest {
    @SerializedName("floorId")
    @Expose
    var floorId: String? = null

    /**
     * Nullable but starts false, so it reads false unless the caller sets it.
     */
    @SerializedName("is_nfc")
    @Expose
    var isNFC: Boolean? = false

    @SerializedName("terminalId")
    @Expose
    var terminalId: String? = null
}
