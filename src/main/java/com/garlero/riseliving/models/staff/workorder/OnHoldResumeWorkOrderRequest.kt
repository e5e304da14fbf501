/*
 * This request body has one flag, and it stays false unless the caller sets it.
 */
package com.garlero.riseliving.models.staff.workorder

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnHoldResumeWorkOrderRequest {

    @SerializedName("is_workorder_on_hold")
    @Expose
    var isWorkOrderOnHold: Boolean = false

}
