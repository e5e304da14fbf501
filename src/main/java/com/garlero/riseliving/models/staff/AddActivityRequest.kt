/*
 * Describes an activity entry as JSON for Gson: numeric codes, free text, the property, unit and
 * people involved, and a list of image strings. Every field starts null, and Gson leaves out null
 * fields by default, so unset values do not appear in the JSON.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityRequest {
    @SerializedName("category")
    @Expose
    var category: Int? = null
    @SerializedName("type")
    @Expose
    var type: Int? = null
    @SerializedName("corrective_action")
    @Expose
    var correctiveAction: String? = null
    @SerializedName("unsafe_condition")
    @Expose
    var unsafeCondition: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("content")
    @Expose
    var content: String? = null
    @SerializedName("location")
    @Expose
    var location: String? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("unit_id")
    @Expose
    var unitId: String? = null
    @SerializedName("images")
    @Expose
    var images: List<String>? = null
    @SerializedName("services_category_id")
    @Expose
    var servicesCategoryId: String? = null
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null
    /**
     * Unlike the other snake_case keys, this one is written in camelCase as staffId, so renaming
     * it to match them would change the JSON key that is sent.
     */
    @SerializedName("staffId")
    @Expose
    var staffId: String? = null
    @SerializedName("created_by")
    @Expose
    var createdBy: String? = null
}
