/*
 * Wraps a payment-methods response: a numeric code plus a nested Data block with bank accounts,
 * saved cards, and the card and ACH terms text. It is not a Realm object itself, though its lists
 * hold Realm models.
 */
package com.garlero.riseliving.models.common.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.SavedCard

import io.realm.RealmList

class BankAccountList {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null
    var errorMessage: String? = null
    inner class Data {
        @SerializedName("bank_accounts")
        @Expose
        var bankAccounts: RealmList<BankAccount?>? = null

        @SerializedName("saved_cards")
        @Expose
        var savedCards: RealmList<SavedCard?>? = null

        @SerializedName("cardTermsAndConditions")
        @Expose
        var cardTermsAndConditions: String? = null

        @SerializedName("achTermsAndConditions")
        @Expose
        var achTermsAndConditions: String? = null

    }
}
