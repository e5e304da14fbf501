/*
 * Gson-mapped, Serializable description of one session type, where each property is filled from
 * the JSON key named in its annotation; both time-length fields are typed Any, so callers must
 * check their runtime type before use.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SessionType(
    @SerializedName("DefaultTimeLength")
    val defaultTimeLength: Any,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Name")
    val name: String,
    @SerializedName("NumDeducted")
    val numDeducted: Int,
    @SerializedName("ProgramId")
    val programId: Int,
    @SerializedName("StaffTimeLength")
    val staffTimeLength: Any,
    @SerializedName("Type")
    val type: String
) : Serializable
