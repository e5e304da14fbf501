/*
 * A lease renewal offer, filled by Gson from the JSON keys named in each @SerializedName and
 * stored as a Realm object. Apart from total, every value arrives as text, often already
 * formatted. The getters do not return the offer's values. They return localized field labels,
 * built through Utils.getStringLabelWithColon from the shared ResourceProvider.context. If that
 * context is null, or the helper returns null, each getter returns an empty string instead of
 * failing.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.utils.Utils
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LeaseOffers : RealmObject() {

    @SerializedName("title")
    @Expose
    open var title: String? = null

    /**
     * Also the Realm primary key, so each stored offer needs its own termId.
     */
    @SerializedName("termId")
    @Expose
    @PrimaryKey
    open var termId: String? = null

    @SerializedName("status")
    @Expose
    open var status: String? = null

    @SerializedName("minTerm")
    @Expose
    open var minTerm: String? = null

    @SerializedName("maxTerm")
    @Expose
    open var maxTerm: String? = null

    @SerializedName("rent")
    @Expose
    open var rent: String? = null

    @SerializedName("special")
    @Expose
    open var special: String? = null

    @SerializedName("other")
    @Expose
    open var other: String? = null

    /**
     * The only numeric amount; totalWithCurrency holds the same total as display text.
     */
    @SerializedName("total")
    @Expose
    open var total: Double? = null

    @SerializedName("totalWithCurrency")
    @Expose
    open var totalWithCurrency: String? = null

    @SerializedName("addonsTotalWithCurrency")
    @Expose
    open var addonsTotalWithCurrency: String? = null

    @SerializedName("fromDate")
    @Expose
    open var fromDate: String? = null

    @SerializedName("toDate")
    @Expose
    open var toDate: String? = null

    /**
     * Returns only the label for the rent row, not the rent value. The other label getters below
     * follow the same steps, each with its own string resource.
     */
    fun getRentText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.rent_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getSpecialText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.special_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getOtherChargesText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.other_charges_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getMonthlyTotalText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.monthly_total_text)?.let {
                return it
            }
        }
        return ""
    }

    fun getAddonsText(): String {
        ResourceProvider.context?.let { context ->
            Utils.getStringLabelWithColon(context, R.string.reservation_addons_text)?.let {
                return it
            }
        }
        return ""
    }
}
