/*
 * Request body for one page of vendors, filtered by concierge category and property and tied to a
 * user id.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VendorListRequest {
    @SerializedName("concierge_category_id")
    @Expose
    var conciergeCategoryId: String? = null

    /**
     * This is a nullable Boolean, so when unset it stays null rather than false.
     */
    @SerializedName("exclude_related_properties")
    @Expose
    var excludeRelatedProperties: Boolean? = null

    /**
     * The page number is boxed and nullable, and no lower bound is checked here.
     */
    @SerializedName("page_number")
    @Expose
    var pageNumber: Int? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
}
