/*
 * Carries the fields sent when adding an assignment. Gson writes each property under its
 * snake_case key. Every property starts as null, and under Gson's default null handling any field
 * left unset is left out of the JSON.
 */
package com.garlero.riseliving.models.common.assignments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddAssignmentsRequest {

    @SerializedName("assignment_id")
    @Expose
     var assignmentId: String? = null

    @SerializedName("assignment_category_id")
    @Expose
     var categoryId: String? = null

    @SerializedName("assignment_custom_fields")
    @Expose
    var customFields: java.util.ArrayList<CustomField>? = null

    /**
     * Deleted images are sent as plain strings, while new images go as Image objects under the
     * images key.
     */
    @SerializedName("deleted_images")
    @Expose
    var deletedImages: List<String>? = null

    @SerializedName("description")
    @Expose
     var description: String? = null

    @SerializedName("expiration_date")
    @Expose
    var expirationDate: String? = null

    @SerializedName("images")
    @Expose
    var images: java.util.ArrayList<Image>? = null

    /**
     * isApp is a nullable Boolean, so it appears in the body only when it has been set.
     */
    @SerializedName("is_app")
    @Expose
    var isApp: Boolean? = null

    @SerializedName("name")
    @Expose
     var name: String? = null

    @SerializedName("property_id")
    @Expose
     var propertyId: String? = null

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("title")
    @Expose
     var title: String? = null

    @SerializedName("units_id")
    @Expose
    var unitsId: String? = null

    /**
     * userTypeId is the only id held as an Int, so it is written as a JSON number rather than a
     * string.
     */
    @SerializedName("user_type_id")
    @Expose
    var userTypeId: Int? = null

    @SerializedName("users_id")
    @Expose
     var usersId: String? = null

    /**
     * Wraps one url so each image is written as an object with a url key, not as a bare string.
     */
    class Image(
        @SerializedName("url")
        @Expose var url: String
    )
}
