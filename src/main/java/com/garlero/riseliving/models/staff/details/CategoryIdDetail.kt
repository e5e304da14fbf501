/*
 * Holds a category record from JSON that Realm stores and looks up by its id; Serializable lets
 * the object be written to a Java stream.
 */
package com.garlero.riseliving.models.staff.details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable

open class CategoryIdDetail : RealmObject(), Serializable {

    /**
     * The primary key makes a second copy with the same id replace the stored row when saved with
     * update.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    var id: String = ""

    /**
     * If the JSON leaves out a flag, it keeps its default of false.
     */
    @SerializedName("markup_tax_exemption")
    @Expose
    var markupTaxExemption: Boolean = false

    @SerializedName("sales_tax_exemption")
    @Expose
    var salesTaxExemption: Boolean = false

    @SerializedName("text_name")
    @Expose
    var categoryName: String = ""

    @SerializedName("custom_form_id")
    @Expose
    var customFormId: String = ""

}
