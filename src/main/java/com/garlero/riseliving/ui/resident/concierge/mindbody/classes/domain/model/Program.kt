/*
 * Describes a program read by Gson from capitalised JSON keys and marked Serializable for Java
 * serialization.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties are non-null in Kotlin, but Gson sets fields by reflection, so a missing key can
 * still leave one null.
 */
data class Program(

    @SerializedName("CancelOffset")
    val cancelOffset: Int,

    @SerializedName("ContentFormats")
    val contentFormats: List<String>,

    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String,

    @SerializedName("ScheduleType")
    val scheduleType: String

):Serializable
