/*
 * Holds the paging figures Gson reads from a response, so a caller can compare offset plus page
 * size with the total result count to see whether more pages remain.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model

import com.google.gson.annotations.SerializedName

data class PaginationResponse(

    @SerializedName("PageSize")
    val pageSize : Int,

    @SerializedName("RequestedLimit")
    val requestedLimit : Int,

    @SerializedName("RequestedOffset")
    val requestedOffset : Int,

    @SerializedName("TotalResults")
    val totalResults : Int,

    )
