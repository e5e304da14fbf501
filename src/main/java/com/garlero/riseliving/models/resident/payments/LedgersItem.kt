/*
 * Carries the fields of one ledger record, read from JSON by Gson and stored as a Realm object.
 * Each private field pairs a JSON key, named in @SerializedName, with a get/set pair; @Expose
 * marks the field for Gson instances built to skip unannotated fields. Every field is nullable, so
 * any key the payload omits stays null and callers must handle that. Realm identifies stored rows
 * by the _id value, and nothing here converts or checks the other values.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open because Realm subclasses each model class with a generated proxy, and a final class
 * cannot be subclassed.
 */
open class LedgersItem : RealmObject() {
    @Expose
    @SerializedName("amount")
    private var amount: Float? = null

    @Expose
    @SerializedName("is_deleted")
    private var isDeleted: Boolean? = null

    @Expose
    @SerializedName("property_id")
    private var propertyId: String? = null

    @Expose
    @SerializedName("created")
    private var created: String? = null

    @Expose
    @SerializedName("is_late_fee")
    private var isLateFee: Boolean? = null

    @Expose
    @SerializedName("date")
    private var date: String? = null

    /**
     * As primary key, _id decides identity in Realm: upserting an entry whose _id matches a stored
     * one replaces that row instead of adding a second.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    private var id: String? = null

    @Expose
    @SerializedName("transaction_id")
    private var transactionId: String? = null

    /**
     * Balance arrives as text; nothing here parses it, so a value such as "120.50" stays a string
     * until a caller converts it.
     */
    @Expose
    @SerializedName("balance")
    private var balance: String? = null

    @Expose
    @SerializedName("units_id")
    private var unitsId: String? = null

    @Expose
    @SerializedName("__v")
    private var v: Int? = null

    @Expose
    @SerializedName("type")
    private var type: String? = null

    @Expose
    @SerializedName("notes")
    private var notes: String? = null

    /**
     * Null here means the key was absent, which differs from false; a check such as status == true
     * treats a missing value like false.
     */
    @Expose
    @SerializedName("status")
    private var status: Boolean? = null

    fun getAmount(): Float? {
        return amount
    }

    fun setAmount(amount: Float?) {
        this.amount = amount
    }

    fun isDeleted(): Boolean? {
        return isDeleted
    }

    fun setDeleted(isDeleted: Boolean?) {
        this.isDeleted = isDeleted
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun isLateFee(): Boolean? {
        return isLateFee
    }

    fun setLateFee(isLateFee: Boolean?) {
        this.isLateFee = isLateFee
    }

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

    fun getTransactionId(): String? {
        return transactionId
    }

    fun setTransactionId(transactionId: String?) {
        this.transactionId = transactionId
    }

    fun getBalance(): String? {
        return balance
    }

    fun setBalance(balance: String?) {
        this.balance = balance
    }

    fun getUnitsId(): String? {
        return unitsId
    }

    fun setUnitsId(unitsId: String?) {
        this.unitsId = unitsId
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    fun getType(): String? {
        return type
    }

    fun setType(type: String?) {
        this.type = type
    }

    fun getNotes(): String? {
        return notes
    }

    fun setNotes(notes: String?) {
        this.notes = notes
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }
}
