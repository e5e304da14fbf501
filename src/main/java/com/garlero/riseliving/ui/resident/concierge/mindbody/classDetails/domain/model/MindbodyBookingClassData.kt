/*
 * Holds the visit_id string nested under data in MindbodyClassBookingResponse.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

data class MindbodyBookingClassData(
    @SerializedName("visit_id") val visitId: String,
)
