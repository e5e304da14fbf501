/*
 * Holds one payment transaction as both a Gson-mapped JSON record and a Realm object, so one
 * instance can be parsed from a response and stored locally. The nested status is itself a Realm
 * object, held as a link. Every field is nullable and starts null, so any key missing from the
 * JSON stays null.
 */
package com.garlero.riseliving.models.resident.payments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

import java.io.Serializable

/**
 * Open because Realm subclasses its model classes. Java serialization of this object also needs
 * TransactionStatusData to be Serializable.
 */
open class TransactionHistoryItem : RealmObject(), Serializable {

    @SerializedName("source_type")
    @Expose
    var sourceType: String? = null

    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    /**
     * Unlike the other keys, this one is camelCase.
     */
    @SerializedName("transactionStatusData")
    @Expose
    var transactionStatusData: TransactionStatusData? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * The money fields are Float and stay null rather than zero when absent, so any sum must
     * handle null.
     */
    @SerializedName("late_fee_amount")
    @Expose
    var lateFeeAmount: Float? = null

    @SerializedName("charge_amount")
    @Expose
    var chargeAmount: Float? = null

    @SerializedName("property_fee_amount")
    @Expose
    var propertyFeeAmount: Float? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("admin_fee_amount")
    @Expose
    var adminFeeAmount: Float? = null

    @SerializedName("gateway_name")
    @Expose
    var gatewayName: String? = null

    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("amount_without_fees")
    @Expose
    var amountWithoutFees: Float? = null

    @SerializedName("gateway_fee")
    @Expose
    var gatewayFee: Float? = null

    @SerializedName("is_refund")
    @Expose
    var isRefund: Boolean? = null

    @SerializedName("gateway_application_fee_id")
    @Expose
    var gatewayApplicationFeeId: String? = null

    @SerializedName("transaction_status")
    @Expose
    var transactionStatus: String? = null

    @SerializedName("statement_descriptor")
    @Expose
    var statementDescriptor: String? = null

    /**
     * Mapped separately from users_id; if the JSON carries either key or both, each lands in its
     * own field.
     */
    @SerializedName("user_id")
    @Expose
    var userId: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("currency")
    @Expose
    var currency: String? = null

    @SerializedName("gateway_error")
    @Expose
    var gatewayError: String? = null

    @SerializedName("total_paid_amount")
    @Expose
    var totalPaidAmount: Float? = null

    @SerializedName("rise_fee")
    @Expose
    var riseFee: Float? = null

    @SerializedName("gateway_fee_amount")
    @Expose
    var gatewayFeeAmount: Float? = null

    @SerializedName("gateway_transaction_id")
    @Expose
    var gatewayTransactionId: String? = null

    @SerializedName("concierge_vendor_id")
    @Expose
    var conciergeVendorId: String? = null

    @SerializedName("transaction_no")
    @Expose
    var transactionNo: String? = null

    @SerializedName("updated")
    @Expose
    var updated: String? = null

    @SerializedName("source_id")
    @Expose
    var sourceId: String? = null

    @SerializedName("processing_fees")
    @Expose
    var processingFees: Float? = null

    @SerializedName("sales_tax")
    @Expose
    var salesTax: Float? = null

    /**
     * The keys __v and _id map to v and id; id is a plain String and is not marked as a Realm
     * primary key.
     */
    @SerializedName("__v")
    @Expose
    var v: Int? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null
}
