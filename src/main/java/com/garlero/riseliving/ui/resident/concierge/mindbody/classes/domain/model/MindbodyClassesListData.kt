/*
 * Holds one page of classes read by Gson, pairing the class list with the paging figures returned
 * beside it.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MindbodyClassesListData(

    @SerializedName("Classes")
    val mindbodyClasses : List<MindbodyClasses>,

    @SerializedName("PaginationResponse")
    val PaginationResponse : PaginationResponse

): Serializable
