/*
 * A Gson holder, not stored by Realm, for one page of a product listing: the products in results
 * plus currentPage, totalPages and totalProducts for paging.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ProductListResponse {
    @SerializedName("results")
    @Expose
    var productList: ArrayList<Product>? = null

    @SerializedName("total_pages")
    @Expose
    var totalPages: Int? = null

    @SerializedName("total_results")
    @Expose
    var totalProducts: Int? = null

    @SerializedName("current_page")
    @Expose
    var currentPage: Int? = null
}
