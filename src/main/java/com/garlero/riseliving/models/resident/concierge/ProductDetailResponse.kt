/*
 * A Gson holder, not a Realm object, for the product under the data key.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProductDetailResponse {
    @Expose
    @SerializedName("data")
    var productData: Product? = null

}
