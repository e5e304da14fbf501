/*
 * Holds one page of a service listing that Gson maps from JSON, with that page's services and the
 * paging counts.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ServiceListResponse {

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null

    @SerializedName("results")
    @Expose
    var serviceList: ArrayList<VendorService>? = null

    /**
     * Paging fields stay null when the response omits them.
     */
    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    @SerializedName("total_results")
    @Expose
    var totalServices: Int? = null

}
