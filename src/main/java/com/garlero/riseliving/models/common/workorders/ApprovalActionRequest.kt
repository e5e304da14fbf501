/*
 * A plain request body, not stored by Realm, that Gson serializes to carry an approval decision
 * and a decline reason for a service.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ApprovalActionRequest {

    @SerializedName("service_id")
    @Expose
    var serviceId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("is_approved")
    @Expose
    var isApproved: Boolean? = null

    /**
     * Gson leaves null fields out by default, so a reason that is never set does not appear in the
     * JSON.
     */
    @SerializedName("wo_decline_reason")
    @Expose
    var woDeclineReason: String? = null
}
