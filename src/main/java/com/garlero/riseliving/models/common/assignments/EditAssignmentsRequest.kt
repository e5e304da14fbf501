/*
 * Request body for editing an assignment. It holds ids for the assignment, category, resident,
 * unit, user and property, along with text fields, an expiration date string, custom field values,
 * new images and the ids of images to remove. Every field is nullable and starts null, so callers
 * set only what the edit needs.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.NewImage

class EditAssignmentsRequest {
    @SerializedName("assignment_id")
    @Expose
    var assignmentId: String? = null
    @SerializedName("assignment_category_id")
    @Expose
    var categoryId: String? = null
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null
    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null
    @SerializedName("property_id")
    @Expose
    var propertyId: String? = null
    @SerializedName("description")
    @Expose
    var description: String? = null
    @SerializedName("title")
    @Expose
    var title: String? = null
    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null
    /**
     * Uses the package-level CustomField, which has a value field, so each entry sends its
     * filled-in value alongside name and is_required.
     */
    @SerializedName("assignment_custom_fields")
    @Expose
    var customFields: ArrayList<CustomField>? = null
    @SerializedName("images")
    @Expose
    var images: ArrayList<NewImage>? = null
    @SerializedName("deleted_images")
    @Expose
    var deletedImages: List<String>? = null
    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null
    @SerializedName("users_id")
    @Expose
    var usersId: String? = null

    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null
}
