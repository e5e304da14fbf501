/*
 * Reads a msg string and a nested data object whose visit_id identifies the booking.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

data class MindbodyClassBookingResponse(
    @SerializedName("data") val data: MindbodyBookingClassData,
    @SerializedName("msg") val msg: String,
)
