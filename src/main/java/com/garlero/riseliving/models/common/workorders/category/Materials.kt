/*
 * Gson maps one material from JSON, and Realm stores it keyed by _id with its unit cost, tax and
 * markup settings. Serializable lets an instance travel in Java-serialized form, for example as an
 * Intent extra.
 */
package com.garlero.riseliving.models.common.workorders.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class Materials : RealmObject() , Serializable {

    @Expose
    @SerializedName("_id")
    @PrimaryKey
    var id: String? = null

    @Expose
    @SerializedName("is_markup_rate")
    var isMarkupRate: Boolean? = null

    @Expose
    @SerializedName("is_taxable")
    var isTaxable: Boolean? = null

    /**
     * Boxed and nullable, unlike tax and unitCost, so it can hold null as well as the 0f default.
     */
    @Expose
    @SerializedName("markup_rate")
    var markupRate: Float? = 0f

    @Expose
    @SerializedName("material_category_id")
    var materialCategoryId: String? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("notes")
    var notes: String? = null

    /**
     * Missing JSON keys leave this and unitCost at 0f.
     */
    @Expose
    @SerializedName("tax")
    var tax: Float = 0f

    @Expose
    @SerializedName("unit_cost")
    var unitCost: Float = 0f
}
