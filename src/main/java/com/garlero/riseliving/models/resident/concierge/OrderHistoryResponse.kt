/*
 * Wraps a list of parsed orders with the count value sent beside it, and Realm can store both.
 */
package com.garlero.riseliving.models.resident.concierge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class OrderHistoryResponse : RealmObject() {
    @SerializedName("results")
    @Expose
    var results: RealmList<OrderHistoryItem>? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null
}
