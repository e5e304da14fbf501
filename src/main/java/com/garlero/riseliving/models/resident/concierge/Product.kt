/*
 * Describes one concierge product as Gson reads it from JSON and Realm stores it, with its prices,
 * quantity, media and vendor. price is a Float while originalPrice and offerPrice are Doubles, so
 * comparing them mixes precisions.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Product : RealmObject() {
    /**
     * As the primary key, id lets Realm keep a single row per product, which cart lines and orders
     * can link to.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("is_disabled")
    @Expose
    var isDisabled: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("price")
    @Expose
    var price: Float? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("properties")
    @Expose
    var properties: RealmList<String>? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("media")
    @Expose
    var media: RealmList<ConciergeMedia>? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("available_for_all_properties")
    @Expose
    var availableForAllProperties: Boolean? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("is_fixed_sales_tax")
    @Expose
    var isFixedSalesTax: Boolean? = null

    @SerializedName("original_price")
    @Expose
    var originalPrice: Double? = null

    @SerializedName("offer_price")
    @Expose
    var offerPrice: Double? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null

    var showLoading: Boolean = false
}
