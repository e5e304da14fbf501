/*
 * Describes one labor entry from a server list as a Realm object keyed by its _id, with Gson
 * mapping each field from the JSON. It carries a rate, taxable and markup flags with their values,
 * the property both as embedded data and as an id, and status and deletion flags.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.UsersId
import com.garlero.riseliving.models.common.property.PropertyData
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LaborList : RealmObject() {

    /**
     * Realm requires this id to be unique among stored LaborList objects, and a null id can be
     * held by only one of them.
     */
    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? =null

    @Expose
    @SerializedName("labor")
    var labor: String? =null

    @Expose
    @SerializedName("staff_id")
    var staffId: String? =null

    @Expose
    @SerializedName("property")
    var property: PropertyData? =null

    @Expose
    @SerializedName("added_by")
    var addedBy: String? =null

    @Expose
    @SerializedName("rate")
    var rate: Float? = null

    @Expose
    @SerializedName("is_taxable")
    var isTaxable: Boolean? = null

    @Expose
    @SerializedName("tax")
    var tax: Float? = null

    @Expose
    @SerializedName("is_markup_rate")
    var isMarkupRate: Boolean? = null

    @Expose
    @SerializedName("markup_rate")
    var markUpRate: Float? = null

    @Expose
    @SerializedName("is_billable")
    var isBillable: Boolean? = null

    @Expose
    @SerializedName("property_id")
    var propertyId: String? = null

    @Expose
    @SerializedName("status")
    var status: Boolean? = null

    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean? = null

    /**
     * Maps the server's __v key as given.
     */
    @Expose
    @SerializedName("__v")
    var v: Int? = null

    @Expose
    @SerializedName("created")
    var created: String? =null

    /**
     * The snake_case property name differs from the camelCase used elsewhere.
     */
    @Expose
    @SerializedName("added_by_user")
    var added_by_user: UsersId? = null
}
