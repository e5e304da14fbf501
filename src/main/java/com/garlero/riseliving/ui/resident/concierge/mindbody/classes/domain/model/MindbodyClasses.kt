/*
 * Models one scheduled class as parsed by Gson, where each @SerializedName maps a snake_case JSON
 * key to a camelCase property, so renaming a property leaves the wire format unchanged.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Only totalBooked and isEnrolled are var, so the booking count and enrollment can be updated in
 * place after parsing, while all other fields stay fixed once deserialized.
 */
data class MindbodyClasses(
    @SerializedName("id") val id: Int,
    @SerializedName("class_schedule_id") val classScheduleId: String,
    @SerializedName("start_date") val startDateTime: String,
    @SerializedName("end_date") val endDateTime: String,
    @SerializedName("max_capacity") val maxCapacity: Int,
    @SerializedName("total_booked") var totalBooked: Int,
    @SerializedName("is_enrolled") var isEnrolled: Boolean,
    @SerializedName("location_name") val locationName: String,
    @SerializedName("staff_name") val staffName: String,
    @SerializedName("class_teacher") val isClassTeacher: Boolean,
    @SerializedName("booking_status") val bookingStatus: String,
    @SerializedName("class_name") val className: String,
    @SerializedName("class_description") val classDescription: String,
    @SerializedName("class_image_url") val classImageUrl: String,
    @SerializedName("class_description_id") val classDescriptionId: Int,
    @SerializedName("is_payment_required") val isPaymentRequired: Boolean,
)
