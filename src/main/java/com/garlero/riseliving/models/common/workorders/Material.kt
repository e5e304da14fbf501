/*
 * Material is a Realm-stored, Gson-mapped material line: @SerializedName binds each JSON key, the
 * adding user and the catalogue Materials entry are held as linked objects, and quantity, cost and
 * tax figures sit beside them. Its one method reformats a timestamp string for display.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.workorders.category.Materials
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

/**
 * Kept open because Realm builds proxy subclasses of RealmObject types, and Serializable lets the
 * object go through Java serialization.
 */
open class Material : RealmObject(), Serializable {

    /**
     * As primary key, id is unique in Realm, so a second Material with the same id updates the
     * stored row or fails rather than adding one.
     */
    @Expose
    @PrimaryKey
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("added_by")
    var addedBy: String? = null

    @Expose
    @SerializedName("added_by_user")
    var addedByUser: AddedBy? = null

    @Expose
    @SerializedName("created")
    var created: String? = null

    @Expose
    @SerializedName("material_id")
    var materialId: String? = null

    @Expose
    @SerializedName("is_billable")
    var isBillable: Boolean? = false

    @Expose
    @SerializedName("is_exception_rate")
    var isExceptionRate: Boolean = false

    @Expose
    @SerializedName("material")
    var material: Materials? = null

    @Expose
    @SerializedName("quantity")
    var quantity: Float? = null

    @Expose
    @SerializedName("material_cost")
    var materialCost: Float? = null

    @Expose
    @SerializedName("unit_cost")
    var unitCost: Float = 0F

    @Expose
    @SerializedName("total_cost")
    var totalCost: Float = 0F

    @Expose
    @SerializedName("basic_tax_amount")
    var basicTaxAmount: Float? = null

    @Expose
    @SerializedName("basic_tax_percentage")
    var basicTaxPercentage: Float = 0F

    @Expose
    @SerializedName("markup_tax_amount")
    var markupTaxAmount: Float? = null

    @Expose
    @SerializedName("markup_tax_percentage")
    var markupTaxPercentage: Float = 0F

    var position: Int = -1

    /**
     * Reads none of the object's fields. A non-null dateTime is parsed with a pattern ending in a
     * literal 'Z' and rewritten in the given format, while null skips TimeUtil and returns null.
     */
    fun getMaterialDateTime(dateTime: String?, format: String): String? {
        return if (dateTime != null) {
            TimeUtil.convertFormatToFormatWithTimezone(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                format,
                dateTime
            )
        } else {
            null
        }
    }
}
