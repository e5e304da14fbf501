/*
 * Maps a product update response to a Realm object: Gson reads "products" into a RealmList of
 * ProductInCart, alongside a count.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class UpdateProductResponse: RealmObject() {

    @SerializedName("count")
    @Expose
    open var count: Int? = null

    @SerializedName("products")
    @Expose
    open var results: RealmList<ProductInCart>? = null

}
