/*
 * A custom form tied to a property and a service category, read from JSON by Gson and stored by
 * Realm along with its list of questions.
 */
package com.garlero.riseliving.models.common.workorders

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class CustomForm : RealmObject() {

    /**
     * This is not a primary key, so Realm can store several forms with the same id.
     */
    @SerializedName("_id")
    @Expose
    var formId: String? = null

    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null

    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null

    /**
     * Both dates are kept as raw strings, and nothing here parses them.
     */
    @SerializedName("last_updated")
    @Expose
    var lastUpdated: String? = null

    @SerializedName("created")
    @Expose
    var created: String? = null

    /**
     * This is a plain string here, not the AddedBy type.
     */
    @SerializedName("added_by")
    @Expose
    var addedBy: String? = null

    @SerializedName("is_deleted")
    @Expose
    var isDeleted: Boolean? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("questions")
    @Expose
    var questions: RealmList<Questions>? = null
}
