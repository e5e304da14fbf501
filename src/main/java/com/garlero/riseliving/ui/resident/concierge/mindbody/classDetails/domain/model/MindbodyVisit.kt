/*
 * Holds one visit record decoded by Gson. Each property is bound to a capitalized JSON key through
 * its SerializedName annotation, so renaming a Kotlin property leaves the expected JSON unchanged.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any take whatever JSON value arrives under their key. By Gson's default
 * handling, a JSON number becomes a Double and an object becomes a map, so callers must check the
 * runtime type before using these values. Start, end and last-modified date-times stay as unparsed
 * strings.
 */
data class MindbodyVisit(
    @SerializedName("Action")
    val action: String,
    @SerializedName("AppointmentGenderPreference")
    val appointmentGenderPreference: String,
    @SerializedName("AppointmentId")
    val appointmentId: Int,
    @SerializedName("AppointmentStatus")
    val appointmentStatus: String,
    @SerializedName("ClassId")
    val classId: Int,
    @SerializedName("ClientId")
    val clientId: String,
    @SerializedName("CrossRegionalBookingPerformed")
    val crossRegionalBookingPerformed: Boolean,
    @SerializedName("EndDateTime")
    val endDateTime: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("LastModifiedDateTime")
    val lastModifiedDateTime: String,
    @SerializedName("LateCancelled")
    val lateCancelled: Boolean,
    @SerializedName("LocationId")
    val locationId: Int,
    @SerializedName("MakeUp")
    val makeUp: Boolean,
    @SerializedName("Name")
    val name: String,
    @SerializedName("ProductId")
    val productId: Any,
    @SerializedName("ServiceId")
    val serviceId: Any,
    @SerializedName("ServiceName")
    val serviceName: Any,
    @SerializedName("SignedIn")
    val signedIn: Boolean,
    @SerializedName("SiteId")
    val siteId: Any,
    @SerializedName("StaffId")
    val staffId: Int,
    @SerializedName("StartDateTime")
    val startDateTime: String,
    @SerializedName("WaitlistEntryId")
    val waitlistEntryId: Any,
    @SerializedName("WebSignup")
    val webSignup: Boolean
)
