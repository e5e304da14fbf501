/*
 * Holds one past concierge order as Gson parses it and Realm stores it. It links the ordered cart
 * lines, their payment transactions, the reservation and the vendor, and each field stays null
 * when its JSON key is absent.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class OrderHistoryItem : RealmObject() {
    /**
     * Realm keeps one row per id, so saving an order with an id already stored updates that row
     * instead of adding a second one.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("products")
    @Expose
    var products: RealmList<ProductInCart>? = null

    @SerializedName("reservation_id")
    @Expose
    var reservationId: String? = null

    @SerializedName("transactions")
    @Expose
    var transactions: RealmList<TransactionHistoryItem>? = null

    @SerializedName("completed")
    @Expose
    var isCompleted: Boolean? = null

    @SerializedName("reservation")
    @Expose
    var reservation: VendorServiceReservation? = null

    @SerializedName("concierge_vendor")
    @Expose
    var conciergeVendor: Vendor? = null
}
