/*
 * Holds a saved payment card as a Realm object that Gson fills from JSON. toCard turns it into the
 * simpler Card model, filling any missing values with defaults.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.user.BillingInfo
import com.garlero.riseliving.ui.resident.rent.cards.Card
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SavedCard: RealmObject() {
    /**
     * Realm keys stored cards on this id, so no two stored cards can share one.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("card_holder_name")
    @Expose
    var cardHolderName: String? = null
    @SerializedName("billing_info")
    @Expose
    var billingInfo: BillingInfo? = null
    @SerializedName("last_four")
    @Expose
    var lastFour: String? = null
    @SerializedName("exp_month")
    @Expose
    var expMonth: String? = null
    @SerializedName("exp_year")
    @Expose
    var expYear: String? = null
    @SerializedName("type")
    @Expose
    var type: String? = null
    @SerializedName("is_default_source")
    @Expose
    var isDefaultSource: Boolean? = null
    @SerializedName("funding_type")
    @Expose
    var fundingType: String? = null
    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null
    @SerializedName("stripe_card_id")
    @Expose
    var stripeCardId: String? = null
    @SerializedName("adyen_card_id")
    @Expose
    var adyenCardId: String? = null
    @SerializedName("gateway_name")
    @Expose
    var gatewayName: String? = null

    var isSelected: Boolean? = null

}
/**
 * Null fields become empty strings. cardId prefers stripeCardId, then adyenCardId, then "". For
 * example, a null Stripe id with Adyen id "a1" gives "a1".
 */
fun SavedCard.toCard() = Card(
    number = lastFour ?: "",
    id = id ?: "",
    type = type ?: "",
    cardId = stripeCardId ?: adyenCardId ?:""
)
