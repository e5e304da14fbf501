/*
 * Holds one past payment, with its date, amount and two identifiers, mapped from JSON by Gson and
 * stored as a Realm object. The date stays a raw string.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PaymentHistory : RealmObject() {
    @Expose
    @SerializedName("date")
    private var date: String? = null

    @Expose
    @SerializedName("amount")
    private var amount: Float? = null

    @Expose
    @SerializedName("_id")
    private var id: String? = null

    /**
     * Realm keys rows on transaction_id, not _id, so two records with the same transaction id
     * collapse into one stored row on upsert even when their _id values differ.
     */
    @Expose
    @SerializedName("transaction_id")
    @PrimaryKey
    private var transactionId: String? = null

    fun getDate(): String? {
        return date
    }

    fun setDate(date: String?) {
        this.date = date
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getAmount(): Float? {
        return amount
    }

    fun setAmount(amount: Float?) {
        this.amount = amount
    }

    fun getTransactionId(): String? {
        return transactionId
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }
}
