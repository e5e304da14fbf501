/*
 * Holds one labor rate record that Gson parses from JSON and Realm stores, one row per `_id`.
 * Every field is nullable, so a key missing from the JSON leaves its field null instead of failing
 * the parse.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LaborRate : RealmObject(){

    /**
     * This is the Realm primary key. Saving another object with the same id through an
     * update-style insert replaces this row instead of adding a second one.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    var id: String? = null

    @SerializedName("labor")
    @Expose
    var labor: String? = null

    @SerializedName("rate")
    @Expose
    var rate: Float? = null

    @SerializedName("is_taxable")
    @Expose
    var isTaxable: Boolean? = null

    @SerializedName("is_billable")
    @Expose
    var isBillable: Boolean? = null

    @SerializedName("is_markup_rate")
    @Expose
    var isMarkupRate: Boolean? = null

    @SerializedName("markup_rate")
    @Expose
    var markupRate: Float? = null

    @SerializedName("tax")
    @Expose
    var tax: Float? = null

    @SerializedName("staff_id")
    @Expose
    var staffId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
