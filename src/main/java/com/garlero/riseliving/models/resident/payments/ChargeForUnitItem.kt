/*
 * Charge posted against a unit, parsed from JSON by Gson and stored as a Realm object keyed on
 * "_id". The class stays open because Realm builds proxy subclasses of its model classes. Every
 * constructor parameter has a default, so Kotlin emits the no-argument constructor Realm needs.
 * Payment history is held as a Realm list.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The charge code is a link to its own ChargeCodeId row, not inline fields. Dates such as
 * due_date, added_at and created stay raw strings, and nothing here parses them.
 */
open class ChargeForUnitItem(
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null,
    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null,
    @SerializedName("added_at")
    @Expose
    var addedAt: String? = null,
    @SerializedName("charge_code_id")
    @Expose
    var chargeCodeId: ChargeCodeId? = null,
    @SerializedName("comments")
    @Expose
    var comments: String? = null,
    @SerializedName("due_date")
    @Expose
    var dueDate: String? = null,
    @SerializedName("notes")
    @Expose
    var notes: String? = null,
    @SerializedName("paid")
    @Expose
    var paid: Boolean? = null,
    @SerializedName("payment_history")
    @Expose
    var paymentHistory: RealmList<PaymentHistory>? = null,
    @SerializedName("post_month")
    @Expose
    var postMonth: Int? = null,
    @SerializedName("post_year")
    @Expose
    var postYear: Int? = null,
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null,
    @SerializedName("status")
    @Expose
    var status: Boolean? = null,
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null,
    @SerializedName("created")
    @Expose
    var created: String? = null,
    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null,
    @SerializedName("paid_amount")
    @Expose
    var paidAmount: Float? = null,
    @SerializedName("is_yardi_type")
    @Expose
    var isYardiType: Boolean? = null,
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null,

    @SerializedName("__v")
    @Expose
    var v: Int? = null,

    @SerializedName("amount")
    @Expose
    var amount: Float? = null

) : RealmObject()
