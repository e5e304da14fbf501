/*
 * Status text and colour code for a transaction; a Realm object linked from TransactionHistoryItem
 * and Serializable along with it.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class TransactionStatusData : RealmObject(), java.io.Serializable {

    @SerializedName("colourCode")
    @Expose
    var colourCode: String? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
