/*
 * One product line of a cart or order, with its quantity and price kept apart from the linked
 * Product.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ProductInCart : RealmObject() {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("product_id")
    @Expose
    var productId: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("product")
    @Expose
    var product: Product? = null

}
