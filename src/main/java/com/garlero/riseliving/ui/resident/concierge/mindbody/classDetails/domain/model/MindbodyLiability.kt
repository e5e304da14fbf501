/*
 * Gson maps the capitalized JSON keys onto these fields, and both Any fields accept whatever JSON
 * value type arrives.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classDetails.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MindbodyLiability(
    @SerializedName("AgreementDate")
    val agreementDate: Any,

    @SerializedName("IsReleased")
    val isReleased: Boolean,

    @SerializedName("ReleasedBy")
    val releasedBy: Any
) : Serializable
