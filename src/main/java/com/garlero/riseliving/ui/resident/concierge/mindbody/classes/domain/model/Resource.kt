/*
 * Holds a resource's id and name as Gson reads them, marked Serializable.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Resource(

    @SerializedName("Id")
    val id: Int,

    @SerializedName("Name")
    val name: String

):Serializable
