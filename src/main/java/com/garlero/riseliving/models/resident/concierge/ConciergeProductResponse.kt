/*
 * Wraps the product list found under the top-level JSON key "data"; null when absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ConciergeProductResponse {
    @SerializedName(value = "data")
    @Expose
    var productData: ProductListResponse? = null
}
