/*
 * Realm object holding one cart's product list, keyed by a single string.
 */
package com.garlero.riseliving.models.resident.concierge

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CartByVendor : RealmObject() {
    /**
     * The key is unique, so each key value maps to at most one stored cart.
     */
    @PrimaryKey
    var userId_conciergeVendorId: String? = null

    /**
     * Starts as an empty list rather than null.
     */
    var productList: RealmList<ProductInCart> = RealmList<ProductInCart>()
}
