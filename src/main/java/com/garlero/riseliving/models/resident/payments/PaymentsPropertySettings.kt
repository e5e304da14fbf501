/*
 * Carries a property's payment fee and commission settings as received in JSON, stored in Realm
 * and keyed by _id. Values are kept exactly as sent: timestamps are strings, fee and commission
 * figures are whole numbers, and each setting is nullable, so an omitted key reads back as null.
 * Fee and commission each come as a type string plus both an amount field and a percentage field.
 * Nothing here picks which of the two applies or computes a fee from them, so callers must make
 * that choice.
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
open class PaymentsPropertySettings : RealmObject() {

    @Expose
    @SerializedName("property_stripe_account_id")
    private var propertyStripeAccountId: String? = null

    @Expose
    @SerializedName("is_deleted")
    private var isDeleted: Boolean? = null

    /**
     * Held as Int, so Gson's integer reader cannot read a JSON value with a fraction such as 2.5
     * into it; whole values such as 5 read fine. The same holds for the other Int fee and
     * commission fields.
     */
    @Expose
    @SerializedName("property_fee_amount")
    private var propertyFeeAmount: Int? = null

    /**
     * Free-form string; no set of allowed values is enforced here.
     */
    @Expose
    @SerializedName("gateway_fee_bearer")
    private var gatewayFeeBearer: String? = null

    @Expose
    @SerializedName("property_id")
    private var propertyId: String? = null

    /**
     * Kept apart from property_fee_last_modified below. No setter updates either stamp when other
     * fields change; they change only through their own setters or a new payload.
     */
    @Expose
    @SerializedName("last_modified")
    private var lastModified: String? = null

    @Expose
    @SerializedName("admin_commission_rate_amount")
    private var adminCommissionRateAmount: Int? = null

    @Expose
    @SerializedName("admin_commission_rate_type")
    private var adminCommissionRateType: String? = null

    @Expose
    @SerializedName("created")
    private var created: String? = null

    /**
     * Realm identity: upserting settings whose _id matches a stored row overwrites that row rather
     * than adding another.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    private var id: String? = null

    @Expose
    @SerializedName("status")
    private var status: Boolean? = null

    @Expose
    @SerializedName("property_fee_percentage")
    private var propertyFeePercentage: Int? = null

    @Expose
    @SerializedName("admin_commission_rate_percentage")
    private var adminCommissionRatePercentage: Int? = null

    /**
     * Nullable flag, so an absent key differs from false; a check such as getPropertyApplyFee() ==
     * true treats a missing value like false.
     */
    @Expose
    @SerializedName("property_apply_fee")
    private var propertyApplyFee: Boolean? = null

    /**
     * Stored next to both property_fee_amount and property_fee_percentage; this object does not
     * use the type to clear or ignore either of them.
     */
    @Expose
    @SerializedName("property_fee_type")
    private var propertyFeeType: String? = null

    @Expose
    @SerializedName("__v")
    private var v: Int? = null

    @Expose
    @SerializedName("property_fee_last_modified")
    private var propertyFeeLastModified: String? = null

    fun getPropertyStripeAccountId(): String? {
        return propertyStripeAccountId
    }

    fun setPropertyStripeAccountId(propertyStripeAccountId: String?) {
        this.propertyStripeAccountId = propertyStripeAccountId
    }

    fun isDeleted(): Boolean? {
        return isDeleted
    }

    /**
     * The parameter is named deleted rather than isDeleted, so the plain assignment reaches the
     * field without needing this.
     */
    fun setDeleted(deleted: Boolean?) {
        isDeleted = deleted
    }

    fun getPropertyFeeAmount(): Int? {
        return propertyFeeAmount
    }

    fun setPropertyFeeAmount(propertyFeeAmount: Int?) {
        this.propertyFeeAmount = propertyFeeAmount
    }

    fun getGatewayFeeBearer(): String? {
        return gatewayFeeBearer
    }

    fun setGatewayFeeBearer(gatewayFeeBearer: String?) {
        this.gatewayFeeBearer = gatewayFeeBearer
    }

    fun getPropertyId(): String? {
        return propertyId
    }

    fun setPropertyId(propertyId: String?) {
        this.propertyId = propertyId
    }

    fun getLastModified(): String? {
        return lastModified
    }

    fun setLastModified(lastModified: String?) {
        this.lastModified = lastModified
    }

    fun getAdminCommissionRateAmount(): Int? {
        return adminCommissionRateAmount
    }

    fun setAdminCommissionRateAmount(adminCommissionRateAmount: Int?) {
        this.adminCommissionRateAmount = adminCommissionRateAmount
    }

    fun getAdminCommissionRateType(): String? {
        return adminCommissionRateType
    }

    fun setAdminCommissionRateType(adminCommissionRateType: String?) {
        this.adminCommissionRateType = adminCommissionRateType
    }

    fun getCreated(): String? {
        return created
    }

    fun setCreated(created: String?) {
        this.created = created
    }

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getStatus(): Boolean? {
        return status
    }

    fun setStatus(status: Boolean?) {
        this.status = status
    }

    fun getPropertyFeePercentage(): Int? {
        return propertyFeePercentage
    }

    fun setPropertyFeePercentage(propertyFeePercentage: Int?) {
        this.propertyFeePercentage = propertyFeePercentage
    }

    fun getAdminCommissionRatePercentage(): Int? {
        return adminCommissionRatePercentage
    }

    fun setAdminCommissionRatePercentage(adminCommissionRatePercentage: Int?) {
        this.adminCommissionRatePercentage = adminCommissionRatePercentage
    }

    fun getPropertyApplyFee(): Boolean? {
        return propertyApplyFee
    }

    fun setPropertyApplyFee(propertyApplyFee: Boolean?) {
        this.propertyApplyFee = propertyApplyFee
    }

    fun getPropertyFeeType(): String? {
        return propertyFeeType
    }

    fun setPropertyFeeType(propertyFeeType: String?) {
        this.propertyFeeType = propertyFeeType
    }

    fun getV(): Int? {
        return v
    }

    fun setV(v: Int?) {
        this.v = v
    }

    fun getPropertyFeeLastModified(): String? {
        return propertyFeeLastModified
    }

    fun setPropertyFeeLastModified(propertyFeeLastModified: String?) {
        this.propertyFeeLastModified = propertyFeeLastModified
    }
}
